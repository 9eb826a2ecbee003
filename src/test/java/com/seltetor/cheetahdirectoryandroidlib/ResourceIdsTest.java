package com.seltetor.cheetahdirectoryandroidlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The id holders and the resources that public.xml pins agree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void holderIdsReachTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        View v = LayoutInflater.from(app).inflate(Layout.progress_dialog, null);
        TextView msg = v.findViewById(ViewIds.loading_msg);
        assertNotNull(msg);
        assertEquals("Cheetah", app.getString(StringIds.app_name));
        assertEquals(com.seltetor.cheetah.R.string.app_name, StringIds.app_name);
    }
}
