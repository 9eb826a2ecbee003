/*
 * Drives the post form end to end inside the main screen: the setup registers two applications of
 * group 10 (101 and 105) and writes the rows that let contact 1 post and upload photos, and each
 * test opens the feed, taps a post button and fills the form. The helpers wait on the main looper
 * until the content frame holds the expected fragment, or until the feed lists a given text.
 * serverItem then reads what the DirectoryServer recorded. The second test checks the two ways a
 * post can stay unsent.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.filestack.android.PickerActivity;
import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.FeedListingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Posting to the group's feed: the feed's post buttons open the form, a photo comes back from the
 * file picker, the file goes to the file store and the post to the group's upload app on the
 * server stand-in, and the new item shows in the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class FilePickFormFragmentTest {
    private ScreenHost host;

    @Before
    public void setUp() throws Exception {
        host = new ScreenHost();
        // Application 101 is the one the feed is opened on and whose sub-items are checked at the
        // end; 105 is only registered here.
        host.addApplication(101, "activity");
        host.addApplication(105, "upload");
        // The club lets its members post text and photos, and Ann may upload photos.
        for (String feature : new String[]{"activityfeedallowposts", "activityfeedallowphotos"}) {
            // INSERT OR REPLACE lets a rerun rewrite the same feature rows instead of failing, and
            // each row is scoped to top-level group 10.
            host.db.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO my_features(feature_name, topLevelGroupId, enabled) VALUES (?, 10, 1)", new Object[]{feature});
        }
        // Affects the membership row ScreenHost's constructor inserted (member 201, contact 1);
        // without that row this update would match nothing.
        host.db.getOpenHelper().getWritableDatabase().execSQL("UPDATE groupmember SET canUploadPhoto = 1 WHERE contactId = 1");
    }

    @After
    public void tearDown() {
        // Runs before host.stop(), so the feature rows are removed from the shared database and
        // not left for later tests.
        host.db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM my_features WHERE feature_name LIKE 'activityfeedallow%'");
        host.stop();
    }

    /**
     * ScreenHost.show commits the transaction, waits for the view and saves
     * target/screens/FeedListingFragment.png.
     */
    private FeedListingFragment openFeed(NavigationActivity activity) {
        return host.show(activity, FeedListingFragment.newInstance(0, "Feed", new long[]{101}, 10L), "feed");
    }

    /**
     * idleUntil gives up silently after 200 rounds, so the assertion that follows is what reports
     * a wrong screen, with the shown fragment's toString as its message.
     */
    private static FilePickFormFragment form(NavigationActivity activity) {
        ScreenHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof FilePickFormFragment
                && activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame).getView() != null);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        assertTrue(String.valueOf(shown), shown instanceof FilePickFormFragment);
        return (FilePickFormFragment) shown;
    }

    /**
     * Waits until the feed is back in the content frame and its list shows the text; visibleTexts
     * lays the window out first, so rows the RecyclerView has not yet bound count only after that
     * pass.
     */
    private static RecyclerView feedListShowing(NavigationActivity activity, String text) {
        ScreenHost.idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
            return f instanceof FeedListingFragment && f.getView() != null
                    && ScreenHost.visibleTexts(f.getView().findViewById(ViewIds.recyclerview)).contains(text);
        });
        Fragment f = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        assertTrue(String.valueOf(f), f instanceof FeedListingFragment);
        return f.getView().findViewById(ViewIds.recyclerview);
    }

    /**
     * Holds the server object's monitor while walking its DOM. It returns the first item whose
     * name element matches, or null, which the second test uses to prove nothing was sent.
     */
    private Element serverItem(String name) {
        synchronized (host.server) {
            NodeList items = host.server.data().getElementsByTagName("item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                if (name.equals(item.getElementsByTagName("name").item(0).getTextContent())) return item;
            }
        }
        return null;
    }

    @Test
    public void aTextPostAndAPhotoPostReachTheGroupAndShowInTheFeed() throws Exception {
        NavigationActivity activity = host.startMainScreen();
        FeedListingFragment feed = openFeed(activity);

        // A text post: name and description, sent to the group's upload app.
        feed.getView().findViewById(ViewIds.post).performClick();
        // The click commits the form through the activity, so the form is looked up in the content
        // frame, not built here.
        FilePickFormFragment post = form(activity);
        ((EditText) post.getView().findViewById(ViewIds.name_edit)).setText("Lost keys");
        ((EditText) post.getView().findViewById(ViewIds.desc_edit)).setText("Found at the gate");
        post.getView().findViewById(ViewIds.submit).performClick();

        // Returning to the feed with the new text shown is the sign that the submit finished.
        RecyclerView list = feedListShowing(activity, "Lost keys");
        assertTrue(ScreenHost.visibleTexts(list).toString(), ScreenHost.visibleTexts(list).contains("Lost keys"));
        Element sent = serverItem("Lost keys");
        assertNotNull("the post reached the server", sent);
        assertEquals("post", sent.getElementsByTagName("type").item(0).getTextContent());
        assertEquals("Found at the gate", sent.getElementsByTagName("description").item(0).getTextContent());

        // A photo post: the photo comes back from the picker, goes to the file store, and the post
        // carries its link.
        Fragment current = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        // Uses whatever fragment the frame holds now instead of the earlier feed reference.
        current.getView().findViewById(ViewIds.post_photo).performClick();
        FilePickFormFragment photo = form(activity);
        photo.getView().findViewById(ViewIds.photo_frame).performClick();

        // The form's request to the picker; its intent is replayed below, both to build
        // PickerActivity and to route the result back.
        ShadowActivity.IntentForResult toPicker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the picker opened", toPicker);
        Uri picked = Uri.parse("content://media.test/images/beach.png");
        // Seven arbitrary bytes; the last assertion compares the downloaded file with them byte
        // for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Any read of the picked URI through the content resolver now yields these bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        // The picker itself asks for a document; answering that request with the URI makes it
        // finish with RESULT_OK and a result intent.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, toPicker.intent).setup().get();
        Intent toDocuments = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(toDocuments, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the picker's result back to the main screen as the answer to the form's original
        // request.
        shadowOf(activity).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ((EditText) photo.getView().findViewById(ViewIds.name_edit)).setText("Beach day");
        photo.getView().findViewById(ViewIds.submit).performClick();

        list = feedListShowing(activity, "Beach day");
        assertTrue(ScreenHost.visibleTexts(list).toString(), ScreenHost.visibleTexts(list).contains("Beach day"));
        Element photoSent = serverItem("Beach day");
        assertNotNull("the photo post reached the server", photoSent);
        assertEquals("photo", photoSent.getElementsByTagName("type").item(0).getTextContent());
        String link = photoSent.getElementsByTagName("url").item(0).getTextContent();
        AppSubItem shown = null;
        // Keeps the last of application 101's sub-items named Beach day, as stored after the
        // upload.
        for (AppSubItem item : host.db.appSubItemModel().loadAppSubItems(101L)) {
            if ("Beach day".equals(item.getName())) shown = item;
        }
        assertNotNull(shown);
        // The feed item's image must be the same link the server received.
        assertEquals(link, shown.getImage());
        // Fetching the link reads the file back from the file store, proving the upload carried
        // the picked content.
        try (InputStream in = new URL(link).openStream()) {
            assertArrayEquals("the stored photo is the picked one", bytes, in.readAllBytes());
        }
    }

    @Test
    public void anIncompletePostIsNotSentAndAFailedOneStaysInTheFormToSendAgain() throws Exception {
        NavigationActivity activity = host.startMainScreen();
        openFeed(activity).getView().findViewById(ViewIds.post).performClick();
        FilePickFormFragment post = form(activity);
        // Kept so the same button can be clicked again after the failed send.
        View submit = post.getView().findViewById(ViewIds.submit);

        // A text post needs its message.
        ((EditText) post.getView().findViewById(ViewIds.name_edit)).setText("Lost keys");
        submit.performClick();
        // A condition that is always true runs exactly one 50 ms idle round, enough for the toast
        // to post.
        ScreenHost.idleUntil(() -> true);
        assertEquals(activity.getString(StringIds.desc_field_error), ShadowToast.getTextOfLatestToast());
        assertNull(serverItem("Lost keys"));

        // With the server out of reach the post fails: the form stays, ready to send again.
        ((EditText) post.getView().findViewById(ViewIds.desc_edit)).setText("Found at the gate");
        // From here every request fails. The form must handle that without leaving the screen.
        host.server.stop();
        submit.performClick();
        // Waits for the submit button to be visible, the state in which the form can be sent
        // again.
        ScreenHost.idleUntil(() -> submit.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, submit.getVisibility());
        // Either message is accepted, depending on whether the failure shows as a server error or
        // a connection error.
        assertTrue(ShadowToast.getTextOfLatestToast(), activity.getString(StringIds.api_server_error).equals(ShadowToast.getTextOfLatestToast())
                || activity.getString(StringIds.error_check_connection).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof FilePickFormFragment);
    }
}
