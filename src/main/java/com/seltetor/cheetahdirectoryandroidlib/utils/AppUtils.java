/*
 * Static helpers shared across the library: they build diagnostic and viewer URL strings, validate
 * and decode user text, check network state and runtime permissions, start syncs, upload picked
 * files, and repair recruit records stored without names. The recruit repair path starts with
 * loadRecruitsWithoutNames, which reads nameless rows under the shared DatabaseLock read lock.
 * syncContacts then holds the write lock while it fetches those contacts from the server and
 * writes back either the returned records or failure timestamps. Many helpers reach the running
 * application through DCApplication.getInstance() and user state through
 * UserAccountData.instance(), so they assume both already exist. The UTC date formatter is a
 * single static instance used by formatPostedDate.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.R;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.AttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.directory.results.RecruitList;
import com.seltetor.cheetahdirectoryandroidlib.feed.RequestFactory;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;
import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.filestack.Client;
import com.filestack.FileLink;
import com.filestack.StorageOptions;
import com.filestack.android.Selection;
import com.filestack.android.internal.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.vdurmont.emoji.EmojiParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUtils {
    private static final String logTag = LogTags.forClass(AppUtils.class);
    public static String waitingForSubscriptionsInfoKey = "isWaitingForSubscribtionsInfo";
    /**
     * Permissions checked by hasAllPermissions and hasAllFragmentPermissions, in this order, which
     * is also the order in which missing ones get requested.
     */
    private static String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Parses the server's date_utc strings in formatPostedDate; it is configured once in the
     * static block below.
     */
    protected static final DateFormat dateFormat;

    static {
        // A fixed US locale keeps digit and field parsing independent of the device language, and
        // the UTC zone makes parsed dates read the server's timestamps as UTC.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String textOf(FeedItem item) {
        return item.getComment();
    }


    /**
     * Builds a multi-line block for error reports. Example: code 42 yields a leading newline, then
     * "Error code: 42", then the app version line and the Android version line, each on its own
     * line; if the package lookup fails, the version line is empty.
     */
    public static String buildErrorInfo(int errorCode) {
        String errorInfo = "\nError code: " + errorCode;
        errorInfo = errorInfo + "\n" + AppUtils.getAppVersionInfo();
        errorInfo = errorInfo + "\n" + AppUtils.getAndroidVersionInfo();

        return errorInfo;
    }

    /**
     * Makes the URL end with "#hash" exactly once. Every existing "#hash" occurrence is removed
     * first, so "a#x?b" with hash "x" becomes "a?b#x", and repeated calls do not stack fragments.
     * A null hash or null url returns url unchanged.
     */
    public static String withHashSuffix(String hash, String url) {
        if (hash == null) return url;
        if (url == null) return url;
        return url.replace("#" + hash, "") + "#" + hash;
    }

    /**
     * Items older than seven days use the item's own formatted date; newer ones are reformatted
     * from date_utc through ctu.shortDateFormat. Both paths add a trailing space so callers can
     * concatenate. A missing posted time gives an empty string, while a missing or unparseable
     * date_utc gives null.
     */
    public static String formatPostedDate(AppSubItem item, CTU ctu) {
        if (item.getTmPostedDate() == null) return "";

        Date now = new Date();
        // 1000*60*60*24*7 is 604,800,000 ms, one week. It still fits in an int, and the
        // subtraction runs in long because getTime() returns a long.
        if (now.getTime() - item.getTmPostedDate() > 1000 * 60 * 60 * 24 * 7) {
            // getFormattedDate is called twice here; the null check only guards the string
            // concatenation.
            return item.getFormattedDate(ctu) == null ? null : item.getFormattedDate(ctu) + " ";
        }

        if (item.getDate_utc() == null) return null;
        try {
            // date_utc must have the shape "yyyy-MM-dd HH:mm:ss" and is read as UTC before being
            // rendered in ctu's short format.
            return ctu.shortDateFormat.format(dateFormat.parse(item.getDate_utc())) + " ";
        } catch (ParseException e) {
        }
        return null;
    }

    /**
     * Maps either word order of "prospective home", ignoring case, to "Home". Any other value,
     * including null, comes back as given, because equalsIgnoreCase on the literal returns false
     * for null.
     */
    public static String normalizeHomeStatus(String status) {
        if ("prospective home".equalsIgnoreCase(status) ||
                "home prospective".equalsIgnoreCase(status))
            return "Home";
        return status;
    }

    /**
     * Flattens the per-group maps into one set. Membership uses Recruit's equals and hashCode, so
     * recruits that compare equal across groups collapse into one entry.
     */
    private static Set<Recruit> collectRecruits(Map<Long,
            Map<String, Recruit>> recruits) {
        Set<Recruit> recruitsSet = new HashSet<>();
        for (Long groupId : recruits.keySet()) {
            recruitsSet.addAll(recruits.get(groupId).values());
        }
        return recruitsSet;
    }

    /**
     * When the application flag is set, the email category offers only a single "Work" type.
     */
    public static List<AttributeType> findAttributeTypesByCategory(String category, List<List<AttributeType>> attributeTypesByCategory) {
        List<AttributeType> attributeTypesByCategoryItem;
        // Only the first element's category is compared, so each inner list must be non-empty and
        // hold a single category. The first matching list wins, and null is returned when no
        // category matches.
        for (List<AttributeType> attributeTypes : attributeTypesByCategory) {
            final AttributeType attributeType = attributeTypes.get(0);
            if (attributeType.getCategory().equalsIgnoreCase(category)) {
                if (category.equalsIgnoreCase("email") && DCApplication.getInstance().isAnalyticsEnabled()) {
                    attributeTypesByCategoryItem = new ArrayList<>(1);
                    // This renames the first element of the list that was passed in, so the "Work"
                    // name persists in that shared list after the call.
                    final AttributeType updatedAttributeType = attributeTypes.get(0);
                    updatedAttributeType.setName("Work");
                    attributeTypesByCategoryItem.add(updatedAttributeType);
                    return attributeTypesByCategoryItem;
                } else {
                    return attributeTypes;
                }
            }
        }
        return null;
    }

    /**
     * Reads the name and code with two package lookups. If the package is not found, the name
     * stays null and an empty string is returned. Example: name "3.2" with code 57 gives "App
     * Version: 3.2 (57)".
     */
    public static String getAppVersionInfo() {
        String versionName = null;
        int versionCode = 0;

        try {
            versionName = DCApplication.getInstance().getPackageManager().getPackageInfo(DCApplication.getInstance().getPackageName(), 0).versionName;
            versionCode = DCApplication.getInstance().getPackageManager().getPackageInfo(DCApplication.getInstance().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return (versionName != null) ? ("App Version: " + versionName
                + " (" + versionCode + ")") : "";

    }

    /**
     * Returns true when any of the temporary hide preferences holds a value, even an empty string,
     * since only null counts as unset.
     */
    public static boolean hasContactInfo(PreferencesManager preferences) {
        String hideCalendar = preferences.getTmpHideCalendar();
        String hideEmail = preferences.getTmpHideEmail();
        String hideCell = preferences.getTmpHideCellPhone();
        String hideWork = preferences.getTmpHideWorkPhone();
        String hideHome = preferences.getTmpHideHomePhone();
        String hideMailing = preferences.getTmpHideAddress();
        String hideAll = preferences.getTmpHideAll();
        return (hideCalendar != null || hideEmail != null
                || hideCell != null || hideWork != null
                || hideHome != null || hideMailing != null
                || hideAll != null) ? true : false;
    }

    /**
     * Hiding the keyboard needs the focused view's window token, so nothing happens when no view
     * has focus or the service is unavailable.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus != null && imm != null)
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * A null address counts as valid; non-null input is trimmed before matching.
     */
    public static boolean isValidEmail(String email) {
        if (email == null) return true;
        email = email.trim();

        String str_reg_ex = "^[\\w\\.-]+@([\\w\\-]+\\.)+([A-Z]+(##DC)?+(##STG)?)$";
        Pattern pattern = Pattern.compile(str_reg_ex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Queries the site status endpoint synchronously, so it must run off the main thread. A
     * network error, non-2xx status, bad JSON or a false maintenance flag each yields a
     * default-constructed MaintenanceInfo. When maintenance is on, the server's message is stored
     * in preferences and returned. When that message is empty, the stored message is cleared and
     * the bundled maintenance text is returned instead.
     */
    public static MaintenanceInfo fetchMaintenanceInfo() {

        PreferencesManager preferences = new PreferencesManager();
        String url;
        // The staging flag in preferences selects the staging or production status host before the
        // address passes through RequestFactory.toServer.
        if (preferences.isTmpStgState()) {
            url = "https://stage-api.directory.example/site/status";
        } else {
            url = "https://api.directory.example/site/status";
        }
        url = RequestFactory.toServer(url);

        Log.v("stg_test", url);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        Response response = null;
        String body;
        try {
            response = client.newCall(request).execute();
            // The body is read inside the try because string() can also throw IOException;
            // string() consumes and closes the response body.
            body = response.body().string();
        } catch (IOException e) {
            return new MaintenanceInfo();
        }

        if (response.isSuccessful()) {
            MaintenanceInfo maintenanceInfo;
            try {
                maintenanceInfo = new Gson().fromJson(body, MaintenanceInfo.class);
            } catch (JsonSyntaxException e) {
                return new MaintenanceInfo();
            }
            Log.v("stg_test", "body = " + body);
            Log.v("stg_test", maintenanceInfo.toString());
            // When the flag is false, the parsed object is replaced with a fresh default one, so
            // no server message is passed on.
            if (!maintenanceInfo.maintenance) {
                return new MaintenanceInfo();
            }
            if (!TextUtils.isEmpty(maintenanceInfo.message)) {
                preferences.setMaintenanceMessage(maintenanceInfo.message);
                return maintenanceInfo;
            }
            preferences.setMaintenanceMessage(null);
            return new MaintenanceInfo(true, DCApplication.getInstance().getString(R.string.maintenance_msg));
        }
        return new MaintenanceInfo();
    }


    /**
     * Returns true only when an active network exists and is fully connected, not while it is
     * still connecting; context must be non-null.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();

    }

    /**
     * Unlike isNetworkConnected, this uses the application context, also accepts a connection
     * still being set up, and returns false when the service or network is missing or a call
     * throws.
     */
    public static boolean isNetworkConnecting() {
        if (DCApplication.getInstance() == null) return false;
        ConnectivityManager cm = (ConnectivityManager) DCApplication.getInstance().getSystemService(Activity.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        if (cm.getActiveNetworkInfo() == null) return false;
        try {
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isProspectiveUser() {
        return UserAccountData.instance().isProspective();
    }

    /**
     * Percent-decodes the text, falling back to four fixed replacements if decoding throws. It
     * then fixes one emoji alias and converts ":alias:" codes to Unicode. Example: "hi%20:smile:"
     * becomes "hi " followed by the smile emoji.
     */
    public static String decodeText(String text) {
        try {
            text = urlDecodePercent(text);
        } catch (Exception ex) {
            text = text.replace("%20", " ");
            text = text.replace("%2F", "/");
            text = text.replace("%40", "@");
            text = text.replace("%60", "`");
            text = text.trim();
            Log.v("exception", ex.getMessage().toString());
        }
        text = fixEmojiAlias(text);
        text = EmojiParser.parseToUnicode(text);

        return text;
    }


    /**
     * startReload and startFullResync differ only in the flag placed in the bundle before a full
     * sync is requested. Both refuse with a toast while a sync is running, and both modify the
     * caller's bundle in place.
     */
    public static void startReload(Activity activity, Context context, Bundle bundle) {
        if (!SyncHelper.isSyncRunning(context)) {
            bundle.putBoolean("sync-reload", true);
            SyncHelper.requestFullSync(context, bundle);
        } else {
            String errorMsg = activity.getResources().getString(R.string.sync_refresh_err_inprogress);
            Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    public static void startFullResync(Activity activity, Context context, Bundle bundle) {
        if (!SyncHelper.isSyncRunning(context)) {
            bundle.putBoolean("full-resync", true);
            SyncHelper.requestFullSync(context, bundle);
        } else {
            String errorMsg = activity.getResources().getString(R.string.sync_refresh_err_inprogress);
            Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Requests a periodic rather than a full sync and, unlike the two methods above, confirms with
     * a toast; the bundle is passed through without changes.
     */
    public static void startSync(Activity activity, Context context, Bundle bundle) {
        if (!SyncHelper.isSyncRunning(context)) {
            SyncHelper.requestPeriodicSync(context, bundle);
            String syncMsg = activity.getResources().getString(R.string.sync_refresh);
            Toast.makeText(activity, syncMsg, Toast.LENGTH_LONG).show();
        } else {
            String errorMsg = activity.getResources().getString(R.string.sync_refresh_err_inprogress);
            Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stamps the current time as the last failed request and inserts the recruit so the failure is
     * recorded. Database errors are reported to Crashlytics rather than thrown.
     */
    private static void saveFailedRecruit(Recruit recruit) {
        try {
            recruit.setLastFailedRequest(System.currentTimeMillis());
            AppDatabase.shared().recruitModel().insert(recruit);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Performs the same insert without the failure timestamp; it is used for records the server
     * returned.
     */
    private static void saveRecruit(Recruit recruit) {
        try {
            AppDatabase.shared().recruitModel().insert(recruit);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Uses software rendering on API 19, and on API 23 devices of one manufacturer whose model
     * string contains any listed code; all other devices get hardware rendering. The model check
     * is a lowercase substring test, so longer model strings that contain a code also match.
     */
    public static void configureWebViewLayer(WebView webView) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else if (sdkInt == Build.VERSION_CODES.M && Build.MANUFACTURER.toLowerCase().contains("motorola")) {
            String phoneModel = Build.MODEL;
            if (phoneModel.toLowerCase().contains("xt1585") ||
                    phoneModel.toLowerCase().contains("xt1580") ||
                    phoneModel.toLowerCase().contains("xt1049") ||
                    phoneModel.toLowerCase().contains("xt1050") ||
                    phoneModel.toLowerCase().contains("xt1052") ||
                    phoneModel.toLowerCase().contains("xt1053") ||
                    phoneModel.toLowerCase().contains("xt1055") ||
                    phoneModel.toLowerCase().contains("xt1056") ||
                    phoneModel.toLowerCase().contains("xt1058") ||
                    phoneModel.toLowerCase().contains("xt1060") ||
                    phoneModel.toLowerCase().contains("xt1085") ||
                    phoneModel.toLowerCase().contains("xt1092") ||
                    phoneModel.toLowerCase().contains("xt1093") ||
                    phoneModel.toLowerCase().contains("xt1094") ||
                    phoneModel.toLowerCase().contains("xt1095") ||
                    phoneModel.toLowerCase().contains("xt1096") ||
                    phoneModel.toLowerCase().contains("xt1097") ||
                    phoneModel.toLowerCase().contains("xt1540") ||
                    phoneModel.toLowerCase().contains("xt1541") ||
                    phoneModel.toLowerCase().contains("xt1542") ||
                    phoneModel.toLowerCase().contains("xt1543") ||
                    phoneModel.toLowerCase().contains("xt1544") ||
                    phoneModel.toLowerCase().contains("xt1548") ||
                    phoneModel.toLowerCase().contains("xt1550") ||
                    phoneModel.toLowerCase().contains("xt1556") ||
                    phoneModel.toLowerCase().contains("xt1557")) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public static String booleanToYesNo(boolean isYes) {
        String str = "yes";
        if (isYes) {
            return str;
        }
        return "no";
    }

    /**
     * The loop writes every element except the last, each followed by ", ", and the last is
     * appended alone, so no trailing separator appears. ["a","b","c"] gives "a, b, c", an empty
     * list gives "", and null gives null.
     */
    public static String joinWithComma(List<String> strings) {
        if (strings == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.size() - 1; i++) {
            sb.append(strings.get(i));
            sb.append(", ");
        }
        if (!strings.isEmpty()) sb.append(strings.get(strings.size() - 1));
        return sb.toString();
    }

    /**
     * Repairs recruits stored without first and last names. It loads their keys, asks the server
     * for those contacts while holding the write lock, and saves the returned records only if the
     * response covers every requested recruit. Otherwise, including an invalid or empty response,
     * every requested recruit is saved again with a failure timestamp. When there are no nameless
     * rows, nothing is fetched.
     */
    public static void syncContacts(Long contactId, String token, SupportSQLiteDatabase db) {
        // This call takes and releases the read lock itself, so it finishes before the write lock
        // below is taken.
        Pair<Map<Long, Map<String, Recruit>>, Set<Recruit>> dbData = loadRecruitsWithoutNames(db);

        if (dbData.first.size() > 0) {
            try {
                // The write lock is held across the network call and all inserts, and finally
                // releases it even when the fetch throws.
                DatabaseLock.getInstance().lockWrite();
                SyncItem<RecruitList> item = FeedService.fetchContactsOnDemand(contactId, token, dbData.first);

                boolean isOk = false;

                if (item != null && item.isValidRequest()) {
                    if (item.getPayload() != null && item.getPayload().recruits != null) {
                        RecruitList recruitList = item.getPayload();
                        Set<Recruit> recruitList_recruits = new HashSet<>(recruitList.recruits);
                        // containsAll compares with Recruit equality, so a response missing any
                        // requested recruit marks the whole batch as failed, and none of the
                        // returned records are saved.
                        if (recruitList_recruits.containsAll(dbData.second)) {
                            isOk = true;
                            for (Recruit recruit : recruitList.recruits) {
                                saveRecruit(recruit);
                            }

                        }
                    }
                }

                if (!isOk) {
                    for (Recruit ds : dbData.second) {
                        saveFailedRecruit(ds);
                    }
                }
            } catch (CheetahException e) {
                // contactId is unboxed here, so it must be non-null when the fetch throws.
                FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId.longValue());
                FirebaseCrashlytics.getInstance().recordException(e);
            } finally {
                DatabaseLock.getInstance().unlockWrite();
            }
        }
    }

    /**
     * Variant of syncContacts for a caller-supplied map. Recruits the server did not return get a
     * failure timestamp. Each returned recruit whose group and extContactId were requested is
     * copied into the caller's object with init and then saved. It takes no DatabaseLock, and a
     * CheetahException is swallowed.
     */
    public static void mergeRecruitsFromServer(Long contactId, String token, Map<Long, Map<String, Recruit>> recruits) {
        try {
            Set<Recruit> dbOldState = collectRecruits(recruits);
            SyncItem<RecruitList> item = FeedService.fetchContactsOnDemand(contactId, token, recruits);
            if (item != null && item.isValidRequest()) {
                RecruitList recruitList = item.getPayload();
                if (recruitList.recruits != null) {
                    DatabaseHolder.getDatabaseGateway().getWritableDatabase();

                    // After the returned recruits are removed, the set holds only those the server
                    // left out.
                    dbOldState.removeAll(new HashSet<>(recruitList.recruits));
                    if (dbOldState.size() > 0) {
                        for (Recruit ds : dbOldState) {
                            saveFailedRecruit(ds);
                        }
                    }

                    for (Recruit recruit : recruitList.recruits) {
                        // Only recruits whose group id and extContactId were both in the request
                        // are merged; any other recruit in the response is neither merged nor
                        // saved.
                        if (recruit.getGroupId() != null && recruit.getExtContactId() != null && recruits.containsKey(recruit.getGroupId()) && recruits.get(recruit.getGroupId()).containsKey(recruit.getExtContactId())) {
                            recruits.get(recruit.getGroupId()).get(recruit.getExtContactId()).init(recruit);
                            saveRecruit(recruit);
                        }
                    }
                }
            }
        } catch (CheetahException e) {
        }
    }

    /**
     * Decodes only four entities, with "&amp;" replaced first, so "&amp;lt;" ends up as "<" rather
     * than "&lt;".
     */
    public static String unescapeHtml(String text) {
        if (text == null) return null;
        text = text.replace("&amp;", "&");
        text = text.replace("&lt;", "<");
        text = text.replace("&gt;", ">");
        text = text.replace("&quot;", "\"");
        return text;
    }

    /**
     * Joins ids with commas and no spaces: {3, 7} gives "3,7". A null or empty array gives null,
     * and a null element is written as "null".
     */
    public static String joinIds(Long[] attributeIds) {
        String filterAttributeIds = null;
        if (attributeIds != null && attributeIds.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (Long id : attributeIds) {
                if (builder.length() > 0)
                    builder.append(",");
                builder.append("" + id);
            }
            filterAttributeIds = builder.toString();
        }
        return filterAttributeIds;
    }


    /**
     * Builds an array whose positions match the input list, holding each choice's value; a null
     * list gives null.
     */
    public static CharSequence[] getValueArray(List<ComplexAttribute> attributeChoices) {
        if (attributeChoices != null) {
            CharSequence[] values = new CharSequence[attributeChoices.size()];
            for (int i = 0; i < attributeChoices.size(); i++)
                values[i] = attributeChoices.get(i).getValue();
            return values;
        }
        return null;
    }

    /**
     * Uploads a picked file using the app's storage options plus the file's name and MIME type,
     * and returns the resulting link. Camera selections upload from the file path, device
     * selections stream from the content URI with the reported size, and any other provider is
     * stored from its cloud path. Returns null when there is no client or the upload throws.
     */
    public static FileLink uploadSelection(Selection selection) {
        StorageOptions storageOptions = DCApplication.getInstance().getStorageOptions();
        String provider = selection.getProvider();
        String path = selection.getPath();
        Uri uri = selection.getUri();
        int size = selection.getSize();
        String mimeType = selection.getMimeType();
        String filename = selection.getName();

        StorageOptions options = storageOptions.newBuilder().filename(filename).mimeType(mimeType).build();

        Client client = Util.getClient();
        if (client == null) {
            return null;
        }
        FileLink fileLink = null;
        try {

            switch (selection.getProvider()) {
                case "camera":
                    return client.upload(path, false, options);
                case "device":
                    ContentResolver contentResolver = DCApplication.getInstance().getContentResolver();
                    return client.upload(
                            contentResolver.openInputStream(uri),
                            size, false, options);
                default:
                    return client.storeCloudItem(provider, path, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileLink;
    }

    /**
     * Looks up a type name by id within a category. It returns "" for a null category, for email
     * when the analytics flag is set, or when nothing matches. If several types share the id, the
     * last one wins. attributeTypeId is unboxed, so it must be non-null once a list is found.
     */
    public static String getAttributeTypeName(String category, Long attributeTypeId) {
        String name = "";
        List<AttributeType> attributeTypes;
        if (category != null) {
            // With the flag set, email never reaches findAttributeTypesByCategory from here, so
            // that method's renaming branch is not triggered by this lookup.
            if (!DCApplication.getInstance().isAnalyticsEnabled() || !category.equalsIgnoreCase("email")) {
                attributeTypes = findAttributeTypesByCategory(category, AttributeLoader.getAttributeTypesByCategory());
                if (attributeTypes != null) {
                    for (AttributeType attributeType : attributeTypes) {
                        if (attributeType.getAttributeTypeId() == attributeTypeId.longValue()) {
                            name = attributeType.getName();
                        }
                    }
                }
            }
        }
        return name;
    }

    public static String buildViewerUrl(AppSubItem item, RApplication options, String uid, String gid, String timestamp, String hash) {
        String url;

        if (item == null) {
            // Without an item, the application's viewer XML URL is used, so options must then be
            // non-null.
            url = options.getViewer_xml_url();
        } else {
            url = item.getUrl();
        }

        // Each parameter is added only if its name appears nowhere in the URL. The check is a
        // substring test, so "uid" anywhere in the path also suppresses &uid. Example: a URL
        // without '?' ends with "?&uid=1&gid=2&timestamp=3&hash=4".
        if (!url.contains("?")) {
            url += "?";
        }
        if (!url.contains("uid")) {
            url += "&uid=" + uid;
        }
        if (!url.contains("gid")) {
            url += "&gid=" + gid;
        }
        if (!url.contains("timestamp")) {
            url += "&timestamp=" + timestamp;
        }
        if (!url.contains("hash")) {
            url += "&hash=" + hash;
        }

        return url;
    }

    /**
     * Adds uid, gid, timestamp and hash under the same rule as buildViewerUrl, always starting
     * from the viewer XML URL. It then adds the id as position_id for flex shifts or as
     * registration_id otherwise, followed by is_flex_shift as "Yes" or "No". Example: "v" with id
     * 9 on a flex shift gives "v?&uid=…&gid=…&timestamp=…&hash=…&position_id=9&is_flex_shift=Yes".
     */
    public static String buildFlexViewerUrl(long schedulerRegistrationId, boolean isFlexShift, RApplication options, String uid, String gid, String timestamp, String hash) {
        String url = options.getViewer_xml_url();
        if (!url.contains("?")) {
            url += "?";
        }

        if (!url.contains("uid")) {
            url += "&uid=" + uid;
        }
        if (!url.contains("gid")) {
            url += "&gid=" + gid;
        }
        if (!url.contains("timestamp")) {
            url += "&timestamp=" + timestamp;
        }
        if (!url.contains("hash")) {
            url += "&hash=" + hash;
        }

        if (isFlexShift) {
            if (!url.contains("position_id")) {
                url += "&position_id=" + schedulerRegistrationId;
            }
        } else {
            if (!url.contains("registration_id")) {
                url += "&registration_id=" + schedulerRegistrationId;
            }
        }

        if (!url.contains("is_flex_shift")) {
            url += "&is_flex_shift=" + ((isFlexShift) ? "Yes" : "No");
        }
        return url;
    }

    /**
     * A permission the user will not be asked for again can only be granted in the app's system
     * settings, so the app sends the user there.
     */
    public static boolean shouldRedirectToSettings() {
        // The answer is a constant and does not depend on any permission state.
        return true;
    }

    /**
     * Returns true at once when the permission is granted, or below API 23 where no runtime check
     * runs. Otherwise it fires a request with request code 1 and returns false, and the outcome
     * arrives later through the activity's permission callback.
     */
    public static boolean checkActivityPermission(Activity activity, String permission) {
        if (activity == null) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = activity.checkSelfPermission(permission);
            if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            activity.requestPermissions(new String[]{permission}, 1);
            return false;
        }

        return true;
    }

    /**
     * Works like checkActivityPermission, but the request goes through the fragment so its own
     * callback receives the result. getActivity() must be non-null, meaning the fragment must be
     * attached.
     */
    public static boolean checkFragmentPermission(Fragment fragment, String permission) {
        if (fragment == null) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = fragment.getActivity().checkSelfPermission(permission);
            if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            fragment.requestPermissions(new String[]{permission}, 1);
            return false;
        }

        return true;
    }

    /**
     * Because of the short-circuit, at most one system request is shown per call, and calling
     * again after each grant walks the list one permission at a time. Below API 23 it returns true
     * without checking; a null activity gives false.
     */
    public static boolean hasAllPermissions(Activity activity) {
        if (activity == null) {
            return false;
        }

        boolean allPermissionsGood = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : requiredPermissions) {
                // stop asking once one permission is missing
                allPermissionsGood = allPermissionsGood && AppUtils.checkActivityPermission(activity, permission);
            }

        }

        return allPermissionsGood;

    }

    public static boolean canShowActivity(Activity activity) {
        return DCApplication.getInstance().checkPlayServices(activity);
    }

    /**
     * Fragment counterpart of hasAllPermissions, with the same one-request-per-call behavior.
     */
    public static boolean hasAllFragmentPermissions(Fragment fragment) {
        if (fragment == null) {
            return false;
        }

        boolean allPermissionsGood = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : requiredPermissions) {
                // stop asking once one permission is missing
                allPermissionsGood = allPermissionsGood && AppUtils.checkFragmentPermission(fragment, permission);
            }

        }

        return allPermissionsGood;
    }


    /**
     * Collects, in order, every substring the platform's WEB_URL pattern finds. Null or empty
     * input gives an empty list, not null.
     */
    public static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<String>();
        if (TextUtils.isEmpty(input)) return result;

        Matcher matcher = Patterns.WEB_URL.matcher(input);

        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }


    /**
     * Rewrites one alias spelling so EmojiParser recognizes it; text must be non-null.
     */
    public static String fixEmojiAlias(String text) {
        return text.replace(":blossum:", ":blossom:");
    }

    public static String ensureHttpScheme(String urlString) {
        try {
            URI uri = new URI(urlString);
            if (uri.getScheme() == null || "".equals(uri.getScheme())) {
                if (urlString.startsWith("http")) {
                    try {
                        urlString = URLDecoder.decode(urlString, "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                    }
                } else {
                    urlString = "http://" + urlString;
                }
            }
        } catch (URISyntaxException e) {
        }
        return urlString;
    }

    /**
     * FROM_HTML_MODE_LEGACY on API 24 and up gives the same result as the single-argument call
     * used below that level.
     */
    public static Spanned fromHtmlCompat(String htmlText) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(htmlText);
    }

    /**
     * Decodes only runs of %XX escapes and leaves everything else, including a literal "+", as it
     * is. Each run is decoded as a whole, so a multi-byte UTF-8 sequence such as "%C3%A9" becomes
     * one character. Each decoded run replaces every occurrence of that run in the string.
     */
    public static String urlDecodePercent(String src) {
        if (src == null) return src;

        Pattern pattern = Pattern.compile("(%[a-fA-F0-9]{2})+");
        Matcher m = pattern.matcher(src);
        while (m.find()) {
            String found = m.group();
            try {
                String replace = URLDecoder.decode(found, "UTF-8");
                src = src.replace(found, replace);
            } catch (UnsupportedEncodingException e) {
            }

        }

        return src;
    }

    /**
     * Appends "*" to each space-separated word, making each word a prefix term: "john sm" gives
     * "john* sm*". Consecutive spaces produce empty words, so "a  b" gives "a* * b*". Null or
     * empty input gives "", while whitespace-only input gives "*".
     */
    public static String maskWords(String phrase) {
        if (TextUtils.isEmpty(phrase)) return "";
        String[] words = phrase.trim().split(" ");

        if (words.length == 0) return "";

        for (int i = 0; i < words.length; i++) {
            words[i] += "*";
        }

        return TextUtils.join(" ", words);
    }

    /**
     * Builds a LIKE pattern that matches the words in order with anything between them: "john sm"
     * gives "%john%sm%". Null or empty input gives "", and whitespace-only input gives "%%".
     */
    public static String toLikePattern(String phrase) {
        if (TextUtils.isEmpty(phrase)) return "";
        String[] words = phrase.trim().split(" ");

        if (words.length == 0) return "";

        return "%" + TextUtils.join("%", words) + "%";
    }

    /**
     * Produces "Android <release> (<sdk level>)" from the running build.
     */
    public static String getAndroidVersionInfo() {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    /**
     * Returns -1 when the lookup fails, whereas getAppVersionInfo returns an empty string in that
     * case; any exception is swallowed.
     */
    public static int getAppVersionCode() {
        int versionCode = -1;

        try {
            versionCode = DCApplication.getInstance().getPackageManager().getPackageInfo(DCApplication.getInstance().getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }

        return versionCode;
    }

    /**
     * "YES" in any case gives "true", "no" gives "false", and any other value, including null,
     * gives null.
     */
    public static String yesNoToBoolean(String yesNo) {
        if (yesNo == null) return null;

        if (yesNo.equalsIgnoreCase("yes")) {
            return "true";
        } else if (yesNo.equalsIgnoreCase("no")) {
            return "false";
        }
        return null;
    }

    /**
     * Keeps, in list order, the names of channels not marked removed; userChannels must be
     * non-null.
     */
    public static List<String> getChannelNames(List<NotificationChannel> userChannels) {
        List<String> channels = new ArrayList<>(userChannels.size());
        for (NotificationChannel nc : userChannels) {
            if (!nc.isRemoved()) {
                channels.add(nc.getName());
            }
        }
        return channels;
    }


    /**
     * Reads the group and external contact ids of every recruit row whose name columns are both
     * null, under the read lock. It returns them two ways: grouped by group id then extContactId
     * for the server request, and as a flat set for checking the response. The same Recruit
     * objects appear in both, and finally closes the cursor and releases the lock even if the
     * query throws.
     */
    public static Pair<Map<Long, Map<String, Recruit>>, Set<Recruit>> loadRecruitsWithoutNames(SupportSQLiteDatabase db) {
        Map<Long, Map<String, Recruit>> result = new HashMap<>();
        Set<Recruit> recruits = new HashSet<>();

        Cursor cursor = null;
        try {
            DatabaseLock.getInstance().lockRead();
            cursor = db.query(" SELECT  recruit.groupId,  recruit.extContactId  FROM recruit  WHERE recruit.lastName IS NULL AND recruit.firstName IS NULL");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Long groupId = cursor.getLong(0);
                    String extContactId = cursor.getString(1);

                    Map<String, Recruit> recruitsPerGroup;
                    if (!result.containsKey(groupId)) {
                        recruitsPerGroup = new HashMap<>();
                        result.put(groupId, recruitsPerGroup);
                    } else {
                        recruitsPerGroup = result.get(groupId);
                    }
                    Recruit item = new Recruit();
                    item.setExtContactId(extContactId);
                    item.setGroupId(groupId);
                    recruits.add(item);
                    // A repeated extContactId within one group replaces the earlier map entry; the
                    // set keeps whatever Recruit equality allows.
                    recruitsPerGroup.put(extContactId, item);
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
            DatabaseLock.getInstance().unlockRead();
        }

        return Pair.create(result, recruits);
    }


    /**
     * Builds the CDN address from the file handle and passes it through RequestFactory.toServer.
     */
    public static String buildCdnUrl(FileLink link) {
        return RequestFactory.toServer("https://cdn.filestackcontent.com/" + link.getHandle());
    }

    /**
     * Appends the flavor in parentheses only when its name contains "test" in any case: "App" with
     * "qaTest" gives "App (qaTest)". A null flavor or any other flavor returns the name unchanged.
     */
    public static String appendTestSuffix(String appName, String flavorName) {
        if (flavorName == null || !flavorName.toLowerCase().contains("test")) return appName;
        return appName + " (" + flavorName + ")";
    }

    public static Pair<Long, String> getHomePageGroups() {
        return UserAccountData.instance().getHomePageByGroupPriority();
    }

    /**
     * Returns the first non-loopback address of the requested family, in interface enumeration
     * order. An address counts as IPv4 when its text form has no ":". IPv6 results are
     * upper-cased. Returns "" when nothing matches or enumeration throws.
     */
    public static String getLocalIpAddress(boolean useIP4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIP4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop IPv6 zone suffix
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

}
