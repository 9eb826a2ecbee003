/*
 * Checks which url WebFragment loads for app 101. A signed url stored on the application row is
 * loaded as it is while its expiration time lies ahead. Once that time has passed, the screen gets
 * a new hash, stores it on the row as the viewer hash and loads the viewer xml url ending with
 * that hash. Each test sets the url and expiration on the row from setUp, opens the main screen,
 * shows the fragment and reads the url its WebView last loaded.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A group's web app opens on its signed url, kept until it expires and then signed anew by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class WebFragmentTest {
    /**
     * Built fresh in setUp and stopped in tearDown, so no test sees another's server or database.
     */
    private ScreenHost host;
    private RApplication app;

    @Before
    public void setUp() throws Exception {
        host = new ScreenHost();
        app = host.addApplication(101, "activity");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Waits for the fragment to place its WebView as the placeholder's first child, then reads
     * that view's last loaded url through Robolectric's shadow.
     */
    private static String loadedUrl(WebFragment web) {
        ViewGroup container = web.getView().findViewById(ViewIds.webViewPlaceholder);
        ScreenHost.idleUntil(() -> container.getChildCount() > 0);
        return shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void signedUrlIsReusedWhileItHasNotExpired() {
        String signed = app.getViewer_xml_url() + "&uid=10001&gid=RC10&timestamp=1&hash=0123456789abcdef";
        app.setUrlWithHash(signed);
        // 3600_000 ms is one hour after now, so the stored url has not expired when the screen
        // opens.
        app.setExpiration_time(ScreenHost.utc(System.currentTimeMillis() + 3600_000L));

        NavigationActivity activity = host.startMainScreen();
        WebFragment web = host.show(activity, WebFragment.newInstance(0, "News", app), "web");

        assertEquals(signed, loadedUrl(web));
        // Relies on the row from setUp having no viewer hash: the field stays null only if no new
        // signature was asked for.
        assertNull("no new hash was asked for", host.db.applicationModel().getApplicationByApplicationId(101).getViewer_hash());
    }

    @Test
    public void expiredUrlIsSignedAgainByTheServer() {
        app.setUrlWithHash(app.getViewer_xml_url() + "&uid=10001&gid=RC10&timestamp=1&hash=0123456789abcdef");
        // 60_000 ms before now: the url expired a minute ago.
        app.setExpiration_time(ScreenHost.utc(System.currentTimeMillis() - 60_000L));

        NavigationActivity activity = host.startMainScreen();
        WebFragment web = host.show(activity, WebFragment.newInstance(0, "News", app), "web");
        String url = loadedUrl(web);

        String fresh = host.db.applicationModel().getApplicationByApplicationId(101).getViewer_hash();
        assertNotNull("the server signed the app", fresh);
        assertTrue(url, url.startsWith(app.getViewer_xml_url()));
        assertTrue(url, url.endsWith("&hash=" + fresh));
    }
}
