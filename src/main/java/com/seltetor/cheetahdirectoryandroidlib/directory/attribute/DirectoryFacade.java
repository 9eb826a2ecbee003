/*
 * Static entry points for application, calendar, feed and file-bucket data. Most of them delegate
 * to one lazily created ApplicationProvider, and two query AppDatabase directly. It also has
 * helpers that split "extra" strings on a semicolon and decide whether an item can be previewed.
 * Others open item URLs in a Custom Tab through a document viewer address.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ApplicationProvider;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.FileTypeUtils;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;

import androidx.core.util.Pair;

import java.util.List;

public class DirectoryFacade {

    public static RApplication getApplicationByGroupAndType(Long groupId, EntryType type) {
        // The type is passed by its label, so a null type throws before the query runs.
        return AppDatabase.shared().applicationModel().getApplicationByGroupIdAndType(groupId, type.getLabel());
    }

    public static List<RApplication> getApplicationsByTypes(List<String> types) {
        return AppDatabase.shared().applicationModel().getApplicationsByAppTypes(types);
    }

    /**
     * Distinct months of the item dates of the given calendar applications, in date order
     */
    public static List<String> getCalendarDates(long applicationIds[]) {
        return getProvider().getCalendarDates(applicationIds);
    }

    /**
     * Get list of sub types of the items of calendar applications.
     *
     * @param applicationIds application ids
     * @return returns list of distinct sub types.
     */
    public static List<String> getEventSubTypes(long applicationIds[]) {
        return getProvider().getEventSubTypes(applicationIds);
    }

    /**
     * @param extra Extra String.
     * @return a sub string of extra before semicolon
     */

    public static String getPrefixBeforeSemicolon(String extra) {
        try {
            // Example: "pdf;42" gives "pdf". Without a semicolon, indexOf returns -1 and substring
            // throws, as does a null extra; both cases end in the fallback string.
            return extra.substring(0, extra.indexOf(";"));
        } catch (Exception e) {
        }
        return "dummy";
    }

    /**
     * Names of the groups the items of the given applications were posted to (of every activity
     * application when null)
     */
    public static List<String> getFeedSubGroups(long applicationIds[]) {
        return getProvider().getFeedSubGroups(applicationIds);

    }

    public static Pair<String, String> getContactNames(Long contactId) {
        return getProvider().getContactNames(contactId);
    }

    public static List<RApplication> getApplicationsByGroupAndTypes(Long groupId,
                                                                    EntryType[] types,
                                                                    List<String> excludeItems) {

        return getProvider().getApplications(groupId, types, excludeItems);
    }

    public static Long[] getApplicationIds(Long[] applicationIds) {
        return getProvider().getApplicationIds(applicationIds);
    }

    private static ApplicationProvider provider;

    /**
     * Creates the provider on first use and shares it across all static methods; synchronized so
     * that concurrent first calls build only one provider.
     */
    private synchronized static ApplicationProvider getProvider() {
        if (provider == null) {
            provider = new ApplicationProvider();
        }
        return provider;
    }

    /**
     * @param extra Extra string.
     * @return A sub string of extra after semicolon.
     */
    public static String getSuffixAfterSemicolon(String extra) {
        try {
            // Example: "pdf;42" gives "42". Without a semicolon, indexOf returns -1 and the whole
            // string is returned; only a null extra reaches the fallback.
            return extra.substring(extra.indexOf(";") + 1, extra.length());
        } catch (Exception e) {
        }
        return "dummy";
    }

    /**
     * Item types of the given applications, photo and image types as "photo" (of every activity
     * application when null)
     */
    public static List<String> getSpotAppTypes(long applicationIds[]) {
        return getProvider().getSpotAppTypes(applicationIds);

    }

    public static void incrementCommentCount(String filebucketItemId) {
        getProvider().incrementCommentCount(filebucketItemId);
    }

    public static void markNeedUpdate(String applicationId) {
        getProvider().markNeedUpdate(applicationId);
    }

    public static boolean isPreviewable(AppSubItem item, boolean isForgetImage) {

        AppSubItem.FILE_TYPE ft = null;
        // When isForgetImage is set and an extra exists, the text before the semicolon is used as
        // a file extension; e.g. extra "pdf;42" is checked as "dummy.pdf", and an extra without a
        // semicolon yields "dummy.dummy".
        if (item.getExtra() != null && isForgetImage)
            ft = FileTypeUtils.getFileType("dummy." + getPrefixBeforeSemicolon(item.getExtra()));
        else
            ft = FileTypeUtils.getFileType(item.getUrl());


        AppSubItem.ITEM_TYPE itemType = AppSubItem.ITEM_TYPE.FILE;
        // If neither path finds a type, getFileTypeOf is asked with the URL as a FILE item; either
        // way, the item counts as previewable unless its type is OTHER.
        if (ft == null) {
            ft = FileTypeUtils.getFileTypeOf(item.getUrl(), itemType);
            if (ft != AppSubItem.FILE_TYPE.OTHER)
                return true;
        }
        return ft != AppSubItem.FILE_TYPE.OTHER;
    }


    public static void openItem(final Context context, AppSubItem item) {

        // Items without a URL are ignored, and a missing name is passed as an empty title.
        if (item.getUrl() == null)
            return;
        String name = item.getName() != null ? item.getName() : "";
        openInViewer(item.getUrl(), name, context);

    }

    public static void saveItems(List<AppSubItem> list, Long id, String url) {

        getProvider().insertAppItems(list, id, url);
    }

    public static void openInViewer(String url, String title, Context context) {

        // Uri.encode lets the target URL sit as a single query parameter of the viewer address.
        String newURL = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url);
        openInCustomTab(newURL, title, context);

    }

    public static void openInCustomTab(String url, String title, Context context) {

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        CustomTabsIntent.Builder customTabswIntentBuilder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = customTabswIntentBuilder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    public static void fillMemberPhotos(List<FeedItem> items, Long groupId) {
        getProvider().fillMemberPhotos(items, groupId);
    }

    public static void setCommentCount(String filebucketItemId, int commentCount) {
        getProvider().setCommentCount(filebucketItemId, commentCount);
    }

    public static void updateFileBucketItemId(String oldItemId, String newItemId) {
        getProvider().updateFileBucketItemId(oldItemId, newItemId);

    }

    public static void setLastComment(String filebucketItemId, String lastComment) {
        getProvider().setLastComment(filebucketItemId, lastComment);
    }

    public static String updateLikes(String filebucketItemId, Long contactId, boolean like) {
        return getProvider().updateLikes(filebucketItemId, contactId, like);
    }
}
