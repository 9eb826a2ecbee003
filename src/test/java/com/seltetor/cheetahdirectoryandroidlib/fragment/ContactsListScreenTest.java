/*
 * Fills the database by running a real SyncAdapter for contact 1 and then drives
 * ContactsListingFragment in NavigationActivity through the ScreenHost helper. The test waits for
 * five names to render and checks their order. It then narrows the list with a search and finally
 * empties it with a query that matches nothing. The tall screen qualifier helps keep every row
 * attached at once, since names() reads only the RecyclerView's attached children.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.content.SyncResult;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.account.GenericAccountService;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.sync.BaseSyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncAdapter;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts list after a sync with the server stand-in: ContactsListingFragment pages the
 * synced contacts out of complex_contacts in name order, and its search box narrows them through
 * the full-text table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ContactsListScreenTest {
    private ScreenHost host;


    @Before
    public void setUp() throws Exception {
        // Starts from an empty database, so the only contacts are those the sync brings.
        ScreenHost.freshDatabase();
        host = new ScreenHost();
        Bundle extras = new Bundle();
        extras.putLong("myContactId", 1L);
        extras.putString("token", "ann-token");
        // Runs as a periodic sync for contact 1 with the token the server accepts.
        extras.putInt("sync_type", SyncHelper.SyncType.Periodic.getCode());
        // onPerformSync is called directly on the test thread with a null provider client, so the
        // synced rows are stored before any screen opens.
        new SyncAdapter(RuntimeEnvironment.getApplication(), false).onPerformSync(GenericAccountService.getAccount(),
                extras, BaseSyncHelper.getSyncAuthority(), null, new SyncResult());
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
        ScreenHost.freshDatabase();
    }

    /**
     * Counts only the children currently attached; rows without a first_name view, or with empty
     * text there, are skipped.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(ViewIds.first_name);
            if (name != null && name.getText().length() > 0) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void syncedContactsAreListedByNameAndASearchNarrowsThem() {
        NavigationActivity activity = host.startMainScreen();
        ContactsListingFragment contacts = host.show(activity,
                ContactsListingFragment.newInstance(0, "Contacts"), "contacts");
        RecyclerView list = contacts.getView().findViewById(ViewIds.recyclerview);
        // Polls until five named rows are attached, calling visibleTexts in each round before
        // counting.
        ScreenHost.idleUntil(() -> { ScreenHost.visibleTexts(list); return names(list).size() == 5; });

        // The rows are in last-name order (Lee, Moss, Moss, Park, Stone), with Cara before Dan
        // within Moss.
        assertEquals("[Ann Lee, Cara Moss, Dan Moss, Eve Park, Bob Stone]", names(list).toString());

        SearchView search = contacts.getView().findViewById(ViewIds.searchbox);
        // Passing false sets the text without submitting it, so the list narrows as the query
        // changes.
        search.setQuery("moss", false);
        ScreenHost.idleUntil(() -> { ScreenHost.visibleTexts(list); return names(list).size() == 2; });

        assertEquals("[Cara Moss, Dan Moss]", names(list).toString());
        // Once results show, the loading spinner must be hidden.
        assertTrue("no spinner over the list", !contacts.getView().findViewById(ViewIds.loading_pbar).isShown());

        // No match: the list empties and its message shows.
        search.setQuery("zzz", false);
        View info = contacts.getView().findViewById(ViewIds.empty_info);
        // Waits for both conditions, since the list can empty before the empty message appears.
        ScreenHost.idleUntil(() -> { ScreenHost.visibleTexts(list); return names(list).isEmpty() && info.isShown(); });
        assertTrue(info.isShown());
    }
}
