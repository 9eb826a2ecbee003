/*
 * Syncs the feed of app 101 with FeedSyncer, so the list holds the start data's "Season opens" and
 * a news item added on the server. That item is posted to group 11, which setUp also inserts into
 * Room. One test checks that the right menu's group and type filters, and the activity's
 * onRightMenuResult, narrow the list. Another checks that tapping the news item opens its page in
 * WebFragment with the user's signature appended. The like tests use feedWithLikes: a like and
 * then an unlike must reach the server and change the shown count, and a like the server rejects
 * is taken back with a toast.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.feature.FeatureRefresher;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;
import com.seltetor.cheetahdirectoryandroidlib.fragment.WebFragment;
import com.seltetor.cheetahdirectoryandroidlib.sync.hash.AppHashRequester;
import com.seltetor.cheetahdirectoryandroidlib.sync.apps.FeedSyncer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The group's feed: items synced from the server stand-in into Room, shown and filtered by group
 * and type; an item with a page opens it in the web screen, signed for the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class FeedListingFragmentTest {
    private ScreenHost host;

    @Before
    public void setUp() throws Exception {
        host = new ScreenHost();
        host.addApplication(101, "activity");
        // Group 11 is inserted in Room so the group filter can offer Riverside Youth.
        Group youth = new Group();
        youth.setGroupId(11L);
        youth.setName("Riverside Youth");
        host.db.groupModel().insert(youth);
        // The item's url points at the server's /news/7; it is filed under group 11 with file
        // bucket id 9002 and no likes, and the %20 in its name shows as a space.
        String item = "<item app=\"101\"><name>Field%20closed</name><type>news</type><date>2026-03-05 09:00:00</date>"
                + "<date_utc>2026-03-05 15:00:00</date_utc><url>" + host.server.baseUrl() + "/news/7</url><image></image><description>Rain</description>"
                + "<posted_by_id>2</posted_by_id><posted_by_name>Bob Stone</posted_by_name><posted_by_photo></posted_by_photo>"
                + "<posted_to_group_name>Riverside Youth</posted_to_group_name><posted_to_group_id>11</posted_to_group_id><filebucket_item_id>9002</filebucket_item_id><filebucket_likes>0</filebucket_likes><filebucket_comment_count>0</filebucket_comment_count></item>";
        // Added under the server's lock; importNode copies the parsed element into the server's
        // document before it is appended.
        synchronized (host.server) {
            Document data = host.server.data();
            Node parsed = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(item))).getDocumentElement();
            data.getElementsByTagName("items").item(0).appendChild(data.importNode(parsed, true));
        }
        Bundle args = new Bundle();
        args.putLong("myContactId", 1L);
        args.putString("token", "ann-token");
        // Syncs as contact 1 with token "ann-token".
        new FeedSyncer(RuntimeEnvironment.getApplication(), args).syncFeed();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void syncedItemsAreListedAndTheFiltersNarrowThem() {
        NavigationActivity activity = host.startMainScreen();
        FeedListingFragment feed = host.show(activity,
                FeedListingFragment.newInstance(0, "Feed", new long[]{101}, 10L), "feed");
        RecyclerView list = feed.getView().findViewById(ViewIds.recyclerview);
        // Two items: the one added in setUp and Season opens.
        ScreenHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        List<String> shown = ScreenHost.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("Season opens"));
        assertTrue(shown.toString(), shown.contains("Field closed"));

        // The right menu: the group filter lists the groups, the type filter the types.
        shadowOf(activity).clickMenuItem(ViewIds.filter_btn);
        ScreenHost.idleUntil(() -> true);
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(ViewIds.menu_frame);
        // The expected text fixes both the options and their order, View All first; Riverside
        // Youth is the one picked.
        assertEquals("[View All, Riverside Club, Riverside Youth]",
                ScreenHost.pick(activity, menu, ViewIds.filter_1, "Riverside Youth").toString());
        // news comes from the added item and post from Season opens; View All leaves the type
        // unfiltered.
        assertEquals("[View All, news, post]", ScreenHost.pick(activity, menu, ViewIds.filter_2, "View All").toString());
        menu.getView().findViewById(ViewIds.applyBtn).performClick();
        ScreenHost.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        shown = ScreenHost.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("Field closed") && !shown.contains("Season opens"));

        // The filters come back through the host: no group filter, type "post".
        activity.onRightMenuResult(0, Arrays.asList(null, "post"));
        // A null first value clears the group filter and "post" keeps only Season opens, so the
        // count stays one but with the other item.
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Season opens"));

        assertEquals(1, list.getAdapter().getItemCount());
        shown = ScreenHost.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("Season opens"));
        assertFalse(shown.toString(), shown.contains("Field closed"));
    }

    @Test
    public void aNewsItemOpensItsPageSignedForTheUser() {
        NavigationActivity activity = host.startMainScreen();
        FeedListingFragment feed = host.show(activity,
                FeedListingFragment.newInstance(0, "Feed", new long[]{101}, 10L), "feed");
        RecyclerView list = feed.getView().findViewById(ViewIds.recyclerview);
        ScreenHost.idleUntil(() -> ScreenHost.visibleTexts(list).contains("Field closed"));
        View row = null;
        // The loop stops at the first visible row that shows Field closed.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (ScreenHost.visibleTexts(list.getChildAt(i)).contains("Field closed")) row = list.getChildAt(i);
        }
        row.performClick();

        // The tap replaces the feed in content_frame with WebFragment.
        ScreenHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof WebFragment);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        assertTrue(String.valueOf(shown), shown instanceof WebFragment);
        ViewGroup page = shown.getView().findViewById(ViewIds.webViewPlaceholder);
        ScreenHost.idleUntil(() -> page.getChildCount() > 0);
        String url = shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl();
        String hash = host.db.applicationModel().getApplicationByApplicationId(101).getViewer_hash();
        // The item's url had no query, so the signing parameters follow "?&": uid 10001, gid RC10,
        // a timestamp, and last the hash stored as app 101's viewer hash.
        assertTrue(url, url.startsWith(host.server.baseUrl() + "/news/7?&uid=10001&gid=RC10&timestamp="));
        assertTrue(url, url.endsWith("&hash=" + hash));
    }

    /** The likes count on the server stand-in's item. */
    private String likesOnServer(String itemId) {
        // Items are matched by the text of filebucket_item_id and the text of filebucket_likes is
        // returned; null when no item has that id.
        synchronized (host.server) {
            org.w3c.dom.NodeList items = host.server.data().getElementsByTagName("item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                if (itemId.equals(item.getElementsByTagName("filebucket_item_id").item(0).getTextContent())) {
                    return item.getElementsByTagName("filebucket_likes").item(0).getTextContent();
                }
            }
        }
        return null;
    }

    /**
     * Only rows attached to the list are searched, so a row out of view gives null.
     */
    private View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenHost.visibleTexts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        return null;
    }

    /** The feed of group 10 with likes allowed, once its "Season opens" row shows. */
    private RecyclerView feedWithLikes() throws Exception {
        // DirectoryFacade keeps a provider over the database it first saw: let it open this test's.
        java.lang.reflect.Field provider = DirectoryFacade.class.getDeclaredField("provider");
        provider.setAccessible(true);
        // Setting the static field to null through reflection clears a provider left over from an
        // earlier test.
        provider.set(null, null);
        // The upload app's signature, as the group's apps sync leaves it.
        new AppHashRequester(host.addApplication(105, "upload"), "10001", "RC10", 1L, "ann-token").refreshHash();
        // The activityfeedallowlikes feature, enabled for group 10 and stored through
        // FeatureRefresher for contact 1, allows likes in that group.
        Feature likes = new Feature();
        likes.setFeatureId(3);
        likes.setGroupId(10);
        likes.setName("activityfeedallowlikes");
        likes.setEnabled(true);
        new FeatureRefresher(1L).replaceFeatures(Collections.singletonList(likes));
        // Ann herself, whose name goes on the item's likes.
        ContactAndProps ann = new ContactAndProps();
        // Ann is stored with an empty attribute list, under contact 1.
        ann.contact = new Contact();
        ann.contact.setContactId(1L);
        ann.contact.setFirstName("Ann");
        ann.contact.setLastName("Lee");
        ann.setAttributes(new java.util.ArrayList<>());
        host.db.contactModel().insertContactsAndProps(1L, Collections.singletonList(ann), 1L);
        // Opened for group 10 with app 101, after the likes setup above.
        FeedListingFragment feed = host.show(host.startMainScreen(),
                FeedListingFragment.newInstance(0, "Feed", new long[]{101}, 10L), "feed");
        RecyclerView list = feed.getView().findViewById(ViewIds.recyclerview);
        // Season opens is file bucket item 9001 on the server, the id the like tests check.
        ScreenHost.idleUntil(() -> rowOf(list, "Season opens") != null);
        return list;
    }

    @Test
    public void aLikeAndThenAnUnlikeReachTheServerAndChangeTheCount() throws Exception {
        RecyclerView list = feedWithLikes();
        assertEquals("0", ((TextView) rowOf(list, "Season opens").findViewById(ViewIds.like_count)).getText().toString());

        rowOf(list, "Season opens").findViewById(ViewIds.like_btn).performClick();
        // The server's count goes from 0 to 1, and the row then shows 1 as well.
        ScreenHost.idleUntil(() -> "1".equals(likesOnServer("9001")));
        assertEquals("1", likesOnServer("9001"));
        assertEquals("1", ((TextView) rowOf(list, "Season opens").findViewById(ViewIds.like_count)).getText().toString());

        // The same item again: the unlike goes out too.
        rowOf(list, "Season opens").findViewById(ViewIds.like_btn).performClick();
        // A second tap on the liked item sends an unlike, returning both counts to 0.
        ScreenHost.idleUntil(() -> "0".equals(likesOnServer("9001")));
        assertEquals("0", likesOnServer("9001"));
        assertEquals("0", ((TextView) rowOf(list, "Season opens").findViewById(ViewIds.like_count)).getText().toString());
    }

    @Test
    public void aLikeTheServerRejectsIsTakenBackOnTheScreen() throws Exception {
        RecyclerView list = feedWithLikes();
        // The list's context gives access to the app's strings.
        android.content.Context activity = list.getContext();
        // The item is gone from the server by the time the like reaches it.
        synchronized (host.server) {
            // getElementsByTagName returns a live list that shrinks as items are removed, so
            // walking from the end keeps the remaining indexes valid; each matching id's parent
            // item is removed from its own parent.
            org.w3c.dom.NodeList ids = host.server.data().getElementsByTagName("filebucket_item_id");
            for (int i = ids.getLength() - 1; i >= 0; i--) {
                Node item = ids.item(i).getParentNode();
                if ("9001".equals(ids.item(i).getTextContent())) item.getParentNode().removeChild(item);
            }
        }

        rowOf(list, "Season opens").findViewById(ViewIds.like_btn).performClick();
        // Waits until the latest toast is the like_error string.
        ScreenHost.idleUntil(() -> activity.getString(StringIds.like_error).equals(ShadowToast.getTextOfLatestToast()));
        // One more idle step lets work queued after the toast run before the count is read.
        ScreenHost.idleUntil(() -> true);
        assertEquals(activity.getString(StringIds.like_error), ShadowToast.getTextOfLatestToast());
        // The count is back at 0 after the refused like.
        assertEquals("0", ((TextView) rowOf(list, "Season opens").findViewById(ViewIds.like_count)).getText().toString());
    }
}
