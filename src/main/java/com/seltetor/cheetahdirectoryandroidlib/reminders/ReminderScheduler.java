/*
 * Builds, schedules and cancels one-shot FirebaseJobDispatcher jobs that MyJobService runs:
 * reminder notifications for app sub-items and check-in items, plus auto check-in and check-out
 * jobs. Each job is keyed by a tag made from a prefix, the item name and its reminder UTC time, so
 * the same tag serves both for cancelling and, through setReplaceCurrent, for overwriting. Most
 * public entry points first check Play Services, whose answer is cached statically after the first
 * query. Delays come from parsing UTC strings with a CTU formatter and subtracting the current
 * time, and most paths cancel an unregistered item's job instead of scheduling one.
 */
package com.seltetor.cheetahdirectoryandroidlib.reminders;

import android.os.Bundle;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ReminderScheduler {

    /**
     * Reminder kinds, written into job extras as their int code under "reminder_type" and read
     * back by MyJobService.
     */
    public enum ReminderType {
        AppSubItem(0), CheckIn(1);

        private int code;

        ReminderType(int code) {
            this.code = code;
        }

        /**
         * Linear search over the two constants; any code other than 0 or 1 yields null, so callers
         * must tolerate a null type.
         */
        public static ReminderType fromCode(int code) {
            for (ReminderType type : values()) {
                if (type.getCode() == code) {
                    return type;
                }
            }

            return null;
        }

        public int getCode() {
            return code;
        }
    }

    public final static String TAG = LogTags.forClass(ReminderScheduler.class);

    /**
     * Null until the first isPlayServicesAvailable call; after that it holds the first answer for
     * the life of the process and is not rechecked.
     */
    private static Boolean cachedPlayServicesAvailable = null;

    // Schedules reminders (and auto check-in jobs) for every end-user item that has a reminder time
    public static void scheduleAutoCheckIns(List<CheckInItem> items, Long myContactID, String auth_token) {
        if (!isPlayServicesAvailable()) {
            return;
        }

        // One CTU is created per batch and shared by every item in the loop.
        CTU ctu = new CTU();
        for (CheckInItem item : items) {
            // Items without a reminder time or not flagged as end users are skipped here;
            // scheduleAutoCheckInsFor applies further admin, registration and timing checks.
            if (item.getReminder_time_utc() != null && item.is_end_user()) {
                scheduleAutoCheckInsFor(item, myContactID, auth_token, ctu);
            }
        }
    }

    // Sets an alarm for every item that has a reminder time
    public static void addReminders(List<AppSubItem> items) {
        if (!isPlayServicesAvailable()) {
            return;
        }

        CTU ctu = new CTU();
        for (AppSubItem item : items) {
            if (item.getReminder_time_utc() != null) {
                // setAlarm repeats the null check and logs its own reason when it declines; its
                // boolean result is ignored here.
                setAlarm(item, ctu);
            } else {
                Logger.d(item + " doesn't have reminder_time_utc");
            }
        }
    }

    /**
     * Cancels every job held by the application's shared dispatcher, reminder, check-in and
     * check-out jobs alike.
     */
    public static void cancelAllJobs() {
        if (!isPlayServicesAvailable()) {
            return;
        }

        final FirebaseJobDispatcher jobDispatcher = DCApplication.getInstance().getJobDispatcher();
        jobDispatcher.cancelAll();
    }

    /**
     * Only cancels: for each item it removes the job whose tag setAlarm builds from the item's
     * current name and reminder time; no job is created.
     */
    public static void scheduleAppSubItems(List<AppSubItem> appSubItems) {
        if (!isPlayServicesAvailable()) {
            return;
        }

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();
        for (AppSubItem o : appSubItems) {
            dispatcher.cancel(buildAppSubItemTag(o));
        }
    }

    /**
     * Cancels the single job tagged for this item; setAlarm calls it for an unregistered item so a
     * reminder scheduled earlier does not fire.
     */
    public static void scheduleAppSubItemReminder(AppSubItem i) {
        if (!isPlayServicesAvailable()) {
            return;
        }

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();
        dispatcher.cancel(buildAppSubItemTag(i));
    }

    /**
     * Cancels by a tag built from a raw title and time, which matches setAlarm's tag when given
     * the item's name and reminder_time_utc.
     */
    public static void cancelReminder(String title, String reminderTimeUtc) {
        if (!isPlayServicesAvailable()) {
            return;
        }

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();
        dispatcher.cancel(buildJobTag(title, reminderTimeUtc));
    }

    /**
     * Cancels the auto check-in job for CheckIn and the auto check-out job for any other action;
     * the delay methods call it for unregistered items.
     */
    public static void scheduleAutoCheckInAction(CheckInItem item, CheckInAction a) {

        if (!isPlayServicesAvailable()) {
            return;
        }

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();
        if (a == CheckInAction.CheckIn) {
            dispatcher.cancel(buildAutoCheckInTag(item));
        } else {
            dispatcher.cancel(buildAutoCheckOutTag(item));
        }
    }

    public static void scheduleCheckInReminder(CheckInItem item) {
        if (!isPlayServicesAvailable()) {
            return;
        }

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();
        dispatcher.cancel(buildCheckInReminderTag(item));
    }

    /**
     * Batch form of scheduleCheckInReminder: cancels each item's reminder job and schedules
     * nothing.
     */
    public static void scheduleCheckInReminders(List<CheckInItem> items) {
        if (!isPlayServicesAvailable()) {
            return;
        }

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();
        for (CheckInItem i : items) {
            dispatcher.cancel(buildCheckInReminderTag(i));
        }
    }

    /**
     * Check-in and check-out tags share the item name and reminder time and differ only in prefix,
     * so the two jobs never replace each other.
     */
    private static String buildAutoCheckInTag(CheckInItem item) {
        return buildJobTag("AutoCheckIn " + item.getName(), item.getReminder_time_utc());
    }

    private static String buildAutoCheckOutTag(CheckInItem item) {
        return buildJobTag("AutoCheckOut " + item.getName(), item.getReminder_time_utc());
    }

    /**
     * No prefix is added, so an app sub-item tag equals buildJobTag(name, time) as used by
     * cancelReminder.
     */
    private static String buildAppSubItemTag(AppSubItem appSubItem) {
        return buildJobTag(appSubItem.getName(), appSubItem.getReminder_time_utc());
    }

    private static String buildCheckInReminderTag(CheckInItem checkInItem) {
        return buildJobTag("checkIn_reminder " + checkInItem.getName(), checkInItem.getReminder_time_utc());
    }

    /**
     * StringUtils.abbreviate caps the title at 70 characters, cutting longer ones to 67 characters
     * plus "..."; for example a 100-character name becomes 67 characters, "...", a space and the
     * time string. Titles that match in their first 67 characters and share a time therefore map
     * to the same tag.
     */
    public static String buildJobTag(String title, String startDateUTC) {
        return StringUtils.abbreviate(title, 70) + " " + startDateUTC;
    }

    /**
     * Returns whole seconds from now until the UTC time, or -1 when the string cannot be parsed,
     * the time has passed, or the count does not fit an int; a time less than a second away gives
     * 0, which callers accept as a valid delay.
     */
    private static int secondsUntil(String dateTimeUTC, CTU u) {

        Date then;
        try {
            then = u.yyyy_MM_dd__HHmmss__UTC.parse(dateTimeUTC);
        } catch (Exception e) {
            CrashReporter.recordCrash(e);
            return -1;
        }

        long now = System.currentTimeMillis();
        long delayLong = then.getTime() - now;

        if (delayLong < 0) {
            return -1;
        }

        // Integer division truncates, e.g. 90,500 ms gives 90 seconds.
        delayLong = delayLong / 1000;

        // Integer.MAX_VALUE seconds is about 24,855 days, so only times decades away are rejected.
        if (delayLong >= Integer.MAX_VALUE) {
            Log.d(TAG, "Difference bigger than 24*1000 days.  Until then reminders are going to be set again anyway so we ignore it for now");
            return -1;
        }

        return (int) delayLong;

    }

    /**
     * Shared by auto check-in and check-out jobs; the tag is the only field that tells them apart.
     * myContactID must be non-null because putLong takes a primitive long and unboxing null
     * throws.
     */
    private static Bundle buildAutoCheckInBundle(CheckInItem item, Long myContactID, String auth_token, String tag) {
        Bundle bundle = new Bundle();
        bundle.putLong("myContactId", myContactID);
        bundle.putString("token", auth_token);
        bundle.putString("tag", tag);
        bundle.putInt("reminder_type", ReminderScheduler.ReminderType.CheckIn.getCode());
        bundle.putLong("registrationId", item.getRegistrationId());
        bundle.putLong("applicationId", item.getApplicationId());
        // This flag makes MyJobService start AutoCheckInIntentService instead of showing a
        // notification.
        bundle.putBoolean("launch_auto_checkin", true);
        return bundle;
    }

    /**
     * Returns null instead of throwing when the string does not match the UTC pattern, which
     * isReminderSoon treats as not soon.
     */
    public static Date parseUtcDate(String startDateTimeUtc, CTU ctu) {
        try {
            return ctu.yyyy_MM_dd__HHmmss__UTC.parse(startDateTimeUtc);
        } catch (ParseException ignored) {

        }

        return null;
    }

    /**
     * Returns seconds until the auto check-in job should run, or -1 for no job. Checks run in
     * order: Play Services, registration, the five-day reminder window, then the check-in start
     * time.
     */
    private static int checkInDelaySeconds(CheckInItem item, CTU ctu) {

        if (!isPlayServicesAvailable()) {
            return -1;
        }

        if (!item.is_registered()) {
            // For an unregistered item any job under its auto check-in tag is cancelled and no
            // delay is returned.
            scheduleAutoCheckInAction(item, CheckInAction.CheckIn);
            return -1;
        }

        if (!isCheckInReminderSoon(item, ctu)) {
            return -1;
        }

        String checkInStart = item.getCheck_in_time_utc();
        if (checkInStart == null) {
            return -1;
        }

        int delaySeconds = secondsUntil(checkInStart, ctu);

        if (delaySeconds < 0) {            // check-in start has already passed

            // Example: start passed and end 300 seconds away gives a delay of 1; end 30 seconds
            // away or unparsable gives -1 and no job.
            int checkInEndSeconds = secondsUntil(item.getCheck_in_end_time_utc(), ctu);

            if (checkInEndSeconds >= 60) {  // if the check-in window is open for at least another minute,
                // schedule the job right away

                delaySeconds = 1;

            } else {
                return -1;
            }
        }

        return delaySeconds;
    }


    /**
     * Same checks as checkInDelaySeconds but for the check-out start, with no catch-up: once
     * check-out start has passed, no job is scheduled.
     */
    private static int checkOutDelaySeconds(CheckInItem item, CTU ctu) {

        if (!isPlayServicesAvailable()) {
            return -1;
        }

        if (!item.is_registered()) {
            scheduleAutoCheckInAction(item, CheckInAction.CheckOut);
            return -1;
        }

        if (!isCheckInReminderSoon(item, ctu)) {
            return -1;
        }

        String checkOutStartUTC = item.getCheck_out_time_utc();
        if (checkOutStartUTC == null) {
            return -1;
        }
        Date checkOutStartDate;
        try {
            checkOutStartDate = ctu.yyyy_MM_dd__HHmmss__UTC.parse(checkOutStartUTC);
            // The formatted string is only logged; it plays no part in the returned delay.
            String formattedCheckOutStart = ctu.fullMonthFormatter.format(checkOutStartDate).replace("AM", "am").replace("PM", "pm");

            Log.v(TAG, "checkOutStartUTC " + checkOutStartUTC);
            Log.v(TAG, "formattedCheckOutStart " + formattedCheckOutStart);
        } catch (ParseException e) {
            return -1;
        }

        long now = System.currentTimeMillis();
        long checkOutStartMillis = checkOutStartDate.getTime();

        long delayLong = checkOutStartMillis - now;

        if (delayLong < 0) {
            return -1;
        }

        delayLong = delayLong / 1000;

        if (delayLong >= Integer.MAX_VALUE) {
            Log.d(TAG, "Difference bigger than 24*1000 days.  Until then reminders are going to be set again anyway so we ignore it for now");
            return -1;
        }

        return (int) delayLong;
    }


    /**
     * Queries GoogleApiAvailability with the application instance only on the first call; later
     * calls return the cached value even if Play Services changes state meanwhile.
     */
    public static boolean isPlayServicesAvailable() {

        boolean availability;

        if (cachedPlayServicesAvailable == null) {

            int i = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(DCApplication.getInstance());

            if (i == ConnectionResult.SUCCESS) {
                //Play Services available
                availability = true;
            } else {
                availability = false;
            }
            cachedPlayServicesAvailable = availability;
            return cachedPlayServicesAvailable;

        } else {
            return cachedPlayServicesAvailable;
        }

    }

    /**
     * True when the reminder time parses and lies less than 432,000,000 ms ahead; past reminders
     * also return true because their difference is negative, and setAlarm drops them later when
     * the delay is below zero.
     */
    public static boolean isReminderSoon(AppSubItem item, CTU ctu) {

        if (item == null) {
            return false;
        }

        Date reminderDate = parseUtcDate(item.getReminder_time_utc(), ctu);

        if (reminderDate == null) {
            return false;
        }

        // within five days
        return (reminderDate.getTime() - System.currentTimeMillis()) < 432000000L;

    }

    /**
     * Same five-day test as isReminderSoon, but the date comes from the item's
     * getReminderDateInstUTC using the CTU UTC formatter; a null date means not soon.
     */
    public static boolean isCheckInReminderSoon(CheckInItem item, CTU ctu) {

        if (item == null) {
            return false;
        }

        Date reminderDate = item.getReminderDateInstUTC(ctu.yyyy_MM_dd__HHmmss__UTC);

        if (reminderDate == null) {
            return false;
        }

        // within five days
        return (reminderDate.getTime() - System.currentTimeMillis()) < 432000000L;

    }

    /**
     * Builds and schedules the auto check-in job unless the item is already checked in or
     * checkInDelaySeconds returns -1; true means a job was handed to the dispatcher.
     */
    private static boolean scheduleCheckInJob(CheckInItem item, CTU ctu, Long myContactID, String auth_token) {

        if (item.is_checked_in()) {
            return false;
        }

        int delaySeconds = checkInDelaySeconds(item, ctu);
        if (delaySeconds < 0) {
            return false;
        }

        String tag = buildAutoCheckInTag(item);
        Bundle bundle = buildAutoCheckInBundle(item, myContactID, auth_token, tag);

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();
        // The job runs once, persists across reboots through Lifetime.FOREVER, may start any time
        // in a 10-second window after the delay, replaces any job with the same tag and retries
        // with exponential backoff. Example: delay 1 gives a window of 1 to 11 seconds.
        Job.Builder builder = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag(tag)
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(delaySeconds, delaySeconds + 10))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setExtras(bundle);

        Job job = builder.build();

        Log.v(TAG, "Scheduled tag: " + tag);

        dispatcher.schedule(job);
        return true;

    }

    /**
     * Mirror of scheduleCheckInJob for check-out: skipped when already checked out, timed by
     * checkOutDelaySeconds and tagged with the "AutoCheckOut " prefix.
     */
    private static boolean scheduleCheckOutJob(CheckInItem item, CTU ctu, Long myContactID, String auth_token) {

        if (item.is_checked_out()) {
            return false;
        }

        int delaySeconds = checkOutDelaySeconds(item, ctu);
        if (delaySeconds < 0) {
            return false;
        }

        String tag = buildAutoCheckOutTag(item);
        Bundle bundle = buildAutoCheckInBundle(item, myContactID, auth_token, tag);

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();
        Job job = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag(tag)
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(delaySeconds, delaySeconds + 10))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setExtras(bundle)
                .build();

        Log.v(TAG, "Scheduled tag: " + tag);

        dispatcher.schedule(job);

        return true;

    }

    /**
     * Schedules the notification job for one app sub-item and returns whether it was scheduled.
     * Each early exit but the past-time one logs its reason, and an unregistered item has its
     * existing job cancelled.
     */
    public static boolean setAlarm(AppSubItem item, CTU ctu) {

        if (!isPlayServicesAvailable()) {
            Logger.d("[setAlarm] Google Play Services NOT Available while trying to setAlarm for: " + item);
            return false;
        }

        if (item.getReminder_time_utc() == null) {
            Logger.d("[setAlarm] " + item + " doesn't have reminder_time_utc");
            return false;
        }

        if (!item.getIs_registered()) {
            Logger.d("[setAlarm] " + item + " is not registered");
            scheduleAppSubItemReminder(item);
            return false;
        }


        if (!isReminderSoon(item, ctu)) {
            Logger.d("[setAlarm] reminder is not close enough for " + item);
            return false;
        }

        String reminderTimeUTC = item.getReminder_time_utc();
        Date reminderTimeDate;
        String formattedReminderTime;
        try {
            reminderTimeDate = ctu.yyyy_MM_dd__HHmmss__UTC.parse(reminderTimeUTC);
            // The display form becomes the notification subtitle, with AM and PM lowered to am and
            // pm.
            formattedReminderTime = ctu.fullMonthFormatter.format(reminderTimeDate).replace("AM", "am").replace("PM", "pm");

            Log.v(TAG, "reminderTimeUTC " + reminderTimeUTC);
            Logger.d("[setAlarm] reminderTimeUTC " + reminderTimeUTC);
            Log.v(TAG, "formattedReminderTime " + formattedReminderTime);
            Logger.d("formattedReminderTime " + formattedReminderTime);
        } catch (ParseException ex) {
            Logger.d("[setAlarm] parser exception for: " + item + " ex: " + ex);
            return false;
        }

        long now = System.currentTimeMillis();
        long reminderTimeMillis = reminderTimeDate.getTime();

        long delayLong = reminderTimeMillis - now;

        if (delayLong < 0) {
            return false;
        }

        delayLong = delayLong / 1000;

        if (delayLong >= Integer.MAX_VALUE) {
            Logger.d("[setAlarm] delayLong >= Integer.MAX_VALUE for: " + item);
            return false;
        }


        int delay = (int) delayLong;

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();

        // No launch_auto_checkin flag is set, so MyJobService shows a notification from title and
        // subtitle; reminder_type 0 marks it as an AppSubItem reminder.
        Bundle bundle = new Bundle();
        String title = item.getName();
        String tag = buildAppSubItemTag(item);
        bundle.putString("title", title);
        bundle.putString("subtitle", formattedReminderTime);
        bundle.putString("tag", tag);
        bundle.putInt("reminder_type", ReminderScheduler.ReminderType.AppSubItem.getCode());

        // Example: a reminder 3,600 seconds away runs in the window 3,600 to 3,610 seconds;
        // rescheduling the same item replaces the earlier job because the tag is unchanged.
        Job job = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag(tag)
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(delay, delay + 10))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setExtras(bundle)
                .build();

        Log.v(TAG, "Scheduled tag: " + tag);
        Logger.d("[setAlarm] scheduling Job for: " + item + " with tag:" + tag + " delay: " + delay + " title: " + title);
        dispatcher.schedule(job);
        return true;

    }

    /**
     * Schedules the jobs for one check-in item: first the reminder notification, then, if the
     * application's automatic beacon self check-in feature is enabled, the auto check-in and
     * check-out jobs. The return value reflects only the auto jobs, so it can be false after a
     * reminder was scheduled.
     */
    public static boolean scheduleAutoCheckInsFor(CheckInItem item, Long myContactID,
                                                  String auth_token, CTU ctu) {

        if (!isPlayServicesAvailable()) {
            return false;
        }

        if (item.is_admin()) {
            return false;
        }

        // An unregistered end user loses any pending reminder; an unregistered item not flagged as
        // an end user continues to the checks below.
        if (item.is_end_user() && !item.is_registered()) {
            scheduleCheckInReminder(item);
            return false;
        }

        if (!isCheckInReminderSoon(item, ctu)) {
            return false;
        }

        // The reminder job's result is ignored; the feature lookup below runs whether or not it
        // was scheduled.
        scheduleCheckInReminderJob(item, myContactID, auth_token, ctu);

        // Looked up per item by application id through the shared AppDatabase; a missing feature
        // row counts as disabled.
        long applicationID = item.getApplicationId();
        Feature f = AppDatabase.shared().featureModel().getSelfCheckinAutomaticBeaconFeatureByApplicationId(applicationID);

        if (f == null || !f.isEnabled()) {
            return false;
        }

        return scheduleAutoCheckInAndOut(item, myContactID, auth_token, ctu);

    }

    /**
     * Tries both jobs independently; the check-out call always runs because |= evaluates its right
     * side, and the result is true if either job was scheduled.
     */
    public static boolean scheduleAutoCheckInAndOut(CheckInItem item, Long myContactID,
                                                    String auth_token, CTU ctu) {
        boolean scheduled = scheduleCheckInJob(item, ctu, myContactID, auth_token);
        scheduled |= scheduleCheckOutJob(item, ctu, myContactID, auth_token);
        return scheduled;
    }

    /**
     * Schedules the check-in reminder notification; it checks neither Play Services nor
     * registration and relies on scheduleAutoCheckInsFor for both.
     */
    private static boolean scheduleCheckInReminderJob(CheckInItem item, Long myContactID, String auth_token, CTU ctu) {

        String reminderTimeUTC = item.getReminder_time_utc();
        Date reminderTimeDate;
        String formattedReminderTime;
        try {
            reminderTimeDate = ctu.yyyy_MM_dd__HHmmss__UTC.parse(reminderTimeUTC);
            formattedReminderTime = ctu.fullMonthFormatter.format(reminderTimeDate).replace("AM", "am").replace("PM", "pm");

            Log.v(TAG, "reminderTimeUTC " + reminderTimeUTC);
            Log.v(TAG, "formattedReminderTime " + formattedReminderTime);
        } catch (ParseException ex) {
            return false;
        }

        long now = System.currentTimeMillis();
        long reminderTimeMillis = reminderTimeDate.getTime();

        long delayLong = reminderTimeMillis - now;

        if (delayLong < 0) {
            return false;
        }

        delayLong = delayLong / 1000;

        if (delayLong >= Integer.MAX_VALUE) {
            Log.d(TAG, "Difference bigger than 24*1000 days.  Until then reminders are going to be set again anyway so we ignore it for now");
            return false;
        }

        int delay = (int) delayLong;

        FirebaseJobDispatcher dispatcher = DCApplication.getInstance().getJobDispatcher();

        Bundle bundle = new Bundle();
        String title = item.getName();
        String tag = buildCheckInReminderTag(item);

        // These extras carry contact id and token like the auto jobs but omit launch_auto_checkin,
        // so MyJobService shows a notification with reminder_type 1.
        bundle.putLong("myContactId", myContactID);
        bundle.putString("token", auth_token);

        bundle.putString("title", title);
        bundle.putString("subtitle", formattedReminderTime);
        bundle.putString("tag", tag);
        bundle.putInt("reminder_type", ReminderScheduler.ReminderType.CheckIn.getCode());
        bundle.putLong("registrationId", item.getRegistrationId());
        bundle.putLong("applicationId", item.getApplicationId());

        Job job = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag(tag)
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(delay, delay + 10))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setExtras(bundle)
                .build();

        Log.v(TAG, "Scheduled tag: " + tag);
        dispatcher.schedule(job);
        return true;
    }

}
