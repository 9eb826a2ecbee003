/*
 * Builds the XML request bodies, as plain strings, that the directory client sends to its server:
 * login and verification, group lists, favorites, channel subscriptions, profile, contacts,
 * changes and application hashes. Most public builders follow one pattern: an XML declaration and
 * a root element, then credentials, then optional elements through the append helpers, then a
 * device and app block. Credentials take one of two forms: flat contactId and token elements from
 * buildContactAuthXml, or the nested auth block from buildAuthXml. Static fields cache the device
 * id, the app description and the device fragment, each filled lazily on first use. Only
 * clearCachedIds resets two of these caches.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.DateTimeUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectoryRequests {
    /**
     * Cached app description built by getAppInfo and reused by buildAuthXml; clearCachedIds sets
     * it back to null so the next call rebuilds it.
     */
    private static String appInfo;

    /**
     * Cached device identifier from getDeviceId, written as the uuid in every nested auth block;
     * clearCachedIds sets it back to null.
     */
    private static String deviceId;

    /**
     * Cached device and app fragment from buildDeviceInfo. clearCachedIds does not reset it, so
     * once built it stays the same for the life of the class, including its organizationId
     * entries.
     */
    private static String deviceInfo;

    /**
     * The label is the exact text of the action element in buildModifyFavoriteRequest; DELETE and
     * CHANGE are the only actions that can carry a favoriteId.
     */
    public enum FavoriteAction {
        ADD("Add"), DELETE("Delete"), CHANGE("Change");

        private String label;

        FavoriteAction(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * A null groupId leaves the groupId element out, because appendLongElement skips nulls.
     * skip_apps is written only when requested, and then always as "True"; when the flag is false
     * the element is absent rather than "False".
     */
    public static String buildGroupListRequest(Long contactId, String authToken, Long groupId, boolean skipApps) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryGroupListRequest>");
        requestXml.append(buildContactAuthXml(contactId, authToken));
        appendElement(requestXml, "api", "2");
        appendLongElement(requestXml, "groupId", groupId);
        if (skipApps) {
            appendBooleanElement(requestXml, "skip_apps", true);
        }
        requestXml.append(getDeviceInfo());
        requestXml.append("</directoryGroupListRequest>");
        return requestXml.toString();
    }

    /**
     * Carries only the flat credentials and the cached device fragment; no api version element is
     * sent.
     */
    public static String buildGroupStatusesRequest(Long contactId, String authToken) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryGetGroupStatuses>");
        requestXml.append(buildContactAuthXml(contactId, authToken));
        requestXml.append(getDeviceInfo());
        requestXml.append("</directoryGetGroupStatuses>");
        return requestXml.toString();
    }

    /**
     * action must not be null, since its label is read at once. favoriteId is sent only when it is
     * non-null and the action is DELETE or CHANGE, so an ADD never carries it even if one is
     * passed. Each of the other ids is sent only when non-null.
     */
    public static String buildModifyFavoriteRequest(Long contactId, String authToken, FavoriteAction action, Long contactFavoriteId, Long favoriteId,
            Long defaultEmailAttributeId, Long defaultSMSAttributeId, Long defaultPhoneAttributeId) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryModifyFavoriteRequest>");
        requestXml.append(buildContactAuthXml(contactId, authToken));
        appendElement(requestXml, "action", action.getLabel());
        if (favoriteId != null && (action == FavoriteAction.DELETE || action == FavoriteAction.CHANGE)) {
            appendElement(requestXml, "favoriteId", "" + favoriteId);
        }
        if (contactFavoriteId != null) {
            appendElement(requestXml, "favoriteContactId", "" + contactFavoriteId);
        }
        if (defaultEmailAttributeId != null) {
            appendElement(requestXml, "defaultEmailAttributeId", "" + defaultEmailAttributeId);
        }
        if (defaultSMSAttributeId != null) {
            appendElement(requestXml, "defaultSMSAttributeId", "" + defaultSMSAttributeId);
        }
        if (defaultPhoneAttributeId != null) {
            appendElement(requestXml, "defaultPhoneAttributeId", "" + defaultPhoneAttributeId);
        }
        requestXml.append(getDeviceInfo());
        requestXml.append("</directoryModifyFavoriteRequest>");
        return requestXml.toString();
    }

    /**
     * Here the api element comes before the nested auth block. Channel names from
     * AppUtils.getChannelNames go inside a channels wrapper, with null names skipped. The request
     * ends with one organizationId element for each non-null permission string.
     */
    public static String buildChannelsSubscriptionRequest(Long contactId, String authToken, List<NotificationChannel> channels) {
        StringBuilder requestXml = new StringBuilder();

        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<channelsSubscription>");
        appendElement(requestXml, "api", "2");
        requestXml.append(buildAuthXml(contactId, authToken, null));
        requestXml.append("<channels>");
        appendElements(requestXml, "channel", AppUtils.getChannelNames(channels));
        requestXml.append("</channels>");

        appendArrayElements(requestXml, "organizationId", DCApplication.getInstance().getPermissions());

        requestXml.append("</channelsSubscription>");
        return requestXml.toString();
    }

    /**
     * Same root element as the subscription request, but subscribed set to 1 and no channels list;
     * this asks for the current subscriptions instead of setting them.
     */
    public static String buildSubscribedChannelsRequest(Long contactId, String authToken) {
        StringBuilder requestXml = new StringBuilder();

        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<channelsSubscription>");
        appendElement(requestXml, "api", "2");
        appendElement(requestXml, "subscribed", "1");
        requestXml.append(buildAuthXml(contactId, authToken, null));

        appendArrayElements(requestXml, "organizationId", DCApplication.getInstance().getPermissions());

        requestXml.append("</channelsSubscription>");
        return requestXml.toString();
    }

    /**
     * The phone text goes into the element exactly as given. wrapAuthRequest adds the root element
     * and the cached device fragment.
     */
    public static String buildPhoneAuthRequest(String phone) {
        StringBuilder phoneXml = new StringBuilder();
        phoneXml.append("<phone>").append(phone).append("</phone>");

        return wrapAuthRequest(phoneXml);
    }

    /**
     * contactId and groupId elements appear only when non-null. wrapAuthVerify then adds the auth
     * token, api version 3, load_profile True and the device fragment.
     */
    public static String buildPhoneVerifyRequest(String phone, String authToken, Long contactId, Long groupId) {
        StringBuilder authXml = new StringBuilder();

        authXml.append("<phone>");
        authXml.append(phone);
        authXml.append("</phone>");

        if (contactId != null) {
            authXml.append("<contactId>");
            authXml.append(contactId);
            authXml.append("</contactId>");
        }
        if (groupId != null) {
            authXml.append("<groupId>");
            authXml.append(groupId);
            authXml.append("</groupId>");
        }

        return wrapAuthVerify(authXml, authToken);
    }

    /**
     * gids is the comma-separated list from getContactUpdateGroupIds. It is left out entirely when
     * there are no such applications, because that method returns null and appendElement skips
     * nulls.
     */
    public static String buildProfileRequest(Long contactId, String authToken) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryProfileRequest>");
        requestXml.append(buildAuthXml(contactId, authToken, null));
        appendElement(requestXml, "api", "2");

        appendElement(requestXml, "gids", getContactUpdateGroupIds());

        appendArrayElements(requestXml, "organizationId", DCApplication.getInstance().getPermissions());

        requestXml.append("</directoryProfileRequest>");
        return requestXml.toString();
    }

    /**
     * Writes one group element per outer key, holding gid and the comma-joined keys of its inner
     * map; the Recruit values themselves are never written. Example: {5: {"a", "b"}} gives
     * <group><gid>5</gid><ext_cids>a,b</ext_cids></group>, with key order set by the maps' own
     * iteration order. An empty inner map gives an empty ext_cids.
     */
    private static String buildGroupsXml(Map<Long, Map<String, Recruit>> recruitsHash) {
        StringBuilder xml = new StringBuilder();
        for (Long groudId : recruitsHash.keySet()) {
            xml.append("<group>");

            xml.append("<gid>");
            xml.append(groudId);
            xml.append("</gid>");

            xml.append("<ext_cids>");
            Map<String, Recruit> externalIdsHash = recruitsHash.get(groudId);
            List<String> contactIds = new ArrayList<>(externalIdsHash.keySet());
            // A comma follows every id except the last, so three ids x, y, z produce "x,y,z" with
            // no trailing comma.
            for (int index = 0; index < contactIds.size(); index++) {
                xml.append(contactIds.get(index));
                if (index < contactIds.size() - 1) {
                    xml.append(",");
                }
            }
            xml.append("</ext_cids>");

            xml.append("</group>");
        }
        return xml.toString();
    }

    /**
     * Unlike the other builders, this puts the device fragment before the credentials, and the
     * credentials are written through appendElement. Because contactId is concatenated with "", a
     * null contactId is still sent as the text "null"; a null token is left out.
     */
    public static String buildContactsOnDemandRequest(Map<Long, Map<String, Recruit>> recruitsHash, Long contactId, String authToken) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryContactsOnDemandRequest>");

        requestXml.append(getDeviceInfo());

        appendElement(requestXml, "contactId", "" + contactId);
        appendElement(requestXml, "token", authToken);
        requestXml.append("<request>");
        requestXml.append(buildGroupsXml(recruitsHash));
        requestXml.append("</request>");

        requestXml.append("</directoryContactsOnDemandRequest>");
        return requestXml.toString();
    }

    /**
     * The ntoken element is skipped when token is null. act=delete is added only when deleteToken
     * is true; otherwise the request registers the token.
     */
    public static String buildNotificationTokenRequest(Long contactId, String authToken, String token, boolean deleteToken) {
        StringBuilder requestXml = new StringBuilder();

        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<notificationToken>");
        appendElement(requestXml, "api", "2");
        requestXml.append(buildAuthXml(contactId, authToken, null));
        appendElement(requestXml, "ntoken", token);
        if (deleteToken) {
            appendElement(requestXml, "act", "delete");
        }
        requestXml.append("</notificationToken>");
        return requestXml.toString();
    }

    /**
     * StringBuilder.append writes a null Long or String as the text "null", so both elements are
     * always present. It produces the same text as appendAuthUser but in a new builder.
     */
    private static StringBuilder buildContactAuthXml(Long contactId, String authToken) {
        return new StringBuilder().append("<contactId>").append(contactId).append("</contactId>").append("<token>").append(authToken).append("</token>");
    }

    /**
     * Synchronized on the class, like getAppInfo and buildAuthXml. It forces the next getAppInfo
     * and getDeviceId calls to recompute; deviceInfo is kept.
     */
    public static synchronized void clearCachedIds() {
        appInfo = null;
        deviceId = null;
    }

    /**
     * Sends only the flat credentials and the cached device fragment.
     */
    public static String buildFindNewGroupsRequest(Long contactId, String authToken) {
        return "<?xml version='1.0' encoding='UTF-8'?>" + "<directoryFindNewGroups>" + buildContactAuthXml(contactId, authToken) + getDeviceInfo()
                + "</directoryFindNewGroups>";
    }

    /**
     * Produces "<label>, Version <name> (<code>)", for example "Directory, Version 2.1 (45)". If
     * the package lookup throws, the name becomes "version not found". The code stays 0 because it
     * is read only after the name succeeds.
     */
    public static synchronized String getAppInfo() {
        if (appInfo == null) {
            StringBuilder sbAppInfo = new StringBuilder();
            DCApplication application = DCApplication.getInstance();
            int code = 0;
            String version;
            sbAppInfo.append(application.getAppLabel() + ", ");
            try {
                version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
                code = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException nnfe) {
                version = "version not found";
            }
            sbAppInfo.append("Version " + version).append(" (" + code + ")");
            appInfo = sbAppInfo.toString();
        }
        return appInfo;
    }

    /**
     * Built on the first call and then shared by every builder that uses it. It is not
     * synchronized, unlike getAppInfo.
     */
    public static String getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = buildDeviceInfo();
        }
        return deviceInfo;
    }

    /**
     * On Android 10 (API 29, Q) and later, the id is the Firebase instance id; on older releases
     * it is Settings.Secure.ANDROID_ID. Either value is cached until clearCachedIds.
     */
    public static String getDeviceId() {
        if (deviceId == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = FirebaseInstanceId.getInstance().getId();
            } else {
                deviceId = Settings.Secure.getString(DCApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Looks up the applications of type CONTACT_UPDATE and joins their group ids with commas; it
     * returns null when the lookup gives null or an empty list. Example: group ids 4, 7 and 9 give
     * "4,7,9". The loop stops one short and the last id is appended afterwards, so no trailing
     * comma appears.
     */
    private static String getContactUpdateGroupIds() {
        List<String> types = new ArrayList<>();
        types.add(EntryType.CONTACT_UPDATE.getLabel());
        List<RApplication> apps = DirectoryFacade.getApplicationsByTypes(types);
        if (apps == null || apps.size() == 0) {
            return null;
        }
        String result = "";
        for (int index = 0; index < apps.size() - 1; index++) {
            result += apps.get(index).getGroupID() + ",";
        }
        result += apps.get(apps.size() - 1).getGroupID();
        return result;
    }

    /**
     * Key used to cache external user lookups in buildAppsHashRequest; contact 12 and group 34
     * give "12_34".
     */
    private static String buildGroupKey(Long contactId, Long groupId) {
        return contactId + "_" + groupId;
    }

    /**
     * Both ids are concatenated with "", so they are always written, and a null becomes the text
     * "null".
     */
    public static String buildJoinGroupRequest(Long contactId, String authToken, Long groupId, Long replaceContactId) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryJoinNewGroup>");
        requestXml.append(buildContactAuthXml(contactId, authToken));
        appendElement(requestXml, "groupId", "" + groupId);
        appendElement(requestXml, "replaceContactId", "" + replaceContactId);
        requestXml.append(getDeviceInfo());
        requestXml.append("</directoryJoinNewGroup>");

        return requestXml.toString();
    }

    /**
     * Uses the nested auth block with the group id filled in, and declares api version 3.
     */
    public static String buildLoginVerifyRequest(Long contactId, String token, Long groupId) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<loginVerify>");
        requestXml.append(buildAuthXml(contactId, token, groupId));

        appendElement(requestXml, "api", "3");

        requestXml.append("</loginVerify>");

        return requestXml.toString();
    }

    /**
     * Reads seven temporary hide preferences. If all seven are null, nothing is appended.
     * Otherwise it writes one settings block per application, each with that application's gid and
     * the same hide values converted by AppUtils.yesNoToBoolean. It returns the same builder it
     * was given.
     */
    private static StringBuilder appendSettings(StringBuilder requestXml, List<RApplication> applications) {
        PreferencesManager preferences = new PreferencesManager();
        String privacyName = preferences.getTmpHideCalendar();
        String privacyEmail = preferences.getTmpHideEmail();
        String privacyCellPhone = preferences.getTmpHideCellPhone();
        String privacyWorkPhone = preferences.getTmpHideWorkPhone();
        String privacyHomePhone = preferences.getTmpHideHomePhone();
        String privacyAddress = preferences.getTmpHideAddress();
        String privacyAll = preferences.getTmpHideAll();
        if (privacyName != null || privacyEmail != null || privacyCellPhone != null || privacyWorkPhone != null || privacyHomePhone != null
                || privacyAddress != null || privacyAll != null) {
            // The date is formatted once, before the loop, so every settings block in one request
            // carries an identical timestamp.
            String date = DateTimeUtils.formatDate(new Date());
            for (RApplication application : applications) {
                requestXml.append("<settings>");

                appendElement(requestXml, "gid", "" + application.getGroupID());

                requestXml.append("<hide>");
                appendElement(requestXml, "email", AppUtils.yesNoToBoolean(privacyEmail));
                appendElement(requestXml, "name", AppUtils.yesNoToBoolean(privacyName));
                appendElement(requestXml, "cell_phone", AppUtils.yesNoToBoolean(privacyCellPhone));
                appendElement(requestXml, "work_phone", AppUtils.yesNoToBoolean(privacyWorkPhone));
                appendElement(requestXml, "home_phone", AppUtils.yesNoToBoolean(privacyHomePhone));
                appendElement(requestXml, "address", AppUtils.yesNoToBoolean(privacyAddress));
                appendElement(requestXml, "all", AppUtils.yesNoToBoolean(privacyAll));
                requestXml.append("</hide>");

                appendCdataElement(requestXml, "timestamp", date);

                requestXml.append("</settings>");
            }
        }
        return requestXml;
    }

    /**
     * Skips the element entirely when value is null; otherwise writes the Long's decimal text.
     */
    private static void appendLongElement(StringBuilder requestXml, String name, Long value) {
        if (value != null) {
            requestXml.append("<").append(name).append(">").append(value + "").append("</").append(name).append(">");
        }
    }

    /**
     * The only null check is on value. Callers that pass ""+x turn a null x into the string
     * "null", which is then written.
     */
    private static void appendElement(StringBuilder requestXml, String name, String value) {
        if (value != null) {
            requestXml.append("<").append(name).append(">").append(value).append("</").append(name).append(">");
        }
    }

    /**
     * Always writes the element, with capitalized "True" or "False" as its text.
     */
    private static void appendBooleanElement(StringBuilder requestXml, String name, boolean flag) {
        requestXml.append("<").append(name).append(">").append(flag ? "True" : "False").append("</").append(name).append(">");
    }

    /**
     * Wraps the value in CDATA so XML parsers read it as character data; a null value skips the
     * element.
     */
    private static void appendCdataElement(StringBuilder requestXml, String name, String value) {
        if (value != null) {
            requestXml.append("<").append(name).append("><![CDATA[").append(value).append("]]></").append(name).append(">");
        }
    }

    /**
     * Writes each non-null entry as its own element named groupName, with no wrapper element. A
     * null collection writes nothing.
     */
    private static void appendElements(StringBuilder requestXml, String groupName, Collection<String> categories) {
        if (categories != null) {
            for (String category : categories) {
                if (category != null) {
                    appendElement(requestXml, groupName, category);
                }
            }
        }
    }

    /**
     * Array form of appendElements; a null array or null entries write nothing. It is used for the
     * organizationId list from DCApplication permissions.
     */
    private static void appendArrayElements(StringBuilder requestXml, String groupName, String[] values) {
        if (values != null) {
            for (String category : values) {
                if (category != null) {
                    appendElement(requestXml, groupName, category);
                }
            }
        }
    }

    /**
     * Appends the flat contactId and token pair into the caller's builder and returns that
     * builder; null values appear as "null".
     */
    private static StringBuilder appendAuthUser(StringBuilder requestXml, Long contactId, String contactToken) {
        requestXml.append("<contactId>").append(contactId).append("</contactId>").append("<token>").append(contactToken).append("</token>");
        return requestXml;
    }

    /**
     * Flat credentials and the cached device fragment, followed by per-application settings
     * blocks. With no hide preferences set, no settings blocks are added.
     */
    public static String buildProfileWithSettingsRequest(Long contactId, String authToken, List<RApplication> applications) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryProfileRequest>");
        requestXml.append(buildContactAuthXml(contactId, authToken));
        requestXml.append(getDeviceInfo());
        appendSettings(requestXml, applications);
        requestXml.append("</directoryProfileRequest>");
        return requestXml.toString();
    }

    /**
     * Each id element is left out when null. This calls buildDeviceInfo directly instead of the
     * cached getDeviceInfo, so the fragment is rebuilt for every request.
     */
    public static String buildApplicationHashRequest(Long contactId, String authToken, String applicationId, String externalUserId, String externalGroupId) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryApplicationHashRequest>");
        requestXml.append(buildContactAuthXml(contactId, authToken));

        appendElement(requestXml, "applicationID", applicationId);
        appendElement(requestXml, "externalUserID", externalUserId);
        appendElement(requestXml, "externalGroupID", externalGroupId);

        requestXml.append(buildDeviceInfo());
        requestXml.append("</directoryApplicationHashRequest>");
        return requestXml.toString();
    }

    /**
     * Writes one item per application with its id, egid and euid. When an application has no uid,
     * the external user id is fetched from ContactGroupProvider. Lookups are cached per contact
     * and group key, so applications sharing a group cost one lookup. The passed application
     * objects are changed through setUid.
     */
    public static String buildAppsHashRequest(Long contactId, String authToken, List<RApplication> apps) {
        StringBuilder requestXml = new StringBuilder();

        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<AppsHashRequest>");
        requestXml.append(buildContactAuthXml(contactId, authToken));

        Map<String, String> groupKeyToExtUser = new HashMap<>();
        ContactGroupProvider groupProvider = new ContactGroupProvider();
        for (RApplication application : apps) {
            String externalUserId = application.getUid();
            if (externalUserId == null) {
                // containsKey is used rather than a null check on get, so a lookup that returned
                // null is also remembered and not repeated for the same group.
                if (groupKeyToExtUser.containsKey(buildGroupKey(contactId, application.getGroupID()))) {
                    externalUserId = groupKeyToExtUser.get(buildGroupKey(contactId, application.getGroupID()));
                } else {
                    externalUserId = groupProvider.getExtUserId2(contactId, application.getGroupID());
                    groupKeyToExtUser.put(buildGroupKey(contactId, application.getGroupID()), externalUserId);
                }
                // Writes the resolved id back into the caller's application object, so later
                // requests with the same objects skip the lookup.
                application.setUid(externalUserId);
            }

            requestXml.append("<item>");
            appendElement(requestXml, "id", "" + application.getApplicationId());
            appendElement(requestXml, "egid", application.getExtGroupID());
            appendElement(requestXml, "euid", externalUserId);
            requestXml.append("</item>");
        }
        // Like buildApplicationHashRequest, this rebuilds the device fragment instead of using the
        // cached one.
        requestXml.append(buildDeviceInfo());

        requestXml.append("</AppsHashRequest>");
        return requestXml.toString();
    }

    public static String buildAttributeTypeRequest(Long contactId, String authToken) {
        return buildAttributeTypeRequestForGroup(contactId, authToken, null);
    }

    /**
     * When groupId is null the groupId element is left out, which is the form
     * buildAttributeTypeRequest sends.
     */
    public static String buildAttributeTypeRequestForGroup(Long contactId, String authToken, Long groupId) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");

        requestXml.append("<directoryAttributeTypeRequest>");
        requestXml.append(buildContactAuthXml(contactId, authToken));
        appendLongElement(requestXml, "groupId", groupId);

        requestXml.append(getDeviceInfo());

        requestXml.append("</directoryAttributeTypeRequest>");

        return requestXml.toString();
    }

    /**
     * Nested auth block with three parts. The device part holds uuid, OS release and model. The
     * user part holds the flat credentials and groupId. The client part holds the app description
     * and the server URL as type. It is synchronized on the class, so it does not run at the same
     * time as getAppInfo or clearCachedIds.
     */
    public static synchronized String buildAuthXml(Long contactId, String authToken, Long groupId) {
        StringBuilder sb = new StringBuilder();

        sb.append("<auth>");

        sb.append("<device>");
        appendElement(sb, "uuid", getDeviceId());
        appendElement(sb, "os", "Android " + Build.VERSION.RELEASE);
        appendElement(sb, "model", "" + Build.MODEL);
        sb.append("</device>");

        sb.append("<user>");
        sb = appendAuthUser(sb, contactId, authToken);
        // Concatenation with "" means a null groupId is sent as the text "null" rather than being
        // skipped.
        appendElement(sb, "groupId", "" + groupId);
        sb.append("</user>");

        sb.append("<client>");
        appendElement(sb, "name", getAppInfo());
        appendElement(sb, "type", DCApplication.getInstance().getServerUrl());
        sb.append("</client>");

        sb.append("</auth>");

        return sb.toString();
    }

    /**
     * Puts the given identity fragment and the cached device fragment under directoryAuthRequest;
     * it is shared by the phone and email auth builders.
     */
    private static String wrapAuthRequest(StringBuilder phoneXml) {
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version='1.0' encoding='UTF-8'?>");

        xml.append("<directoryAuthRequest>");
        xml.append(phoneXml);
        xml.append(getDeviceInfo());
        xml.append("</directoryAuthRequest>");

        return xml.toString();
    }

    /**
     * Shared tail for phone and email verification. It appends the auth token (omitted if null),
     * api 3, load_profile True and the cached device fragment after the caller's identity
     * elements.
     */
    private static String wrapAuthVerify(StringBuilder authXml, String authToken) {
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version='1.0' encoding='UTF-8'?>");
        xml.append("<directoryAuthVerify>");
        xml.append(authXml);
        appendElement(xml, "authToken", authToken);
        appendElement(xml, "api", "3");
        appendBooleanElement(xml, "load_profile", true);
        xml.append(getDeviceInfo());
        xml.append("</directoryAuthVerify>");

        return xml.toString();
    }

    /**
     * lastUpdated is omitted when null. vGroupId is the id of the first group that
     * getTopLevelGroups returns, and is left out when that result is null or empty.
     */
    public static String buildChangesRequest(Long contactId, String authToken, String lastUpdated) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryChangesRequest>");
        requestXml.append(buildContactAuthXml(contactId, authToken));
        appendElement(requestXml, "lastUpdated", lastUpdated);
        appendElement(requestXml, "api", "2");
        List<Group> groups = AppDatabase.shared().groupModel().getTopLevelGroups();

        if (groups != null && groups.size() > 0) {
            appendElement(requestXml, "vGroupId", "" + groups.get(0).getGroupId());
        }

        requestXml.append(getDeviceInfo());
        requestXml.append("</directoryChangesRequest>");
        return requestXml.toString();
    }

    public static String buildContactListRequestDefault(Long contactId, String authToken) {
        return buildContactListRequest(contactId, authToken, null);
    }

    /**
     * requestContactId is concatenated with "", so a null sends the text "null" instead of
     * dropping the element. vGroupId follows the same first-top-level-group rule as
     * buildChangesRequest.
     */
    public static String buildContactListRequest(Long contactId, String authToken, Long requestContactId) {
        StringBuilder requestXml = new StringBuilder();
        requestXml.append("<?xml version='1.0' encoding='UTF-8'?>");
        requestXml.append("<directoryContactListRequest>");
        requestXml.append(buildContactAuthXml(contactId, authToken));
        requestXml.append("<api>2</api>");
        appendElement(requestXml, "requestContactId", "" + requestContactId);

        List<Group> groups = AppDatabase.shared().groupModel().getTopLevelGroups();
        if (groups != null && groups.size() > 0) {
            appendElement(requestXml, "vGroupId", "" + groups.get(0).getGroupId());
        }

        requestXml.append(getDeviceInfo());
        requestXml.append("</directoryContactListRequest>");
        return requestXml.toString();
    }

    /**
     * The privacy block is written only when privateData is false and at least one hide preference
     * is non-null. Unlike appendSettings, it writes the raw preference strings, uses camelCase
     * element names, and skips each null value on its own. The login block appears only when
     * lastLoginTime is non-null.
     */
    public static String buildContactXml(Long contactId, String groupId, String lastLoginTime, boolean privateData) {
        PreferencesManager preferences = new PreferencesManager();
        StringBuilder request = new StringBuilder();
        request.append("<?xml version='1.0' encoding='UTF-8'?>");
        request.append("<contact>");

        appendElement(request, "cid", "" + contactId);
        appendElement(request, "gid", groupId);

        if (!privateData) {
            String privacyName = preferences.getTmpHideCalendar();
            String privacyEmail = preferences.getTmpHideEmail();
            String privacyCellPhone = preferences.getTmpHideCellPhone();
            String privacyWorkPhone = preferences.getTmpHideWorkPhone();
            String privacyHomePhone = preferences.getTmpHideHomePhone();
            String privacyAddress = preferences.getTmpHideAddress();
            String privacyAll = preferences.getTmpHideAll();
            if (privacyName != null || privacyEmail != null || privacyCellPhone != null || privacyWorkPhone != null || privacyHomePhone != null
                    || privacyAddress != null || privacyAll != null) {
                request.append("<privacy>");
                request.append("<hide>");
                appendElement(request, "email", privacyEmail);
                appendElement(request, "name", privacyName);
                appendElement(request, "cellPhone", privacyCellPhone);
                appendElement(request, "workPhone", privacyWorkPhone);
                appendElement(request, "homePhone", privacyHomePhone);
                appendElement(request, "address", privacyAddress);
                appendElement(request, "all", privacyAll);
                request.append("</hide>");
                request.append("</privacy>");
            }
        }
        if (lastLoginTime != null) {
            request.append("<login>");
            appendElement(request, "lastLoginTime", lastLoginTime);
            request.append("</login>");
        }

        request.append("</contact>");
        return request.toString();
    }

    /**
     * Builds two CDATA elements. The device element holds the model, a space, "Android " and the
     * release. The app element holds the same label, version and code text as getAppInfo, plus a
     * trailing space. One organizationId element per permission follows. A failed package lookup
     * falls back to "version not found" with code 0.
     */
    public static String buildDeviceInfo() {
        StringBuilder request = new StringBuilder();
        request.append("<device><![CDATA[");
        if (Build.MODEL != null) {
            request.append(Build.MODEL + " ");
        }
        request.append("Android ");
        if (Build.VERSION.RELEASE != null) {
            request.append(Build.VERSION.RELEASE);
        }
        request.append("]]></device>");

        DCApplication application = DCApplication.getInstance();
        int code = 0;
        String version;
        request.append("<app><![CDATA[");
        request.append(application.getAppLabel() + ", ");
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            code = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException nnfe) {
            version = "version not found";
        }
        request.append("Version " + version);
        request.append(" (" + Integer.toString(code) + ") ");
        request.append("]]></app>");

        appendArrayElements(request, "organizationId", DCApplication.getInstance().getPermissions());

        return request.toString();
    }

    /**
     * Same shape as buildPhoneAuthRequest, with the address sent in an email element.
     */
    public static String buildEmailAuthRequest(String email) {
        StringBuilder phoneXml = new StringBuilder();
        phoneXml.append("<email>").append(email).append("</email>");

        return wrapAuthRequest(phoneXml);
    }

    /**
     * Mirrors buildPhoneVerifyRequest: optional contactId and groupId, then the shared
     * wrapAuthVerify tail.
     */
    public static String buildEmailVerifyRequest(String email, String authToken, Long contactId, Long groupId) {
        StringBuilder authXml = new StringBuilder();

        authXml.append("<email>");
        authXml.append(email);
        authXml.append("</email>");

        if (contactId != null) {
            authXml.append("<contactId>");
            authXml.append(contactId);
            authXml.append("</contactId>");
        }
        if (groupId != null) {
            authXml.append("<groupId>");
            authXml.append(groupId);
            authXml.append("</groupId>");
        }
        return wrapAuthVerify(authXml, authToken);
    }

    /**
     * Puts the api 2 element before the flat credentials, followed by the cached device fragment.
     */
    public static String buildFavoritesRequest(Long contactId, java.lang.String authToken) {
        return "<?xml version='1.0' encoding='UTF-8'?>" + "<directoryFavoritesRequest>" + "<api>2</api>" + buildContactAuthXml(contactId, authToken)
                + getDeviceInfo() + "</directoryFavoritesRequest>";
    }

    public static String buildFeaturesRequest(Long contactId, String authToken) {
        return "<?xml version='1.0' encoding='UTF-8'?>" + "<directoryFeaturesRequest>" + buildContactAuthXml(contactId, authToken) + getDeviceInfo()
                + "</directoryFeaturesRequest>";
    }

    /**
     * Group list request with no groupId and with applications included, because skipApps is
     * false.
     */
    public static String buildGroupListRequestDefault(Long contactId, String authToken) {
        return buildGroupListRequest(contactId, authToken, null, false);
    }
}
