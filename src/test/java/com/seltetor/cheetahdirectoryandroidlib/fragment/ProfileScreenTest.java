package com.seltetor.cheetahdirectoryandroidlib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.seltetor.cheetah.ChApplication;
import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.account.GenericAccountService;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryCache;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.service.SendUserDataIntentService;
import com.seltetor.cheetahdirectoryandroidlib.sync.BaseSyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Ann's own profile in the main screen: in edit mode she changes a privacy option, which the app
 * sends to her group's contact_update app; and she joins a group offered to her, which a sync
 * then brings into her profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProfileScreenTest {
    private ScreenHost host;

    /** An app built on the library that offers the privacy options in the profile's edit mode. */
    public static class PrivacyOptionsApp extends ChApplication {
        @Override
        public boolean isLoggedOut() {
            return true;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The database and the preferences are process singletons: each test starts on its own app's.
        ReflectionHelpers.setStaticField(AppDatabase.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(PreferencesManager.class, "prefs", null);
        ReflectionHelpers.setStaticField(PreferencesManager.class, "cachedPrefs", null);
        host = new ScreenHost();
        new PreferencesManager().saveToken(1L, "ann-token", 0L);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    @Config(application = PrivacyOptionsApp.class)
    public void aPrivacyChangeReachesTheGroupsContactUpdateApp() throws Exception {
        NavigationActivity activity = startSyncedMainScreen();
        ProfileFragment profile = openProfileInEditMode(activity);

        // No choice made yet reads as hidden; Ann shows her e-mail.
        Switch hideEmail = row(profile.getListView(), "Hide my e-mail").findViewById(ViewIds.toggle);
        assertTrue(hideEmail.isChecked());
        hideEmail.performClick();
        // The change is sent once the options have been left alone for 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        runStartedService(SendUserDataIntentService.class);

        synchronized (host.server) {
            // What the group's contact_update app keeps for her membership.
            assertEquals("no", member("10", "1").getAttribute("hide_email"));
        }
        assertEquals("the change is kept as the saved setting", "no", new PreferencesManager().getHideEmail());
        assertNull("and no longer pending", new PreferencesManager().getTmpHideEmail());
    }

    @Test
    public void joiningAnOfferedGroupBringsItIntoTheProfileAfterTheNextSync() throws Exception {
        NavigationActivity activity = startSyncedMainScreen();
        ProfileFragment profile = openProfileInEditMode(activity);

        row(profile.getListView(), "Riverside Tennis").findViewById(ViewIds.joinGroup).performClick();
        ScreenHost.idleUntil(() -> "You joined the group".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You joined the group", ShadowToast.getTextOfLatestToast());
        synchronized (host.server) {
            assertNotNull("Ann is a member on the server", member("12", "1"));
        }
        assertTrue("the offer is gone", DirectoryCache.loadEntries().isEmpty());

        // The next sync, here the one the menu's refresh asks for.
        shadowOf(activity).clickMenuItem(ViewIds.menu_resync);
        runRequestedSync();
        ((ToggleButton) profile.getView().findViewById(ViewIds.toggle_edit)).performClick();
        ScreenHost.idleUntil(() -> true);
        assertTrue(ScreenHost.visibleTexts(profile.getView()).contains("Riverside Tennis"));
    }

    @Test
    public void theNoGroupsTextShowsOnlyWhileTheListIsEmpty() {
        // No group on this device yet.
        host.db.groupModel().removeAllData();
        NavigationActivity activity = host.startMainScreen();
        ProfileFragment profile = host.show(activity, ProfileFragment.newInstance(0, "My Profile"), "ProfileFragment");
        TextView empty = profile.getView().findViewById(ViewIds.empty_text);
        assertTrue(empty.isShown());

        // The syncs bring her data and groups into the list.
        runRequestedSync();
        shadowOf(activity).clickMenuItem(ViewIds.menu_resync);
        runRequestedSync();
        assertTrue(ScreenHost.visibleTexts(profile.getView()).contains("Riverside Youth"));
        assertFalse(empty.isShown());
    }

    private ProfileFragment openProfileInEditMode(NavigationActivity activity) {
        ProfileFragment profile = host.show(activity, ProfileFragment.newInstance(0, "My Profile"), "ProfileFragment");
        ToggleButton edit = profile.getView().findViewById(ViewIds.toggle_edit);
        edit.performClick();
        ScreenHost.idleUntil(() -> true);
        return profile;
    }

    /** The list row whose text views show the given text. */
    private static View row(ListView list, String text) {
        ScreenHost.visibleTexts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + ScreenHost.visibleTexts(list));
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** Android's part: runs the service the app started, until it stops itself. */
    private static void runStartedService(Class<? extends Service> type) throws Exception {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull(type.getSimpleName() + " was started", started);
        } while (!type.getName().equals(started.getComponent().getClassName()));
        Service service = Robolectric.buildService(type, started).create().startCommand(0, 1).get();
        long deadline = System.currentTimeMillis() + 20_000;
        while (!shadowOf(service).isStoppedBySelf()) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /** The stand-in's membership of the contact in the group, or null. */
    private Element member(String gid, String cid) {
        NodeList gms = host.server.data().getDocumentElement().getElementsByTagName("gm");
        for (int i = 0; i < gms.getLength(); i++) {
            Element gm = (Element) gms.item(i);
            if (gid.equals(text(gm, "gid")) && cid.equals(text(gm, "cid"))) {
                return gm;
            }
        }
        return null;
    }

    private static String text(Element e, String tag) {
        NodeList l = e.getElementsByTagName(tag);
        return l.getLength() == 0 ? null : l.item(0).getTextContent();
    }

    /** Android's sync manager: runs the sync that the app asked for, then marks it done. */
    private static void runRequestedSync() {
        Account account = GenericAccountService.getAccount();
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, BaseSyncHelper.getSyncAuthority(), true);
        Bundle extras = status.syncExtras == null ? new Bundle() : new Bundle(status.syncExtras);
        new SyncAdapter(RuntimeEnvironment.getApplication(), false).onPerformSync(account, extras,
                BaseSyncHelper.getSyncAuthority(), null, new SyncResult());
        status.syncRequests = 0;
        ScreenHost.idleUntil(() -> true);
    }

    /** The main screen once its first sync and a sync from the menu have run. */
    private NavigationActivity startSyncedMainScreen() {
        NavigationActivity activity = host.startMainScreen();
        runRequestedSync();
        shadowOf(activity).clickMenuItem(ViewIds.menu_resync);
        runRequestedSync();
        return activity;
    }
}
