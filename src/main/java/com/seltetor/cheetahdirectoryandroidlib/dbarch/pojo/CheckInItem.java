/*
 * Holds one check-in entry as a plain data object filled through setters, with timestamps kept as
 * strings and turned into Date values only on demand with a DateFormat the caller supplies.
 * Nullable Boolean flags are read through getters that report null as false, and the beacon and
 * GPS decision methods combine those flags with the item's ServerCheckInType and the caller's
 * CheckInAction. equals and hashCode cover the same set of fields, while simpleEquals matches only
 * on name, date and application id. The nested enum maps the server's type strings, and
 * WithCalPagingInfo attaches an item to a paging record so that paging comparisons take the item
 * into account.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import android.text.TextUtils;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IListableItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.WithDatePagingInfo;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheckInAction;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

import java.text.DateFormat;
import java.util.Date;

/**
 * getName and getDate are the IListableItem overrides; every other accessor is specific to this
 * class.
 */
public class CheckInItem implements IListableItem {

    /**
     * Tag for the parse-error log lines written by the Date getters below.
     */
    private static final String LOG_TAG = LogTags.makeLogTag(CheckInItem.class);

    private long applicationId;
    private String application_type;
    private int attendee_count;
    private int attendee_max;
    private int attendee_min;
    private String check_in_end_time;
    private String check_in_end_time_utc;
    private String check_in_time;
    private String check_in_time_utc;
    private String check_out_time_utc;
    private String code;
    private String date;
    private String date_utc;
    private String name;
    private String reminder_out_time_utc;
    /**
     * Starts at -1 until setRegistrationId runs; with that value the long folding in hashCode
     * contributes 0 for this field.
     */
    private long registrationId = -1;
    private String reminder_time_utc;
    private String reminder_zone;
    /**
     * Stays null when unset, and fromString also yields null for empty or unknown strings;
     * isRequire_check_out_beacon then treats the item like any type other than IN_ONLY.
     */
    private ServerCheckInType type;
    /**
     * These wrapper flags may stay null; their getters report null as FALSE, and hashCode hashes
     * null and false alike.
     */
    private Boolean automatic_beacon;
    private Boolean check_in_closed;
    private Boolean is_checked_in;
    private Boolean is_checked_out;
    private Boolean is_registered;
    private Boolean require_check_in_beacon;
    private Boolean require_check_in_gps;
    private Boolean require_check_out_beacon;
    private Boolean require_check_out_gps;
    private long radius;
    private Double latitude;
    private Double longitude;
    /**
     * Primitive flags that default to false; their setters take Boolean and unbox it, so passing
     * null throws NullPointerException.
     */
    private boolean is_admin = false;
    private boolean is_flex_shift = false;
    private boolean is_end_user = false;
    /**
     * These three list-position flags are left out of equals and hashCode, so setting them never
     * changes an item's equality.
     */
    private boolean isEven;
    private boolean isFirstInDay;
    private boolean isLastInDay;

    /**
     * Compares every field except application_type, is_flex_shift and the three list-position
     * flags, so two items that differ only in those are equal; hashCode hashes exactly the same
     * set and must be kept in step with any change here.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // The exact-class check means an instance of a subclass never equals a plain CheckInItem.
        if (o == null || getClass() != o.getClass()) return false;

        CheckInItem that = (CheckInItem) o;

        if (registrationId != that.registrationId) return false;
        if (check_in_closed != that.check_in_closed) return false;
        if (is_registered != that.is_registered) return false;
        if (radius != that.radius) return false;
        if (automatic_beacon != that.automatic_beacon) return false;
        if (require_check_in_gps != that.require_check_in_gps) return false;
        if (require_check_out_gps != that.require_check_out_gps) return false;
        if (require_check_in_beacon != that.require_check_in_beacon) return false;
        if (require_check_out_beacon != that.require_check_out_beacon) return false;
        if (is_checked_in != that.is_checked_in) return false;
        if (is_checked_out != that.is_checked_out) return false;
        if (attendee_min != that.attendee_min) return false;
        if (attendee_max != that.attendee_max) return false;
        if (attendee_count != that.attendee_count) return false;
        if (is_admin != that.is_admin) return false;
        if (is_end_user != that.is_end_user) return false;
        if (applicationId != that.applicationId) return false;
        // From here, strings, coordinates, type and code are compared null-safely: both null
        // counts as a match, and only one null is a mismatch.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        if (date_utc != null ? !date_utc.equals(that.date_utc) : that.date_utc != null)
            return false;
        if (check_in_time != null ? !check_in_time.equals(that.check_in_time) : that.check_in_time != null)
            return false;
        if (check_in_time_utc != null ? !check_in_time_utc.equals(that.check_in_time_utc) : that.check_in_time_utc != null)
            return false;
        if (check_in_end_time != null ? !check_in_end_time.equals(that.check_in_end_time) : that.check_in_end_time != null)
            return false;
        if (check_in_end_time_utc != null ? !check_in_end_time_utc.equals(that.check_in_end_time_utc) : that.check_in_end_time_utc != null)
            return false;
        if (reminder_zone != null ? !reminder_zone.equals(that.reminder_zone) : that.reminder_zone != null)
            return false;
        if (reminder_time_utc != null ? !reminder_time_utc.equals(that.reminder_time_utc) : that.reminder_time_utc != null)
            return false;
        if (check_out_time_utc != null ? !check_out_time_utc.equals(that.check_out_time_utc) : that.check_out_time_utc != null)
            return false;
        if (reminder_out_time_utc != null ? !reminder_out_time_utc.equals(that.reminder_out_time_utc) : that.reminder_out_time_utc != null)
            return false;
        if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) return false;
        if (longitude != null ? !longitude.equals(that.longitude) : that.longitude != null)
            return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return code != null ? code.equals(that.code) : that.code == null;

    }

    public long getApplicationId() {
        return applicationId;
    }

    public String getApplication_type() {
        return application_type;
    }

    public int getAttendee_count() {
        return attendee_count;
    }

    public int getAttendee_max() {
        return attendee_max;
    }

    public int getAttendee_min() {
        return attendee_min;
    }

    /**
     * Parses check_in_end_time_utc with the caller's formatter, so the pattern and time zone come
     * from that formatter. Returns null both when the field is unset and when parsing fails; a
     * failure is logged and sent to CrashReporter together with the raw text instead of being
     * thrown, so callers must null-check the result.
     */
    public Date getCheckInEndTimeUTC(final DateFormat formatter) {
        Date date = null;
        if (check_in_end_time_utc != null) {
            try {
                date = formatter.parse(check_in_end_time_utc);
            } catch (final Exception e) {
                Log.e(LOG_TAG, "date parser error " + e.getMessage());
                CrashReporter.recordCrashWithInfo(e, "Parsing: '" + check_in_end_time_utc + "' msg:" + e.getMessage());
            }
        }
        return date;
    }

    /**
     * Same null-on-unset and null-on-failure contract as getCheckInEndTimeUTC, applied to
     * check_in_time_utc.
     */
    public Date getCheckInTimeUTC(final DateFormat formatter) {
        Date date = null;
        if (check_in_time_utc != null) {
            try {
                date = formatter.parse(check_in_time_utc);
            } catch (final Exception e) {
                Log.e(LOG_TAG, "date parser error " + e.getMessage());
                CrashReporter.recordCrashWithInfo(e, "Parsing: '" + check_in_time_utc + "' msg:" + e.getMessage());
            }
        }
        return date;
    }

    /**
     * Same contract, applied to check_out_time_utc.
     */
    public Date getCheckOutTimeUTC(final DateFormat formatter) {
        Date date = null;
        if (check_out_time_utc != null) {
            try {
                date = formatter.parse(check_out_time_utc);
            } catch (final Exception e) {
                Log.e(LOG_TAG, "date parser error " + e.getMessage());
                CrashReporter.recordCrashWithInfo(e, "Parsing: '" + check_out_time_utc + "' msg:" + e.getMessage());
            }
        }
        return date;
    }

    public String getCheck_in_end_time() {
        return check_in_end_time;
    }

    public String getCheck_in_end_time_utc() {
        return check_in_end_time_utc;
    }

    public String getCheck_in_time() {
        return check_in_time;
    }

    public String getCheck_in_time_utc() {
        return check_in_time_utc;
    }

    public String getCheck_out_time_utc() {
        return check_out_time_utc;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getDate() {
        return date;
    }

    /**
     * Same contract, applied to date_utc; the local variable shadows the date field, so the field
     * is never touched here.
     */
    public Date getDateInstUTC(final DateFormat formatter) {
        Date date = null;
        if (date_utc != null) {
            try {
                date = formatter.parse(date_utc);
            } catch (final Exception e) {
                Log.e(LOG_TAG, "date parser error " + e.getMessage());
                CrashReporter.recordCrashWithInfo(e, "Parsing: '" + date_utc + "' msg:" + e.getMessage());
            }
        }
        return date;
    }

    public String getDate_utc() {
        return date_utc;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String getName() {
        return name;
    }

    public long getRadius() {
        return radius;
    }

    public long getRegistrationId() {
        return registrationId;
    }

    /**
     * Same contract, applied to reminder_time_utc. There is no parsing counterpart for
     * reminder_out_time_utc; that value is only available as a string.
     */
    public Date getReminderDateInstUTC(final DateFormat formatter) {
        Date date = null;
        if (reminder_time_utc != null) {
            try {
                date = formatter.parse(reminder_time_utc);
            } catch (final Exception e) {
                Log.e(LOG_TAG, "date parser error " + e.getMessage());
                CrashReporter.recordCrashWithInfo(e, "Parsing: '" + reminder_time_utc + "' msg:" + e.getMessage());
            }
        }
        return date;
    }

    public String getReminder_out_time_utc() {
        return reminder_out_time_utc;
    }

    public String getReminder_time_utc() {
        return reminder_time_utc;
    }

    public String getReminder_zone() {
        return reminder_zone;
    }

    /**
     * Like the other wrapper-flag getters, this never returns null: an unset flag reads as FALSE.
     */
    public Boolean isAutomatic_beacon() {
        return automatic_beacon == null ? Boolean.FALSE : automatic_beacon;
    }

    /**
     * Any action other than CheckIn, including null, reads the check-out beacon flag, which
     * isRequire_check_out_beacon further forces to false for IN_ONLY items.
     */
    public Boolean isBeaconRequired(CheckInAction selectedTab) {
        if (selectedTab == CheckInAction.CheckIn) {
            return isRequire_check_in_beacon();
        }
        return isRequire_check_out_beacon();
    }

    public Boolean isCheck_in_closed() {
        return check_in_closed == null ? Boolean.FALSE : check_in_closed;
    }

    public Boolean isEven() {
        return isEven;
    }

    public Boolean isFirstInDay() {
        return isFirstInDay;
    }

    /**
     * Decides whether GPS must be used for the given action. gpsOff wins over everything and
     * yields false. Otherwise, a required beacon that the caller reports as enabled replaces GPS
     * and also yields false, and only when no beacon applies does the action's own GPS flag
     * decide. Example: a CheckOut action on an IN_ONLY item with require_check_out_gps true and
     * beacons enabled gives a check-out beacon flag of false for IN_ONLY, so the result is true.
     */
    public Boolean isGPSRequired(CheckInAction selectedTab, boolean isBeaconEnabled, boolean gpsOff) {
        Boolean isGPSFlagSet;
        if (gpsOff) {
            return Boolean.FALSE;
        }
        boolean isBeaconRequired = isBeaconRequired(selectedTab);
        // The two branches differ only in which GPS flag they fall back to; the beacon override
        // applies to both actions.
        if (selectedTab == CheckInAction.CheckIn) {
            if (isBeaconRequired && isBeaconEnabled) {
                // Beacon overrides GPS.
                isGPSFlagSet = Boolean.FALSE;
            } else {
                isGPSFlagSet = isRequire_check_in_gps();
            }
        } else {
            if (isBeaconRequired && isBeaconEnabled) {
                // Beacon overrides GPS.
                isGPSFlagSet = Boolean.FALSE;
            } else {
                isGPSFlagSet = isRequire_check_out_gps();
            }
        }
        return isGPSFlagSet;
    }

    public Boolean isLastInDay() {
        return isLastInDay;
    }

    public Boolean isRequire_check_in_beacon() {
        return require_check_in_beacon == null ? Boolean.FALSE : require_check_in_beacon;
    }

    public Boolean isRequire_check_in_gps() {
        return require_check_in_gps == null ? Boolean.FALSE : require_check_in_gps;
    }

    /**
     * An IN_ONLY type short-circuits to false whatever the stored flag holds; a null type falls
     * through to the stored flag.
     */
    public Boolean isRequire_check_out_beacon() {
        Boolean rtn = Boolean.FALSE;
        if (getType() == ServerCheckInType.IN_ONLY) {
            // Check-in only items never require a check-out beacon.
            return rtn;
        }
        rtn = (require_check_out_beacon == null) ? Boolean.FALSE : require_check_out_beacon;
        return rtn;
    }

    public Boolean isRequire_check_out_gps() {
        return require_check_out_gps == null ? Boolean.FALSE : require_check_out_gps;
    }

    /**
     * Returns the primitive field boxed, so unlike the wrapper-flag getters there is no null case
     * to handle.
     */
    public Boolean is_admin() {
        return is_admin;
    }

    public Boolean is_checked_in() {
        return is_checked_in == null ? Boolean.FALSE : is_checked_in;
    }

    public Boolean is_checked_out() {
        return is_checked_out == null ? Boolean.FALSE : is_checked_out;
    }

    public Boolean is_end_user() {
        return is_end_user;
    }

    /**
     * Returns a primitive, unlike its siblings; this flag takes no part in equals or hashCode.
     */
    public boolean is_flex_shift() {
        return is_flex_shift;
    }

    public Boolean is_registered() {
        return is_registered == null ? Boolean.FALSE : is_registered;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplication_type(String application_type) {
        this.application_type = application_type;
    }

    public void setAttendee_count(int attendee_count) {
        this.attendee_count = attendee_count;
    }

    public void setAttendee_max(int attendee_max) {
        this.attendee_max = attendee_max;
    }

    public void setAttendee_min(int attendee_min) {
        this.attendee_min = attendee_min;
    }

    public void setAutomatic_beacon(Boolean automatic_beacon) {
        this.automatic_beacon = automatic_beacon;
    }

    public void setCheck_in_closed(Boolean check_in_closed) {
        this.check_in_closed = check_in_closed;
    }

    public void setCheck_in_end_time(String check_in_end_time) {
        this.check_in_end_time = check_in_end_time;
    }

    public void setCheck_in_end_time_utc(String check_in_end_time_utc) {
        this.check_in_end_time_utc = check_in_end_time_utc;
    }

    public void setCheck_in_time(String check_in_time) {
        this.check_in_time = check_in_time;
    }

    public void setCheck_in_time_utc(String check_in_time_utc) {
        this.check_in_time_utc = check_in_time_utc;
    }

    public void setCheck_out_time_utc(String check_out_time_utc) {
        this.check_out_time_utc = check_out_time_utc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate_utc(String date_utc) {
        this.date_utc = date_utc;
    }

    /**
     * This and the other position setters unbox their argument, so null throws
     * NullPointerException.
     */
    public void setEven(Boolean value) {
        this.isEven = value;
    }

    public void setFirstInDay(Boolean value) {
        this.isFirstInDay = value;
    }

    /**
     * The argument is unboxed into a primitive field, so null throws NullPointerException.
     */
    public void setIs_admin(Boolean value) {
        this.is_admin = value;
    }

    public void setIs_checked_in(Boolean is_checked_in) {
        this.is_checked_in = is_checked_in;
    }

    public void setIs_checked_out(Boolean is_checked_out) {
        this.is_checked_out = is_checked_out;
    }

    public void setIs_end_user(Boolean value) {
        this.is_end_user = value;
    }

    public void setIs_flex_shift(boolean is_flex_shift) {
        this.is_flex_shift = is_flex_shift;
    }

    public void setIs_registered(Boolean is_registered) {
        this.is_registered = is_registered;
    }

    public void setLastInDay(Boolean value) {
        this.isLastInDay = value;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadius(long radius) {
        this.radius = radius;
    }

    public void setRegistrationId(long registrationId) {
        this.registrationId = registrationId;
    }

    /**
     * Stores the value under reminder_out_time_utc, which equals and hashCode both include.
     */
    public void setReminder_out_time_utc(String rto_time_utc) {
        reminder_out_time_utc = rto_time_utc;
    }

    public void setReminder_time_utc(String reminder_time_utc) {
        this.reminder_time_utc = reminder_time_utc;
    }

    public void setReminder_zone(String reminder_zone) {
        this.reminder_zone = reminder_zone;
    }

    public void setRequire_check_in_beacon(Boolean require_check_in_beacon) {
        this.require_check_in_beacon = require_check_in_beacon;
    }

    public void setRequire_check_in_gps(Boolean require_check_in_gps) {
        this.require_check_in_gps = require_check_in_gps;
    }

    public void setRequire_check_out_beacon(Boolean require_check_out_beacon) {
        this.require_check_out_beacon = require_check_out_beacon;
    }

    public void setRequire_check_out_gps(Boolean require_check_out_gps) {
        this.require_check_out_gps = require_check_out_gps;
    }

    public void setType(ServerCheckInType type) {
        this.type = type;
    }

    public ServerCheckInType getType() {
        return type;
    }

    /**
     * A looser match used by WithCalPagingInfo.simpleEquals: it returns true for the same
     * instance, or when name, date and applicationId all match, and ignores every other field. It
     * calls equals on this item's name and date, so both must be set on this side; null values on
     * the other item simply count as a mismatch.
     */
    public boolean simpleEquals(CheckInItem o) {

        if (this == o) return true;
        if (o == null) return false;

        if (!getName().equals(o.getName())) return false;
        if (!getDate().equals(o.getDate())) return false;
        // Name and date already match at this point, so the application id alone decides the
        // result.
        if (this.getApplicationId() == o.getApplicationId()) return true;
        return false;

    }

    @Override
    public int hashCode() {

        // Longs are folded by XOR-ing their high and low 32-bit halves. Example: a registrationId
        // of -1 gives 0xFFFFFFFF00000000 after the XOR, and the cast to int leaves 0.
        int result = (int) (registrationId ^ (registrationId >>> 32));
        // Each step multiplies the running value by 31 before adding, so field order matters and
        // identical values in different fields do not cancel out.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (date_utc != null ? date_utc.hashCode() : 0);
        result = 31 * result + (check_in_time != null ? check_in_time.hashCode() : 0);
        result = 31 * result + (check_in_time_utc != null ? check_in_time_utc.hashCode() : 0);
        result = 31 * result + (check_in_end_time != null ? check_in_end_time.hashCode() : 0);
        result = 31 * result + (check_in_end_time_utc != null ? check_in_end_time_utc.hashCode() : 0);
        // Boolean.TRUE.equals maps both null and false to 0, so an unset flag and an explicit
        // false hash the same.
        result = 31 * result + (Boolean.TRUE.equals(check_in_closed) ? 1 : 0);
        result = 31 * result + (reminder_zone != null ? reminder_zone.hashCode() : 0);
        result = 31 * result + (reminder_time_utc != null ? reminder_time_utc.hashCode() : 0);
        result = 31 * result + (check_out_time_utc != null ? check_out_time_utc.hashCode() : 0);
        result = 31 * result + (reminder_out_time_utc != null ? reminder_out_time_utc.hashCode() : 0);
        result = 31 * result + (Boolean.TRUE.equals(is_registered) ? 1 : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        // radius is folded the same way as registrationId.
        result = 31 * result + (int) (radius ^ (radius >>> 32));
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (Boolean.TRUE.equals(automatic_beacon) ? 1 : 0);
        result = 31 * result + (Boolean.TRUE.equals(require_check_in_gps) ? 1 : 0);
        result = 31 * result + (Boolean.TRUE.equals(require_check_out_gps) ? 1 : 0);
        result = 31 * result + (Boolean.TRUE.equals(require_check_in_beacon) ? 1 : 0);
        result = 31 * result + (Boolean.TRUE.equals(require_check_out_beacon) ? 1 : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (Boolean.TRUE.equals(is_checked_in) ? 1 : 0);
        result = 31 * result + (Boolean.TRUE.equals(is_checked_out) ? 1 : 0);
        // The int fields are added directly, and overflow simply wraps around.
        result = 31 * result + attendee_min;
        result = 31 * result + attendee_max;
        result = 31 * result + attendee_count;
        result = 31 * result + (is_admin ? 1 : 0);
        result = 31 * result + (is_end_user ? 1 : 0);
        result = 31 * result + (int) (applicationId ^ (applicationId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Builds name, id, an optional marker and date_utc. Example: name "Lunch", id 42,
        // registered and date_utc unset gives "Lunch 42 Registered null"; when not registered
        // there is a single space in place of the marker.
        return ""
                + name + " "
                + registrationId
                + (Boolean.TRUE.equals(is_registered) ? " Registered " : " ")
                + date_utc;
    }

    /**
     * Each constant carries the exact string the server uses for that check-in type.
     */
    public enum ServerCheckInType {
        IN_ONLY("in"),
        IN_OUT_ACTUAL("inoutactual"),
        IN_OUT_SHIFT("inout");


        private String type;

        ServerCheckInType(String type) {
            this.type = type;
        }

        /**
         * Matches are case-sensitive through String.equals. Null, empty and unrecognised strings
         * all return null, so callers must handle a missing type. A new constant needs its own
         * branch here, because the values are not looked up through values().
         */
        public static ServerCheckInType fromString(String typeString) {
            if (TextUtils.isEmpty(typeString)) {
                return null;
            }
            if (typeString.equals("in")) {
                return IN_ONLY;
            }
            if (typeString.equals("inoutactual")) {
                return IN_OUT_ACTUAL;
            }
            if (typeString.equals("inout")) {
                return IN_OUT_SHIFT;
            }
            return null;
        }

        /**
         * Returns the string that fromString maps back to this same constant.
         */
        public String getTypeStr() {
            return type;
        }
    }

    /**
     * A paging record that also carries a check-in item, so both full and simple comparisons
     * include the item alongside the date paging data.
     */
    public static class WithCalPagingInfo
            extends WithDatePagingInfo {

        /**
         * Public and mutable; it feeds hashCode, so reassigning it while the record sits in a
         * hash-based collection changes the record's hash.
         */
        public CheckInItem checkInItem;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            WithCalPagingInfo that = (WithCalPagingInfo) o;
            // Null-safe full comparison through CheckInItem.equals; the superclass comparison runs
            // only when the items match.
            if (((this.checkInItem != null) ? !this.checkInItem.equals(that.checkInItem) : that.checkInItem != null)) {
                return false;
            }
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            // Starts from the superclass hash so that the date paging data and the item both
            // contribute.
            int result = super.hashCode();
            result = 31 * result + ((this.checkInItem != null) ? this.checkInItem.hashCode() : 0);
            return result;
        }

        @Override
        public boolean simpleEquals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            WithCalPagingInfo that = (WithCalPagingInfo) o;
            // Uses the looser CheckInItem.simpleEquals. When this item is null, the other must be
            // null too; when this item is set and the other is null, the result is false.
            if ((checkInItem != null) ? !checkInItem.simpleEquals(that.checkInItem) : that.checkInItem != null) {
                return false;
            }
            return super.simpleEquals(o);
        }
    }

}
