/*
 * Builds application viewer URLs and hash request parameters. Each public builder creates an
 * AppHashRequester from the application, the user and group ids and the contact key and token, and
 * calls fetchHash. The returned pair's first half is used as the hash and its second half as the
 * timestamp. A HashRequestException from that fetch propagates to the caller. The refresh methods
 * hand lists of applications to ApplicationListSyncer instead. HashRequestParams carries the
 * pieces of a request and can turn them into a map.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;
import com.seltetor.cheetahdirectoryandroidlib.sync.hash.AppHashRequester;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ApplicationListSyncer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationUrlUtils {

    /**
     * The URL is the sub-item's own when an item is given, otherwise the application's viewer XML
     * URL.
     */
    private static HashRequestParams createUrlParams(AppSubItem item,
                                                     RApplication application,
                                                     String extUserId,
                                                     String extGroupId,
                                                     String timestamp, String hash){
        String url = item == null ?
                application.getViewer_xml_url() : item.getUrl();
        return new HashRequestParams(url, extUserId, extGroupId, timestamp, hash);
    }



    /**
     * Also stores the built URL on the application. If fetchHash throws, nothing is stored.
     */
    public static String buildUrlWithHash(AppSubItem item,
                                          RApplication application,
                                          String extUserId,
                                          String extGroupId,
                                          Long contactKey, String contactToken) throws HashRequestException {
            AppHashRequester requester = new AppHashRequester(
                    application,
                    extUserId,
                    extGroupId,
                    contactKey,
                    contactToken);
            // Pair is used raw, so each half is cast to String below.
            androidx.core.util.Pair hashDetails = requester.fetchHash();
            // The timestamp (second) goes before the hash (first), in the same order as in the
            // other two builders in this class.
            String url = AppUtils.buildViewerUrl(item,application,extUserId, extGroupId, (String) hashDetails.second, (String) hashDetails.first);
            // Side effect: the application keeps the latest hashed URL, and it is also returned to
            // the caller.
            application.setUrlWithHash(url);
            return url;
    }



    /**
     * Unlike buildUrlWithHash, the resulting group URL is only returned and is not stored on the
     * application. The selected group id and the full-access flag go straight to
     * AppUtils.buildFlexViewerUrl.
     */
    public static String buildGroupUrl(long selectedGroupId,
                                       boolean fullAccessFlag,
                                       RApplication application, String extUserId, String extGroupId, Long contactKey, String contactToken) throws HashRequestException {
        AppHashRequester requester = new AppHashRequester(
                application,
                extUserId,
                extGroupId,
                contactKey,
                contactToken);
        androidx.core.util.Pair hashDetails = requester.fetchHash();
        return AppUtils.buildFlexViewerUrl(selectedGroupId, fullAccessFlag,
                application, extUserId, extGroupId, (String) hashDetails.second, (String) hashDetails.first);
    }



    /**
     * Returns the raw URL, ids, timestamp and hash without joining them into one URL string.
     */
    public static HashRequestParams createUrlRequestParams(AppSubItem item,
                                                           RApplication application,
                                                           String extUserId,
                                                           String extGroupId,
                                                           Long contactKey, String contactToken) throws HashRequestException {
        AppHashRequester requester = new AppHashRequester(
                application,
                extUserId,
                extGroupId,
                contactKey,
                contactToken);
        androidx.core.util.Pair hashDetails = requester.fetchHash();
        // Passes the pair's second half as the timestamp and its first half as the hash.
        return createUrlParams(item, application,extUserId, extGroupId, (String) hashDetails.second, (String) hashDetails.first);

    }

    /**
     * Returns the same list object it received; it is not copied.
     */
    public static List<RApplication> refreshApplicationHashes(List<RApplication> applications,
                                                              Long contactKey, String contactToken) throws HashRequestException{
        ApplicationListSyncer syncer = new ApplicationListSyncer(applications, contactKey, contactToken);
        syncer.refresh();
        return applications;
    }

    public static void refreshApplicationHashesForItems(List<SelectableGroup> selGroups, Long contactKey, String contactToken)throws HashRequestException{
        List<RApplication> applications = new ArrayList<>();
        for (SelectableGroup item: selGroups){
            // Only items whose NMI type is AppItem are kept, and each is cast to RApplication. An
            // empty or app-free list still reaches refreshApplicationHashes, as an empty list.
            if (item.getNMIType() == NmiType.AppItem){
                applications.add(((RApplication)item));
            }
        }
        refreshApplicationHashes(applications, contactKey, contactToken);
    }


    /**
     * Plain public fields with no checks; any of them may be null.
     */
    public static class HashRequestParams{
        public String url;
        public String uid;
        public String gid;
        public String hash;
        public String timestamp;

        /**
         * The timestamp comes before the hash in this argument list, and callers must keep that
         * order.
         */
        public HashRequestParams(String url, String uid, String gid, String timestamp, String hash){
            this.url = url;
            this.uid = uid;
            this.gid = gid;
            this.timestamp = timestamp;
            this.hash = hash;
        }

        /**
         * Builds a new HashMap on each call with five fixed keys. Null fields stay in the map as
         * null values.
         */
        public Map<String, String> toMap(){
            Map<String, String> result = new HashMap<>();
            result.put("url", url);
            result.put("uid", uid);
            result.put("gid", gid);
            result.put("timestamp", timestamp);
            result.put("hash", hash);
            return result;
        }
    }
}
