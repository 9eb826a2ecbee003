/*
 * Stand-in for the rating prompt library that this project calls under its minified name d.d.a.a
 * (RateMeMaybe), which no registry serves; written from this project's callers. It counts
 * launches and days in SharedPreferences and, once the minimums are reached (or when forced),
 * shows a three-button dialog whose buttons go to the listener: positive k0(), neutral l0(),
 * negative Y(). b() puts the prompt off until the "next" minimums; a() stops it for good.
 */
package d.d.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class a {
    /** The user's choice in the prompt. */
    public interface a_2 {
        void k0();

        void l0();

        void Y();
    }

    private static final String PREFS = "rate_me_maybe";
    private static final String LAUNCHES = "launches";
    private static final String SINCE = "since";
    private static final String NEXT = "next_prompt";
    private static final String NEVER = "dont_show_again";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final FragmentActivity activity;
    private final SharedPreferences prefs;
    private int minLaunches;
    private int minDays;
    private int minLaunchesNext;
    private int minDaysNext;
    private a_2 listener;
    private String message;
    private String title;
    private String positive;
    private Prompt prompt;

    public a(FragmentActivity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Launches and days before the first prompt, and before each later one. */
    public void q(int launches, int days, int launchesNext, int daysNext) {
        minLaunches = launches;
        minDays = days;
        minLaunchesNext = launchesNext;
        minDaysNext = daysNext;
    }

    /** Whether to prompt without a store app on the device; there is no store check here. */
    public void r(boolean runWithoutStore) {
    }

    public void m(a_2 listener) {
        this.listener = listener;
    }

    public void n(String message) {
        this.message = message;
    }

    public void o(String title) {
        this.title = title;
    }

    public void p(String positive) {
        this.positive = positive;
    }

    /** Counts this launch and shows the prompt when its minimums are reached. */
    public void l() {
        if (prefs.getBoolean(NEVER, false)) {
            return;
        }
        long now = System.currentTimeMillis();
        long since = prefs.getLong(SINCE, 0);
        if (since == 0) {
            since = now;
        }
        int launches = prefs.getInt(LAUNCHES, 0) + 1;
        prefs.edit().putLong(SINCE, since).putInt(LAUNCHES, launches).apply();
        boolean next = prefs.getBoolean(NEXT, false);
        int needLaunches = next ? minLaunchesNext : minLaunches;
        int needDays = next ? minDaysNext : minDays;
        if (launches >= needLaunches && now - since >= needDays * DAY) {
            s();
        }
    }

    /** Shows the prompt now. */
    public void s() {
        prompt = new Prompt();
        prompt.owner = this;
        prompt.show(activity.getSupportFragmentManager(), "rate_me_maybe");
    }

    /** The prompt on screen, or null. */
    public DialogFragment d() {
        return prompt;
    }

    /** Never prompt again. */
    public void a() {
        prefs.edit().putBoolean(NEVER, true).apply();
    }

    /** Prompt again after the "next" minimums. */
    public void b() {
        prefs.edit().putLong(SINCE, System.currentTimeMillis()).putInt(LAUNCHES, 0)
                .putBoolean(NEXT, true).apply();
    }

    public static class Prompt extends DialogFragment {
        a owner;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A prompt recreated without its owner has nobody to answer to.
            if (owner == null) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            if (owner == null) {
                return builder.create();
            }
            final a_2 listener = owner.listener;
            return builder.setTitle(owner.title)
                    .setMessage(owner.message)
                    .setPositiveButton(owner.positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) listener.k0();
                        }
                    })
                    .setNeutralButton("Not now", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) listener.l0();
                        }
                    })
                    .setNegativeButton("Never", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) listener.Y();
                        }
                    })
                    .create();
        }
    }
}
