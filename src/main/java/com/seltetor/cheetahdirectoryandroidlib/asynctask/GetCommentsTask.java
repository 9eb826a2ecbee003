/*
 * When the request type is UploadComment, posts a comment to the upload application's viewer URL
 * and may get back a new filebucket item id, and stored items are then moved from the old id to
 * the new one. It then fetches the comment feed from the comments application under the current
 * id. Unknown authors are named from local contacts or queued as recruits to merge from the
 * server. The item's last comment and count are recorded, and photos are filled. sendRequest
 * returns success, the fetched comments and the final id in an ItemsRequest.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.loading.ItemsRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactProviderFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;
import com.seltetor.cheetahdirectoryandroidlib.sync.hash.AppHashRequester;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.CommentsParser;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.OutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.vdurmont.emoji.EmojiParser;

import androidx.core.util.Pair;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Optionally posts a comment, then fetches the comment feed for the item and stores it. When an
 * early step fails, comments may still be null when the result is sent.
 */
public class GetCommentsTask extends BaseAsyncTask {

    private String filebucketItemId;
    private RequestType requestType;
    private String appId;
    private RApplication application;
    private String extUserId;
    private Long groupId;
    private Long contactId;
    private String token;
    /**
     * Null until the fetch returns, so every early return sends a null list.
     */
    List<FeedItem> comments;
    /**
     * Stays empty when the second constructor gets null, and is posted only for UploadComment
     * requests.
     */
    private String commentText = "";
    private String previousFilebucketItemId = null; // in case the id is changed, we will update everything that points to it.
    private static String logTag = "GetCommentsAsyncTask";

    public GetCommentsTask(String taskName, RequestType requestType,
                           String appId, RApplication application,
                           String extUserId, Long groupId, Long contactId, String token,
                           String filebucketItemId) {
        super(taskName);
        this.requestType = requestType;
        this.appId = appId;
        this.application = application;
        this.extUserId = extUserId;
        this.groupId = groupId;
        this.contactId = contactId;
        this.token = token;
        this.filebucketItemId = filebucketItemId;
    }

    public GetCommentsTask(String taskName, RequestType requestType,
                           String appId, RApplication application,
                           String extUserId, Long groupId, Long contactId, String token,
                           String filebucketItemId,
                           String commentText) {
        this(taskName, requestType, appId, application, extUserId, groupId, contactId, token, filebucketItemId);
        if (commentText != null) {
            this.commentText = commentText;
        }
    }

    /**
     * Groups recruits by group id, then by the item's link used as the external contact id,
     * creating the inner map on first use. Each item gets its own Recruit, but two items with the
     * same link in one group leave only the later one in the map: links "a" and "a" in group 7
     * give {7: {"a": second}}.
     */
    private void addRecruit(Map<Long, Map<String, Recruit>> recruits, FeedItem item, String extGroupId, Long groupId) {
        Map<String, Recruit> recruitsForGroup = recruits.get(groupId);
        if (recruitsForGroup == null) {
            recruitsForGroup = new HashMap<>();
        }
        Recruit recruit = new Recruit();
        recruit.setExtContactId(item.getLink());
        recruit.setExtGroupId(extGroupId);
        recruit.setGroupId(groupId);
        item.setRecruit(recruit);
        recruitsForGroup.put(item.getLink(), recruit);
        recruits.put(groupId, recruitsForGroup);
    }

    /**
     * Only items without a name are looked up, by timestamp and link within the application's
     * group. A match supplies the full name and, when the item has no photo, a fallback photo,
     * while a miss becomes a recruit.
     */
    private void resolveContacts(List<FeedItem> items, RApplication application) {
        Map<Long, Map<String, Recruit>> recruits = new HashMap<>();
        for (FeedItem item : items) {
            if (item.getName() == null) {
                IContact contact = ContactProviderFacade.lookupContactByValue(item.getTimestamp(), item.getLink(), application.getGroupID());
                if (contact != null) {
                    // resolved
                    item.setName(contact.getFullName());
                    if (item.getPhotoUrl() == null) {
                        item.setFallbackPhotoUrl(contact.getPhotoUrl());
                    }
                } else {
                    addRecruit(recruits, item, application.getExtGroupID(), application.getGroupID());
                }
            }
        }
        // The server merge runs once for all misses, and not at all when every nameless item
        // resolved.
        if (recruits.size() > 0) {
            AppUtils.mergeRecruitsFromServer(this.contactId, this.token, recruits);
        }
    }

    /**
     * Uses the item's timestamp as the complex contact key, and items with a photo or no timestamp
     * are left alone. It runs after resolveContacts, so a fallback found here replaces one set
     * there.
     */
    private void loadPhotoUrls(List<FeedItem> items) {
        for (FeedItem item : items) {
            if (item.getPhotoUrl() == null && item.getTimestamp() != null) {
                Long timestamp = item.getTimestamp();
                ComplexContact contact = AppDatabase.shared().complexContactModel().getComplexContact(timestamp);
                if (contact != null) {
                    item.setFallbackPhotoUrl(contact.getPhotoUrl());
                }
            }
        }
    }

    /*
     * Overrides
     */

    @Override
    protected void sendRequest() {
        // Uses logTag directly, the same value getLogName returns.
        ItemsRequest req = new ItemsRequest(
                taskName, logTag,
                requestType,
                succeeded,
                comments,
                filebucketItemId);
        taskExecutor.onResultReceived(req);
    }

    @Override
    public String getLogName() {
        return logTag;
    }

    @Override
    protected void doWork(String[]... params) {

        // Reset so that every return before the end reports failure.
        succeeded = false;
        try {
            if (requestType == RequestType.UploadComment) {
                // Posting uses the group's UPLOAD application, while the fetch below uses its
                // COMMENTS application.
                RApplication application = DirectoryFacade.getApplicationByGroupAndType(groupId, EntryType.UPLOAD);
                ParserConfig config = new ParserConfig(
                        this.extUserId,
                        application.getExtGroupID(), filebucketItemId);
                config.hashProvider = new AppHashRequester(application, extUserId, application.getExtGroupID(), contactId, token);
                CommentsParser parser = new CommentsParser(config, application);
                // The comment is sent as query parameters appended to the upload application's
                // viewer URL.
                String apiUrl = application.getViewer_xml_url();
                if (commentText == null) {
                    commentText = "";
                }
                // Emoji become text aliases before URL encoding, so for example "nice work" is
                // appended as comments=nice+work.
                commentText = EmojiParser.parseToAliases(commentText);
                apiUrl += "&item_type=comment&comments=" + URLEncoder.encode(commentText, "UTF-8");
                Log.v("url", apiUrl);
                try {
                    // first is the post outcome, and second an optional replacement item id.
                    Pair<Boolean, String> res = parser.postComment(apiUrl);
                    succeeded = res.first;
                    // A non-null new id replaces the filebucket item id. The old id is kept in
                    // previousFilebucketItemId so stored items can be moved to the new one.
                    if (res.second != null) {
                        previousFilebucketItemId = filebucketItemId;
                        filebucketItemId = res.second;
                    }
                    if (succeeded) {
                        // The comment count under the new id is incremented only after a
                        // successful post.
                        DirectoryFacade.incrementCommentCount(filebucketItemId);
                    } else {
                        // A failed post returns before migration and fetch, yet a new id already
                        // received is still the one reported.
                        return;
                    }
                } catch (BaseOutsideParserManager.OutsideParsingException e) {
                    succeeded = false;
                    return;
                } catch (BaseOutsideParserManager.OutsideConnectionException e) {
                    succeeded = false;
                    return;
                }catch (HashRequestException e) {
                    succeeded = false;
                    return;
                }
            }
            // The migration runs before the fetch, which reads and writes under the new id.
            if (previousFilebucketItemId != null) {
                // migrate items
                DirectoryFacade.updateFileBucketItemId(previousFilebucketItemId, filebucketItemId);
            }
            RApplication application = DirectoryFacade.getApplicationByGroupAndType(groupId, EntryType.COMMENTS);
            ParserConfig config = new ParserConfig(
                    this.extUserId,
                    application.getExtGroupID(), filebucketItemId);
            config.hashProvider = new AppHashRequester(application, extUserId, application.getExtGroupID(), contactId, token);
            OutsideParserManager parser = new CommentsParser(config, application);
            try {
                // Any of the three parser failures returns with comments still null.
                comments = parser.parseEndpoint(application.getViewer_xml_url(), FeedItem.class);
            } catch (BaseOutsideParserManager.OutsideParsingException e) {
                succeeded = false;
                return;
            }
            catch (BaseOutsideParserManager.OutsideConnectionException e) {
                succeeded = false;
                return;
            }
            catch (HashRequestException e) {
                succeeded = false;
                return;
            }

            // Resolve photo urls
            if (comments.size()>0) {
                resolveContacts(comments, application);
                FeedItem last = comments.get(comments.size()-1);
                // The last comment is the text of the last item in the list. The comment count is
                // set to the number of comments fetched.
                String lastComment = AppUtils.textOf(last);
                DirectoryFacade.setLastComment(filebucketItemId, lastComment);
                DirectoryFacade.setCommentCount(filebucketItemId, comments.size());
                loadPhotoUrls(comments);
            }
            // Runs even for an empty list, while the count and last comment are only updated for a
            // non-empty one.
            DirectoryFacade.fillMemberPhotos(comments, groupId);
        } catch (Exception e) {
            succeeded = false;
            return;
        }

        // Reached only when both the optional post and the fetch succeeded.
        succeeded = true;
    }
}
