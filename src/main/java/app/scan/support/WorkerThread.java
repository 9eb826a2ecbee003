package app.scan.support;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Owns a started HandlerThread and a Handler bound to its looper. After quit(), post and
 * postDelayed silently drop new runnables.
 */
public class WorkerThread {

    private final HandlerThread thread;
    private final Handler handler;
    private boolean quit;

    public WorkerThread(String name, int priority) {
        this.thread = new HandlerThread(name, priority);
        // The thread must be started before getLooper(), which returns null for an unstarted
        // HandlerThread.
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        this.quit = false;
    }

    /** @return the underlying thread's Looper */
    public Looper getLooper() {
        return this.thread.getLooper();
    }

    /**
     * Adds a Runnable to the Handler's message queue. See
     * {@link Handler#post(Runnable)} for details.
     *
     * @param r The Runnable that will be executed.
     * @see Handler#post(Runnable)
     */
    public void post(Runnable r) {
        if (!this.quit) {
            this.handler.post(r);
        }
    }

    /**
     * Adds a Runnable to the Handler's message queue, to be run after
     * the given delay. See {@link Handler#postDelayed(Runnable, long)} for details.
     *
     * @param r The Runnable that will be executed.
     * @param delayMillis The delay in milliseconds before the runnable will be executed.
     * @see Handler#postDelayed(Runnable, long)
     */
    public void postDelayed(Runnable r, long delayMillis) {
        if (!this.quit) {
            this.handler.postDelayed(r, delayMillis);
        }
    }

    /**
     * Quits the message queue and terminates the thread. Runnables
     * posted after this are ignored.
     */
    public void quit() {
        // quitSafely (API 18+) still runs messages already due. Plain quit on older releases
        // discards everything still queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.thread.quitSafely();
        } else {
            this.thread.quit();
        }
        this.quit = true;
    }

    /**
     * Same as {@link Handler#removeCallbacks(Runnable)}.
     * @see Handler#removeCallbacks(Runnable)
     * @param r The Runnable that was going to execute next.
     */
    public void removeCallbacks(Runnable r) {
        // This is not guarded by the quit flag, so it still reaches the handler after quit().
        this.handler.removeCallbacks(r);
    }


}
