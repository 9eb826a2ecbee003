/*
 * Tests the app's data layer under Robolectric: writing rows through the Room DAOs and reading
 * them back through the queries the screens use, querying the directory content provider, and
 * checking the preferences session. Before each test, the AppDatabase singleton field is cleared,
 * so every test starts from an empty database. Contact-list checks go through lastNames, which
 * loads the paged alphabetical query and drops letter-header rows. The static helpers at the end
 * build the contact and group fixtures. The two preferences tests check that the token and a
 * privacy setting can be read through new PreferencesManager objects and through its static
 * getters, including a token written unencrypted straight into the shared-preferences file.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.room.paging.LimitOffsetDataSource;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ComplexHelper;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.DCDirectoryProvider;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Room database, the DAO queries the screens use, the directory provider and the session. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Set again before every test, so no test sees another test's rows.
     */
    private AppDatabase db;

    @Before
    public void openFreshDatabase() throws Exception {
        // The database is a process singleton; each test gets one in its own app's data dir.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        // getDeclaredField with setAccessible lets reflection write the field whatever access it
        // is declared with.
        instance.setAccessible(true);
        // The null target is used because the field is static; clearing it keeps getDatabase from
        // returning the previous test's instance.
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void databaseOpensWithItsFullTextTable() {
        // sqlite_master has one row per schema object, so a count of one means the full-text table
        // was created.
        Cursor c = db.runQuery("SELECT name FROM sqlite_master WHERE name = 'complex_contact_fts'");
        assertEquals(1, c.getCount());
        c.close();
    }

    @Test
    public void syncedContactsComeBackThroughTheContactListQueries() {
        // Favorites are stored against the contact id saved here, which is why the favorite row
        // below uses contactId 1.
        new PreferencesManager().saveToken(1L, "token", 0L); // the account's own contact is 1
        db.contactModel().insertContactsAndProps(7L, Arrays.asList(contact(1, "Ann", "Zed"),
                contact(2, "Bob", "Adams"), contact(3, "Cy", "Moe")), 1L);
        db.groupModel().insert(group(10));
        GroupMemberAndProps member = new GroupMemberAndProps();
        member.member.setGroupMemberId(100L);
        member.member.setGroupId(10);
        member.member.setContactId(2);
        db.groupMemberModel().insertWithProps(7L, Collections.singletonList(member));
        Favorite favorite = new Favorite();
        favorite.setFavoriteId(1);
        favorite.setContactId(1);
        favorite.setFavoriteContactId(3);
        db.favoriteDao().insert(favorite);
        // The list queries read ComplexContact rows, so these are rebuilt only after every table
        // they draw on has been filled.
        ComplexHelper.recreateComplexContacts();

        // Group -1 with no filter returns all three contacts, ordered by last name rather than by
        // id or first name.
        assertEquals(Arrays.asList("Adams", "Moe", "Zed"), lastNames(-1L, false, ""));
        // The prefix search "ad*" matches only the last name Adams.
        assertEquals(Collections.singletonList("Adams"), lastNames(-1L, false, "ad*"));
        // Only contact 3 is a favorite of the signed-in contact 1, so the favorites filter leaves
        // just Moe.
        assertEquals(Collections.singletonList("Moe"), lastNames(-1L, true, ""));
        assertEquals(Collections.singletonList("Adams"), lastNames(10L, false, ""));
        // Contact 2 has only the membership in group 10, so exactly one row comes back.
        List<GroupMember> members = db.groupMemberModel().getTopGroupMembersByContactIds(new Long[]{2L});
        assertEquals(1, members.size());
        assertEquals(10L, members.get(0).getGroupId());
    }

    @Test
    public void groupQueriesKeepToTheAskedTopGroupMemberAndRight() {
        Group other = group(30); // a top group stored without topLevelGroupId, where Ann may not upload
        other.setTopLevelGroupId(null);
        // Two top groups, each with one subgroup, plus group 30, which has no top-level id.
        List<Group> groups = Arrays.asList(group(10), subGroup(11, 10), group(20), subGroup(21, 20), other);
        for (Group g : groups) {
            // All five are stored as not deleted, so deletion plays no part in which groups the
            // queries below return.
            g.setIsDeleted(false);
        }
        db.groupModel().insert(groups);
        GroupMember inSub = new GroupMember();
        inSub.setGroupMemberId(1L);
        inSub.setGroupId(11);
        inSub.setContactId(1);
        GroupMember inTop = new GroupMember();
        inTop.setGroupMemberId(2L);
        inTop.setGroupId(10);
        inTop.setContactId(1);
        // Only the top-group membership carries the upload right; the subgroup membership keeps
        // the default.
        inTop.setCanUploadPhoto(true);
        db.groupMemberModel().insert(Arrays.asList(inSub, inTop));

        // Group 21 has parent 20, so only 11 is a subgroup of 10.
        assertEquals(Collections.singletonList(11L), groupIds(db.groupModel().getSubGroups(10L)));
        // Contact 1 belongs to subgroup 11 but not to 21, so out of the subgroups under tops 10
        // and 20 only 11 comes back.
        assertEquals(Collections.singletonList(11L), groupIds(db.groupModel().getSubGroupsWithMe(1L, Arrays.asList(10L, 20L))));
        // Group 10 is the only top group where contact 1 has the upload right; group 30 has no
        // membership row for contact 1.
        assertEquals(Collections.singletonList(10L), groupIds(db.groupModel().getTopLevelGroupsWithPhotoUploadOn(1L)));
    }

    @Test
    public void deleteByAbsentFromSyncKeepsOnlyRowsOfThatSync() {
        db.contactModel().insertContactsAndProps(1L, Collections.singletonList(contact(1, "Ann", "Zed")), 1L);
        db.contactModel().insertContactsAndProps(2L, Collections.singletonList(contact(2, "Bob", "Adams")), 1L);
        // The contacts were stored with sync ids 1 and 2, so clearing every row absent from sync 2
        // removes contact 1 and keeps contact 2.
        db.contactModel().deleteByAbsentFromSync(2L);
        assertNull(db.contactModel().getContactByContactId(1L));
        assertNotNull(db.contactModel().getContactByContactId(2L));
    }

    @Test
    public void directoryProviderAnswersContactAndGroupUrisWithTheirArguments() {
        db.contactModel().insertContactsAndProps(-1L, Arrays.asList(contact(1, "Ann", "Zed"),
                contact(2, "Bob", "Adams")), 1L);
        // Registers the provider under its authority, so the query goes through the provider's own
        // URI handling.
        DCDirectoryProvider provider = Robolectric.setupContentProvider(DCDirectoryProvider.class,
                DCDirectoryProvider.getAuthority());
        // The "?" in the selection is bound to "Adams", so only contact 2 matches.
        Cursor c = provider.query(Uri.parse("content://" + DCDirectoryProvider.getAuthority() + "/contacts"),
                null, "lastName = ?", new String[]{"Adams"}, null);
        assertEquals(1, c.getCount());
        c.close();
        // The groups are inserted after the first query; the second query still sees them.
        db.groupModel().insert(Arrays.asList(group(10), group(20)));
        c = provider.query(Uri.parse("content://" + DCDirectoryProvider.getAuthority() + "/groups-extended"),
                null, "groups.groupId = ?", new String[]{"20"}, null);
        assertEquals(1, c.getCount());
        c.close();
    }

    @Test
    public void tokenAndPrivacySettingsSurviveANewSession() {
        // Written through one instance and read back through a later one and through the static
        // getters.
        new PreferencesManager().saveToken(5L, "secret-token", 0L);
        new PreferencesManager().setHideEmail("yes");
        PreferencesManager next = new PreferencesManager();
        assertEquals("secret-token", PreferencesManager.getDecryptedApiToken());
        assertEquals(5L, (long) next.getContactId());
        assertEquals("yes", next.getHideEmail());
        assertTrue(next.hasApiToken());
    }

    @Test
    public void aTokenStoredBeforeEncryptionIsReadAndKeptEncrypted() {
        // Clearing the static field makes the constructor open the preferences again.
        ReflectionHelpers.setStaticField(PreferencesManager.class, "prefs", null); // this app's file
        new PreferencesManager();
        // Stores the token under api_token directly, bypassing the encryption that saveToken
        // applies.
        RuntimeEnvironment.getApplication().getSharedPreferences("CheetahDirectoryPrefs", Context.MODE_PRIVATE)
                .edit().putString("api_token", "plain-token").commit();
        // The unencrypted value is still returned by the first read.
        assertEquals("plain-token", PreferencesManager.getDecryptedApiToken());
        // After that read, the stored value is no longer the unencrypted text, yet the next line
        // still decrypts it to the same token.
        assertNotEquals("plain-token", PreferencesManager.getApiToken());
        assertEquals("plain-token", PreferencesManager.getDecryptedApiToken());
    }

    /**
     * Takes the DataSource from the query's factory and casts it to LimitOffsetDataSource, so
     * loadRange can read rows 0 to 49 synchronously without a paging list.
     */
    private List<String> lastNames(long groupId, boolean favouritesOnly, String search) {
        @SuppressWarnings("unchecked")
        LimitOffsetDataSource<ComplexContact> source = (LimitOffsetDataSource<ComplexContact>)
                db.complexContactModel().getAllContactsByAlpha(groupId, -1L, -1L, favouritesOnly, search).create();
        List<String> names = new ArrayList<>();
        for (ComplexContact c : source.loadRange(0, 50)) {
            if (c.getContactId() > -1) { // letter headers come with contactId -1
                names.add(c.getLastName());
            }
        }
        return names;
    }

    /**
     * Sets only the id and the names; every other contact field keeps its default.
     */
    private static ContactAndProps contact(long id, String first, String last) {
        ContactAndProps cp = new ContactAndProps();
        cp.contact = new Contact();
        cp.contact.setContactId(id);
        cp.contact.setFirstName(first);
        cp.contact.setLastName(last);
        return cp;
    }

    private static List<Long> groupIds(List<Group> groups) {
        List<Long> ids = new ArrayList<>();
        for (Group g : groups) {
            ids.add(g.getGroupId());
        }
        return ids;
    }

    /**
     * A subgroup has both its parent and its top-level id set to the given top group.
     */
    private static Group subGroup(long id, long top) {
        Group g = group(id);
        g.setParentGroupId(top);
        g.setTopLevelGroupId(top);
        return g;
    }

    /**
     * A group whose top-level id equals its own id counts as a top group in the queries above.
     */
    private static Group group(long id) {
        Group g = new Group();
        g.setGroupId(id);
        g.setTopLevelGroupId(id);
        g.setName("Group " + id);
        return g;
    }
}
