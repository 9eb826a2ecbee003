package com.orhanobut.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The app's Logger lines reach the CSV log file that the share-log menu sends. */
@RunWith(RobolectricTestRunner.class)
public class CustomCSVFormatStrategyTest {

    @Test
    public void loggerLinesGoToTheSharedLogFile() throws Exception {
        // The application sets the log up when it starts.
        assertFalse(TextUtils.isEmpty(CustomCSVFormatStrategy.PATH));

        Logger.t("SyncHelper").e("sync failed for %s", "group 7");

        File file = new File(CustomCSVFormatStrategy.PATH, CustomCSVFormatStrategy.FILE);
        String log = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains(",ERROR,") && log.contains("SyncHelper") && log.contains("sync failed for group 7"));

        // shareLog hands the same file out through the app's FileProvider authority.
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                DCApplication.getInstance().getRegionName(), file);
        assertEquals("content", uri.getScheme());
    }
}
