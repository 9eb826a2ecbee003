/*
 * Holds a splash screen for 1200 ms, then opens DirectoryEntryPoint without a transition and
 * finishes. startTime marks when the wait began and travels through SplashState, so a recreated
 * activity waits only for the time that is left instead of starting over. onStart posts this
 * Runnable to a Handler, onStop removes it, and run does nothing once the activity is finishing.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;

public class SplashActivity
        extends BaseLoginStateManagingActivity<SplashActivity.SplashState, BaseParams>
        implements Runnable {
    private Handler handler;
    /**
     * -1 means timing has not started; onStart replaces it with the clock time on the first run.
     */
    private long startTime = -1;

    protected SplashState createState() {
        return new SplashActivity.SplashState(startTime);
    }

    @Override
    protected void onStateReady(SplashState state) {
        // A null state keeps -1, so onStart starts a fresh wait.
        if (state != null) {
            this.startTime = state.startTime;
        }
    }

    @Override
    protected SplashState currentLoginState() {
        return createState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here, so run executes on the UI thread.
        handler = new Handler();
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (startTime < 0) {
            startTime = System.currentTimeMillis();
            Log.d("Splash", "Posting runnable at: " + startTime);

            handler.postDelayed(this, 1200);
        } else {
            // Example: 500 ms already passed, so the runnable is posted for 700 ms; after 1500 ms,
            // run is called at once.
            long delta = System.currentTimeMillis() - startTime;
            Log.d("Splash", "delta: " + delta);
            if (delta > 1200) {
                run();
            } else {
                handler.postDelayed(this, 1200 - delta);
            }
        }
    }

    @Override
    protected void onStop() {
        // Stops a backgrounded splash from navigating; the next onStart posts again for the
        // remaining time.
        handler.removeCallbacks(this);

        super.onStop();
    }

    @Override
    public void run() {
        // Prevents a second start of DirectoryEntryPoint if run fires after finish().
        if (!isFinishing()) {
            Intent intent = new Intent(this, DirectoryEntryPoint.class);
            startActivity(intent);

            // Zero animation resources mean the switch to the next screen has no transition.
            overridePendingTransition(0, 0);

            finish();
        }
    }

    static class SplashState extends BaseItem {
        public long startTime;

        public SplashState(long startTime) {
            super();
            this.startTime = startTime;
        }
    }

    protected SplashState createLoginState() {
        throw new AbstractMethodError();
    }
}
