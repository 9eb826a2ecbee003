/*
 * Starts the real entry activity, waits until it has put a fragment into content_frame, and
 * empties the queue of activities that start-up launched. It then shows an error dialog through
 * the activity and clicks its positive button. The only started activity left should be a VIEW
 * intent for the get-help address string.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.DirectoryEntryPoint;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * On the sign-up screen an error dialog's Help button goes through the host to the sign-up form,
 * which opens the get-help page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageWithHelpDialogFragmentTest {

    @Test
    public void helpButtonOpensTheGetHelpPage() throws Exception {
        DirectoryEntryPoint entry = Robolectric.buildActivity(DirectoryEntryPoint.class).setup().get();
        // Polls up to 50 times. Each pass advances the main looper by 100 ms of virtual time and
        // sleeps 20 ms of real time so background work can post back, which gives about 1 s of
        // real waiting and 5 s of looper time.
        for (int i = 0; i < 50 && form(entry) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("no sign-up form shown", form(entry));
        // Empties the shadow's queue of started activities, so the intent checked after the click
        // can only come from the Help button.
        while (shadowOf(entry).getNextStartedActivity() != null) {
            // skip what the start itself opened
        }

        entry.showErrorDialog("The server is down");
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by the "infoDialog" tag it is shown under.
        DialogFragment dialog = (DialogFragment) entry.getSupportFragmentManager().findFragmentByTag("infoDialog");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertNotNull("Help opened nothing", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(entry.getString(StringIds.registration_get_help_address), opened.getDataString());
    }

    private static Fragment form(DirectoryEntryPoint entry) {
        // Pending transactions are run first, so a fragment that is committed but not yet added is
        // still found in content_frame.
        entry.getSupportFragmentManager().executePendingTransactions();
        return entry.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
    }
}
