package com.seltetor.cheetahdirectoryandroidlib.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import antistatic.spinnerwheel.AbstractWheel;

import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import stubserver.DirectoryServer;

/**
 * Test support for the screens: the directory server stand-in, Ann's club (group 10, contact 1,
 * user 10001) in the database, and the signed-in main screen that hosts a screen fragment.
 */
public class ScreenHost {
    public final DirectoryServer server;
    public final AppDatabase db;
    private ActivityController<NavigationActivity> mainScreen;

    public ScreenHost() throws Exception {
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        System.setProperty("cheetah.server", server.baseUrl());
        db = AppDatabase.shared();
        Group group = new Group();
        group.setGroupId(10L);
        group.setExtGroupId("RC10");
        group.setName("Riverside Club");
        group.setTopLevelGroupId(10L);
        db.groupModel().insert(group);
        GroupMember me = new GroupMember();
        me.setGroupMemberId(201L);
        me.setGroupId(10);
        me.setContactId(1);
        me.setExtUserId("10001");
        db.groupMemberModel().insert(me);
    }

    public void stop() {
        if (mainScreen != null) {
            // Closed, so no later test sees a main screen still open (its count is process-wide).
            mainScreen.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("cheetah.server");
    }

    /** An application of group 10 whose viewer url points at the server stand-in. */
    public RApplication addApplication(long id, String type) {
        RApplication app = new RApplication();
        app.setApplicationId(id);
        app.setGroupId(10);
        app.setExtGroupID("RC10");
        app.setName(type);
        app.setType(type);
        app.setViewer_xml_url(server.baseUrl() + "/app/" + id + "?v=1");
        db.applicationModel().insert(app);
        return app;
    }

    /**
     * The database is a process singleton, and DirectoryFacade keeps a provider over it: a test
     * that opens its own database in its app's data dir resets both, and leaves none behind.
     */
    public static void freshDatabase() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        Field provider = DirectoryFacade.class.getDeclaredField("provider");
        provider.setAccessible(true);
        provider.set(null, null);
    }

    public static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** The main screen as Ann (contact 1) opens it once her first sync is done. */
    public NavigationActivity startMainScreen() {
        new PreferencesManager().setContactFlag(1L, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class)
                .putExtra("myContactId", 1L)
                .putExtra("token", "ann-token");
        mainScreen = Robolectric.buildActivity(NavigationActivity.class, intent).setup();
        NavigationActivity activity = mainScreen.get();
        idleUntil(() -> true);
        return activity;
    }

    /**
     * Opens a screen as the screens open each other, lays the window out and saves it as
     * target/screens/SCREEN.png (the fragment's class name).
     */
    public <F extends Fragment> F show(NavigationActivity activity, F fragment, String name) {
        activity.showFragment(fragment, name);
        activity.getSupportFragmentManager().executePendingTransactions();
        idleUntil(() -> fragment.getView() != null);
        try {
            saveScreen(activity, fragment.getClass().getSimpleName());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return fragment;
    }

    /** Saves the activity's window as target/screens/NAME.png (drawn for real in NATIVE graphics mode). */
    public static File saveScreen(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper (tasks, Rx and Room deliver there) until the condition holds, 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Opens the right menu's filter in the picker and chooses the entry: the entries it offered. */
    public static List<String> pick(NavigationActivity activity, Fragment menu, int filter, String entry) {
        menu.getView().findViewById(filter).performClick();
        idleUntil(() -> true);
        Fragment picker = activity.getSupportFragmentManager().findFragmentById(ViewIds.bottom_frame);
        AbstractWheel wheel = picker.getView().findViewById(ViewIds.barrel);
        List<String> entries = visibleTexts(wheel);
        wheel.setCurrentItem(entries.indexOf(entry));
        picker.getView().findViewById(ViewIds.done).performClick();
        idleUntil(() -> true);
        return entries;
    }

    /** The texts the user sees under the view, after a layout pass of the whole window. */
    public static List<String> visibleTexts(View root) {
        View decor = root.getRootView();
        int w = decor.getResources().getDisplayMetrics().widthPixels;
        int h = decor.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
