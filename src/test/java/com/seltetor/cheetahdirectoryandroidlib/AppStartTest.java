package com.seltetor.cheetahdirectoryandroidlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seltetor.cheetah.ChApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import stubserver.DirectoryServer;

/**
 * Starts the app as Android does, from the manifest: the Application, then the launcher activity,
 * then whatever each screen opens. It prints the activity and fragment on screen and saves a PNG
 * of each screen under target/screens/. Also the README's start command:
 * {@code mvn -B test -Dtest=AppStartTest}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void freshProcessState() {
        // The database and the preferences are process singletons: each start gets its app's own.
        ReflectionHelpers.setStaticField(AppDatabase.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(PreferencesManager.class, "prefs", null);
        // Nor a main screen that an earlier test in this sandbox left open.
        ReflectionHelpers.setStaticField(NavigationActivity.class, "activeCount", 0);
    }

    @Test
    public void startsAtSignUpWhenNoAccountIsStored() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChApplication);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity in the manifest", info);
        Class<? extends Activity> splashClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        show(splash, "splash");

        // The splash holds for 1200 ms, then opens the next screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertTrue(splash.isFinishing());

        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity entry = Robolectric.buildActivity(nextClass, next).setup().get();
        // The in-app update check finds no Play Store here and lets the start go on.
        for (int i = 0; i < 50 && visibleFragment(entry) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        show(entry, "sign-up");

        assertEquals(DirectoryEntryPoint.class, entry.getClass());
        Fragment shown = visibleFragment(entry);
        assertNotNull("no screen fragment shown", shown);
        assertEquals("registration", shown.getTag());
        View email = entry.findViewById(ViewIds.edit_email);
        View button = entry.findViewById(ViewIds.bt_next);
        assertTrue(email != null && email.isShown());
        assertTrue(button != null && button.isShown());
    }

    @Test
    public void signsInWithTheStoredSessionAndOpensTheMainScreen() throws Exception {
        // Ann's session as an earlier sign-in left it (contact, token, top group); the server
        // stand-in checks it.
        DirectoryServer server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        System.setProperty("cheetah.server", server.baseUrl());
        try {
            new PreferencesManager().saveToken(1L, "ann-token", 10L);

            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity entry = Robolectric.buildActivity(DirectoryEntryPoint.class, next).setup().get();

            // The sign-in runs against the server, then the entry point opens the main screen.
            Intent main = null;
            for (int i = 0; i < 100 && main == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                main = shadowOf(entry).getNextStartedActivity();
            }
            assertNotNull("the sign-in opened nothing", main);
            assertEquals(NavigationActivity.class.getName(), main.getComponent().getClassName());
            assertTrue(entry.isFinishing());

            ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class, main).setup();
            Activity navigation = controller.get();
            for (int i = 0; i < 50 && visibleFragment(navigation) == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            show(navigation, "main");
            assertNotNull("no screen in the main screen", visibleFragment(navigation));
            // Closed again, so no later start sees a main screen still open.
            controller.pause().stop().destroy();
        } finally {
            server.stop();
            System.clearProperty("cheetah.server");
        }
    }

    private static Fragment visibleFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
    }

    /** Prints the activity and fragment on screen and saves the screen as target/screens/NAME.png. */
    private static void show(Activity activity, String name) throws IOException {
        Fragment fragment = visibleFragment(activity);
        System.out.println("Screen " + name + ": " + activity.getClass().getSimpleName()
                + (fragment != null ? ", fragment " + fragment.getClass().getSimpleName() : ", no fragment"));

        File file = ScreenHost.saveScreen(activity, name);
        System.out.println("Saved " + file.getPath());
    }
}
