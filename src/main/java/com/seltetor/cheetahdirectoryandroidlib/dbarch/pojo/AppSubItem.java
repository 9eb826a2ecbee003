/*
 * Holds one sub-item of an application as plain fields, turns its date strings into Date values
 * and display text, and defines two levels of equality. Date work goes through shared static
 * SimpleDateFormat instances or ones passed in through CTU. getFormattedDate and getTmPostedDate
 * parse once and cache their results in fmPostedDate and tmPostedDate. Post-loaded fields are set
 * after the item is built and feed getSubGroupName and getGroupName, but take no part in equals or
 * hashCode. WithCalPagingInfo wraps an item with paging data and forwards both kinds of equality
 * to it.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import android.text.TextUtils;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IListableItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ApplicationStatus;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.ItemData;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.WithDatePagingInfo;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AppSubItem implements IListableItem {
	private static final String LOG_TAG = "SpotApp";
    /**
     * Values for the type string; type itself is stored as a free String and no setter checks it
     * against these.
     */
    public static final String TYPE_ITEM = "item";
    public static final String TYPE_PHOTO = "photo";
    public static final String TYPE_FILE = "file";
    /**
     * All three formatters read and write yyyy-MM-dd HH:mm:ss and differ only in time zone, set in
     * the static block below; for example the text 12:00:00 denotes 17:00 UTC under
     * sourceFormatter but 12:00 UTC under formatter.
     */
    public static final DateFormat sourceFormatter;
    public static final DateFormat formatter;
    public static final DateFormat formatterNoTZ;
    /**
     * These start as empty strings because equals, hashCode and simpleEquals call equals or
     * hashCode on them without a null check; setName, setDate or setDate_utc with null makes those
     * calls throw NullPointerException.
     */
    private String name="", date="", date_utc="";
    private String image, url, type, sub_type, appKind, extra,
            postedbyId, postedbyName, postedbyPhoto, postedToGroupName, postedToExtGroupId, application_type, description;
    private String filebucket_item_id, filebucket_last_comment, filebucket_like_names;
    /**
     * fmPostedDate caches the display text built by getFormattedDate; setting it directly
     * overrides that text, and setting null makes the next call rebuild it.
     */
    private String fmPostedDate, reminder_time_utc;
    private long applicationId;
    private Long groupId, numStatus, filebucket_likes, filebucket_comment_count, length_minutes, postedContactId, postedGroupId;
    /**
     * Row-layout flags set by callers; they are primitives, so their Boolean setters throw
     * NullPointerException on null through unboxing, and none of them takes part in equals or
     * hashCode.
     */
    private boolean isFirstInDay, isLastInDay, isEven;
    private ApplicationStatus status;
	private Boolean is_registered;
    private Boolean has_options;
    private Boolean filebucket_i_like;
	private ItemData data;
    /**
     * Cached epoch milliseconds of date_utc, filled lazily by getTmPostedDate.
     */
    private Long tmPostedDate;

    /**
     * Objects attached after loading (owning application, contact, a preformatted date); they are
     * left out of equals and hashCode, so attaching them never changes an item's identity in sets
     * or maps.
     */
    private RApplication postLoadedApplication;
    private IContact postLoadedContact;
    private String postLoadedPrettyDate;

    public enum ITEM_TYPE {
        FILE, FB_APP, FB_LINK, WEB_LINK, OTHER;
    }

    public enum APP_KIND  { XML, HTML;
        /**
         * Matches "xml" in any letter case; every other value, including null (equalsIgnoreCase
         * returns false for it), yields HTML.
         */
        public static APP_KIND fromString(String _tt) {
            if ("xml".equalsIgnoreCase(_tt)) {
                return XML;
            } else {
                return HTML;
            }
        }
    }

    public enum FILE_TYPE {
        PPT, DOC, DOCX, PDF, ODT, XLS, XLSX, TXT, OTHER
    }

    static {
    	// GMT-5 is a fixed offset, so source times get no daylight-saving shift.
    	sourceFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sourceFormatter.setTimeZone(TimeZone.getTimeZone("GMT-5"));
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Takes the device zone once, at class load; a later change of device zone does not reach
        // this formatter.
        formatterNoTZ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatterNoTZ.setTimeZone(Calendar.getInstance().getTimeZone());
    }

    /**
     * Restores the empty-string defaults that equals and hashCode rely on for name and date.
     */
    private static void ensureNotNulls(AppSubItem one){
        if (one.name==null) one.name="";
        if (one.date==null) one.date="";
    }

    /**
     * Null, non-numeric and out-of-range text all yield 0, so 0 cannot be told apart from a failed
     * parse: "42" gives 42, while "4x" and "99999999999999999999" give 0.
     */
    private static long getLongFromString(String longInString) {
        long res = 0;
        try {
            res = (longInString == null) ? 0l : Long.parseLong(longInString);
       } catch (NumberFormatException ex) {
            res = 0;
        }
        return res;
    }

	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public String getDate() {
		return date;
	}

	public String getImage() {
		return image;
	}

    public void setName(String ideaName) {
        this.name = ideaName;
    }

    @Override
	public String toString() {
		return "[" + date + "] " + name + " reminder: [" + reminder_time_utc + "]";
	}

    /**
     * Light identity check used by paging: it compares only name, date and applicationId, so two
     * versions of one item with different images, counts or likes still match.
     */
    public boolean simpleEquals(AppSubItem obj) {
        if (this == obj) return true;
        if (obj == null) return false;

        if (!getName().equals(obj.getName())) return false;
        if (!getDate().equals(obj.getDate())) return false;
        if (getApplicationId().longValue() != obj.getApplicationId().longValue()) return false;

        return true;
    }

	/**
	 * Compares nearly every stored field through its getter, so defaults apply first: a null
	 * status equals UNKNOWN, a null is_registered equals FALSE and a null like count equals 0.
	 * has_options and filebucket_i_like are read from the fields, so there null and FALSE differ.
	 * groupId, application_type, data, the row flags and post-loaded fields are ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AppSubItem that = (AppSubItem) o;

		if (getApplicationId().longValue() != that.getApplicationId().longValue()) return false;
		if (!getName().equals(that.getName())) return false;
		if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) return false;
		if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) return false;
		if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) return false;
		if (getSub_type() != null ? !getSub_type().equals(that.getSub_type()) : that.getSub_type() != null)
			return false;
		if (getAppKind() != null ? !getAppKind().equals(that.getAppKind()) : that.getAppKind() != null)
			return false;
		if (getLength_minutes() != null ? !getLength_minutes().equals(that.getLength_minutes()) : that.getLength_minutes() != null)
			return false;
		if (getPostedbyId() != null ? !getPostedbyId().equals(that.getPostedbyId()) : that.getPostedbyId() != null)
			return false;
		if (getPostedbyName() != null ? !getPostedbyName().equals(that.getPostedbyName()) : that.getPostedbyName() != null)
			return false;
		if (getPostedbyPhoto() != null ? !getPostedbyPhoto().equals(that.getPostedbyPhoto()) : that.getPostedbyPhoto() != null)
			return false;
		if (getPostedToExtGroupId() != null ? !getPostedToExtGroupId().equals(that.getPostedToExtGroupId()) : that.getPostedToExtGroupId() != null)
			return false;
		if (getPostedToGroupName() != null ? !getPostedToGroupName().equals(that.getPostedToGroupName()) : that.getPostedToGroupName() != null)
			return false;
		if (getPostedContactId() != null ? !getPostedContactId().equals(that.getPostedContactId()) : that.getPostedContactId() != null)
			return false;
		if (getPostedGroupId() != null ? !getPostedGroupId().equals(that.getPostedGroupId()) : that.getPostedGroupId() != null)
			return false;
		if (getReminder_time_utc() != null ? !getReminder_time_utc().equals(that.getReminder_time_utc()) : that.getReminder_time_utc() != null)
			return false;
		if (!getDate().equals(that.getDate())) return false;
		if (!getDate_utc().equals(that.getDate_utc())) return false;
		if (getFmPostedDate() != null ? !getFmPostedDate().equals(that.getFmPostedDate()) : that.getFmPostedDate() != null)
			return false;
		// getTmPostedDate may parse date_utc here and cache the result, so calling equals can fill
		// tmPostedDate as a side effect.
		if (getTmPostedDate() != null ? !getTmPostedDate().equals(that.getTmPostedDate()) : that.getTmPostedDate() != null)
			return false;
		if (getIs_registered() != null ? !getIs_registered().equals(that.getIs_registered()) : that.getIs_registered() != null)
			return false;
		if (getStatus() != that.getStatus()) return false;
		if (getNumStatus() != null ? !getNumStatus().equals(that.getNumStatus()) : that.getNumStatus() != null)
			return false;
		if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
			return false;
		if (has_options != null ? !has_options.equals(that.has_options) : that.has_options != null) return false;
		if (getExtra() != null ? !getExtra().equals(that.getExtra()) : that.getExtra() != null) return false;
		if (getFilebucket_item_id() != null ? !getFilebucket_item_id().equals(that.getFilebucket_item_id()) : that.getFilebucket_item_id() != null)
			return false;
		if (getFilebucket_last_comment() != null ? !getFilebucket_last_comment().equals(that.getFilebucket_last_comment()) : that.getFilebucket_last_comment() != null)
			return false;
		if (getFilebucket_likes() != null ? !getFilebucket_likes().equals(that.getFilebucket_likes()) : that.getFilebucket_likes() != null)
			return false;
		if (getFilebucket_comment_count() != null ? !getFilebucket_comment_count().equals(that.getFilebucket_comment_count()) : that.getFilebucket_comment_count() != null)
			return false;
		if (getFilebucket_like_names() != null ? !getFilebucket_like_names().equals(that.getFilebucket_like_names()) : that.getFilebucket_like_names() != null)
			return false;
		return filebucket_i_like != null ? filebucket_i_like.equals(that.filebucket_i_like) : that.filebucket_i_like == null;
	}

    /**
     * Uses the same getters and fields as equals in the usual 31-multiplier chain, so equal items
     * get equal hashes; the first step folds the 64-bit applicationId into 32 bits by XOR of its
     * high and low halves.
     */
    @Override
    public int hashCode() {
		int result;
		result = (int) (getApplicationId() ^ (getApplicationId() >>> 32));
		result = 31 * result + getName().hashCode();
		result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
		result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
		result = 31 * result + (getType() != null ? getType().hashCode() : 0);
		result = 31 * result + (getSub_type() != null ? getSub_type().hashCode() : 0);
		result = 31 * result + (getAppKind() != null ? getAppKind().hashCode() : 0);
		result = 31 * result + (getLength_minutes() != null ? getLength_minutes().hashCode() : 0);
		result = 31 * result + (getPostedbyId() != null ? getPostedbyId().hashCode() : 0);
		result = 31 * result + (getPostedbyName() != null ? getPostedbyName().hashCode() : 0);
		result = 31 * result + (getPostedbyPhoto() != null ? getPostedbyPhoto().hashCode() : 0);
		result = 31 * result + (getPostedToExtGroupId() != null ? getPostedToExtGroupId().hashCode() : 0);
		result = 31 * result + (getPostedToGroupName() != null ? getPostedToGroupName().hashCode() : 0);
		result = 31 * result + (getPostedContactId() != null ? getPostedContactId().hashCode() : 0);
		result = 31 * result + (getPostedGroupId() != null ? getPostedGroupId().hashCode() : 0);
		result = 31 * result + (getReminder_time_utc() != null ? getReminder_time_utc().hashCode() : 0);
		result = 31 * result + getDate().hashCode();
		result = 31 * result + getDate_utc().hashCode();
		result = 31 * result + (getFmPostedDate() != null ? getFmPostedDate().hashCode() : 0);
		result = 31 * result + (getTmPostedDate() != null ? getTmPostedDate().hashCode() : 0);
		result = 31 * result + (getIs_registered() != null ? getIs_registered().hashCode() : 0);
		result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
		result = 31 * result + (getNumStatus() != null ? getNumStatus().hashCode() : 0);
		result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
		result = 31 * result + (has_options != null ? has_options.hashCode() : 0);
		result = 31 * result + (getExtra() != null ? getExtra().hashCode() : 0);
		result = 31 * result + (getFilebucket_item_id() != null ? getFilebucket_item_id().hashCode() : 0);
		result = 31 * result + (getFilebucket_last_comment() != null ? getFilebucket_last_comment().hashCode() : 0);
		result = 31 * result + (getFilebucket_likes() != null ? getFilebucket_likes().hashCode() : 0);
		result = 31 * result + (getFilebucket_comment_count() != null ? getFilebucket_comment_count().hashCode() : 0);
		result = 31 * result + (getFilebucket_like_names() != null ? getFilebucket_like_names().hashCode() : 0);
		result = 31 * result + (filebucket_i_like != null ? filebucket_i_like.hashCode() : 0);
		return result;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an item whose date_utc was set to null also
     * reports false.
     */
    public Boolean isDateInUTC() {
        return !TextUtils.isEmpty(date_utc);
    }

    /**
     * Parses with the UTC formatter.
     */
    public Date getDateInstUTC() {
        return getDateInstUTC(formatter);
    }

    /**
     * Parses date with the given formatter after dropping the trailing marker; a null date gives
     * null, and any exception is logged, sent to CrashReporter and also gives null.
     */
    public Date getDateInstUTC(DateFormat df) {
        Date date2 = null;
        if (date != null) {
            String dateToTrim = date;
            try {
                // a trailing "U" marks the date as UTC
                if (dateToTrim.endsWith("U")) {
                    dateToTrim = dateToTrim.substring(0, dateToTrim.length() - 1);
                }
                date2 = df.parse(dateToTrim);
            } catch (Exception e) {
                Log.e(LOG_TAG, "date parsser error " + e.getMessage());
                CrashReporter.recordCrashWithInfo(e, "Parsing: '" + dateToTrim + "' msg:" + e.getMessage());
            }
        }

        return date2;
    }
    /**
     * Unlike getDateInstUTC, keeps a trailing "U" in the text and catches only ParseException,
     * which is logged but not reported; DateFormat.parse(String) need not consume the whole text,
     * so the "U" alone does not make it fail.
     */
    public Date getDateInstNoTZ(DateFormat df) {
        Date date2 = null;
        if (date != null) {
            try {
                date2 = df.parse(date);
            } catch (ParseException e) {
                Log.e(LOG_TAG, "date parsser error " + e.getMessage());

            }
        }
        return date2;
    }

    private static DateFormat displayFormatterNoTZ;
    private static DateFormat displayFormatterUTC;


    /**
     * Paging entry carrying one item; both equality checks require the same concrete class, then
     * compare the item and defer the rest to WithDatePagingInfo.
     */
    public static class WithCalPagingInfo extends  WithDatePagingInfo {
        public AppSubItem appSubItem;

        @Override
        public boolean simpleEquals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            WithCalPagingInfo that = (WithCalPagingInfo) o;

            if (appSubItem != null ? !appSubItem.simpleEquals(that.appSubItem) : that.appSubItem != null)
                return false;

            return super.simpleEquals(o);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            WithCalPagingInfo that = (WithCalPagingInfo) o;

            if (appSubItem != null ? !appSubItem.equals(that.appSubItem) : that.appSubItem != null)
                return false;

            return super.equals(o);
        }

        @Override
        public int hashCode() {
            // Combines the parent hash with the item hash, matching equals, which checks both.
            int result = super.hashCode();
            result = 31 * result + (appSubItem != null ? appSubItem.hashCode() : 0);
            return result;
        }
    }



	public String getDate_utc() {
		return date_utc;
	}

	/**
	 * Changing date_utc does not clear tmPostedDate, so getTmPostedDate keeps the old cached value
	 * until setTmPostedDate(null).
	 */
	public void setDate_utc(String date_utc) {
		this.date_utc = date_utc;
	}

	public String getUrl() {
		return url;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public String getType() {
		return type;
	}

    public String getSub_type() {
        return sub_type;
    }

    public String getAppKind() {
        return appKind;
    }

    public Long getLength_minutes() {
        return length_minutes;
    }

    public String getPostedbyId() {
        return postedbyId;
    }

    public String getPostedbyName() {
        return postedbyName;
    }

    public String getPostedbyPhoto() {
        return postedbyPhoto;
    }

    public String getPostedToGroupName() {
        return postedToGroupName;
    }

    public String getPostedToExtGroupId() {
        return postedToExtGroupId;
    }

    /**
     * Prefers the group name posted with the item, then the attached application's group name;
     * null when neither exists, for example before setPostLoadedApplication is called.
     */
    public String getSubGroupName() {
        if (postedToGroupName != null) return postedToGroupName;
        else if (postLoadedApplication != null) {
            return postLoadedApplication.getGroupName();
        }
        return null;
    }

    /**
     * Reads only the attached application and ignores postedToGroupName.
     */
    public String getGroupName() {
        if (postLoadedApplication != null) {
            return postLoadedApplication.getGroupName();
        }
        return null;
    }

    public Long getPostedContactId() {
        return postedContactId;
    }

    public String getFmPostedDate() {
        return fmPostedDate;
    }

    public void setFmPostedDate(String fmPostedDate) {
        this.fmPostedDate = fmPostedDate;
    }

    /**
     * Builds the display text once and caches it in fmPostedDate; later calls return the cache and
     * ignore the ctu passed in. The date is parsed with ctu's UTC pattern after the trailing "U"
     * is stripped.
     */
    public String getFormattedDate(CTU ctu) {
        if (fmPostedDate == null && date!=null) {
            Date in = getDateInstUTC(ctu.yyyy_MM_dd__HHmmss__UTC);

            // The formatter is chosen on the raw date: text ending in "U" goes to
            // displayFullMonthFormatterNoTZ, any other text to displayFullMonthFormatterUTC.
            DateFormat fmter = date.endsWith("U") ? ctu.displayFullMonthFormatterNoTZ : ctu.displayFullMonthFormatterUTC;

            // On a parse failure the cache stays null, so the next call tries again.
            if (in !=null) {
                fmPostedDate = fmter.format(in);
                // replace is case-sensitive, so only upper-case markers change, e.g. "3:05 PM"
                // becomes "3:05 pm".
                fmPostedDate = fmPostedDate.replace("AM", "am").replace("PM", "pm");
            }
        }
        return fmPostedDate;

    }

    /**
     * Converts date_utc to epoch milliseconds with the UTC formatter and caches the first success;
     * a null, empty or unparsable date_utc returns null without caching, so every later call
     * parses again.
     */
    public Long getTmPostedDate() {
        if (tmPostedDate == null) {
            try {
                tmPostedDate = formatter.parse(date_utc).getTime();
            } catch (Exception e) {
                return null;
            }
        }
        return tmPostedDate;
    }

    public void setTmPostedDate(Long tmPostedDate) {
        this.tmPostedDate = tmPostedDate;
    }

    public void setFirstInDay(Boolean firstInDay) {
        isFirstInDay = firstInDay;
    }

    public Boolean isFirstInDay() {
        return isFirstInDay;
    }

    public void setLastInDay(Boolean lastInDay) {
        isLastInDay = lastInDay;
    }

    public Boolean isLastInDay() {
        return isLastInDay;
    }

    public void setEven(Boolean even) {
        isEven = even;
    }

    public Boolean isEven() {
        return isEven;
    }

    /**
     * A null status is reported as UNKNOWN, so this getter never returns null.
     */
    public ApplicationStatus getStatus() {
        return (status == null) ? ApplicationStatus.UNKNOWN : status;
    }

    public Long getNumStatus() {
        return numStatus;
    }

    /**
     * A null flag reads as FALSE, and equals and hashCode see this default.
     */
    public Boolean getIs_registered() {
        return is_registered == null ? Boolean.FALSE : is_registered;
    }

    public void setIs_registered(Boolean is_registered) {
        this.is_registered = is_registered;
    }

    public Boolean isHas_options() {
        return has_options == null ? Boolean.FALSE : has_options;
    }

    public void setHas_options(Boolean has_options) {
        this.has_options = has_options;
    }

    public String getDescription() {
        return description;
    }

    public RApplication getPostLoadedApplication() {
        return postLoadedApplication;
    }

    public void setPostLoadedApplication(RApplication postLoadedApplication) {
        this.postLoadedApplication = postLoadedApplication;
    }

    public IContact getPostLoadedContact() {
        return postLoadedContact;
    }

    public void setPostLoadedContact(IContact postLoadedContact) {
        this.postLoadedContact = postLoadedContact;
    }

    public String getPostLoadedPrettyDate() {
        return postLoadedPrettyDate;
    }

    public void setPostLoadedPrettyDate(String postLoadedPrettyDate) {
        this.postLoadedPrettyDate = postLoadedPrettyDate;
    }

    public ItemData getData() {
        return data;
    }

    public void setData(ItemData data) {
        this.data = data;
    }


    public String getExtra() {
        return extra;
    }

    public String getFilebucket_item_id() {
        return filebucket_item_id;
    }

    public String getFilebucket_last_comment() {
        return filebucket_last_comment;
    }

    /**
     * Missing counts read as 0; equals and hashCode use this getter, so null and 0 count as the
     * same.
     */
    public Long getFilebucket_likes() {
        return filebucket_likes == null ? 0l : filebucket_likes;
    }

    public Long getFilebucket_comment_count() {
        return filebucket_comment_count == null ? 0l : filebucket_comment_count;
    }

    public String getFilebucket_like_names() {
        return filebucket_like_names;
    }

    /**
     * Null reads as FALSE here, but equals and hashCode use the field, so null and FALSE differ
     * there.
     */
    public Boolean isFilebucket_i_like() {
        return filebucket_i_like == null ? Boolean.FALSE : filebucket_i_like;
    }
    public void setFilebucket_i_like(Boolean like) {
        this.filebucket_i_like = like;
    }


    public Long getPostedGroupId() {
        return postedGroupId;
    }

    public String getApplication_type() {
        return application_type;
    }

    public Long getGroupId() {
        return groupId;
    }


    public void setAppKind(String appKind) {
        this.appKind = appKind;
    }

    /**
     * The field is a primitive long: a null argument throws NullPointerException on unboxing, and
     * getApplicationId boxes the value again on each call.
     */
    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplication_type(String application_type) {
        this.application_type = application_type;
    }

    /**
     * Changing date does not clear fmPostedDate, so getFormattedDate keeps returning text built
     * from the old date until setFmPostedDate(null).
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFilebucket_comment_count(Long filebucket_comment_count) {
        this.filebucket_comment_count = filebucket_comment_count;
    }

    public void setFilebucket_item_id(String filebucket_item_id) {
        this.filebucket_item_id = filebucket_item_id;
    }

    public void setFilebucket_last_comment(String filebucket_last_comment) {
        this.filebucket_last_comment = filebucket_last_comment;
    }

    public void setFilebucket_likes(Long filebucket_likes) {
        this.filebucket_likes = filebucket_likes;
    }

    public void setFilebucket_like_names(String filebucket_like_names) {
        this.filebucket_like_names = filebucket_like_names;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLength_minutes(Long length_minutes) {
        this.length_minutes = length_minutes;
    }

    public void setNumStatus(Long numStatus) {
        this.numStatus = numStatus;
    }

    public void setPostedbyId(String postedbyId) {
        this.postedbyId = postedbyId;
    }

    public void setPostedbyName(String postedbyName) {
        this.postedbyName = postedbyName;
    }

    public void setPostedbyPhoto(String postedbyPhoto) {
        this.postedbyPhoto = postedbyPhoto;
    }

    public void setPostedContactId(Long postedContactId) {
        this.postedContactId = postedContactId;
    }

    public void setPostedGroupId(Long postedGroupId) {
        this.postedGroupId = postedGroupId;
    }

    public void setPostedToExtGroupId(String postedToExtGroupId) {
        this.postedToExtGroupId = postedToExtGroupId;
    }

    public void setPostedToGroupName(String postedToGroupName) {
        this.postedToGroupName = postedToGroupName;
    }

    public void setReminder_time_utc(String reminder_time_utc) {
        this.reminder_time_utc = reminder_time_utc;
    }

    public void setStatus(ApplicationStatus status) {
        this.status = status;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReminder_time_utc() {
        return reminder_time_utc;
    }
}
