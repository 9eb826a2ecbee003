/*
 * Background task that posts an item, or a like or unlike of one, to a group's UPLOAD application
 * and then updates local data to match. doWork finds the group and its application and builds the
 * request URL from the item's fields. When a file selection is given, it first uploads the file
 * and adds the file's CDN URL and handle to the URL. It posts through CommentsParser, then carries
 * a changed server id into local data, updates likes, or moves a new item to the group's FEED
 * application and inserts it. sendRequest passes the flags doWork leaves behind to the task
 * executor.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.loading.LikeItemRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.sync.hash.AppHashRequester;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.CommentsParser;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.filestack.FileLink;
import com.filestack.android.Selection;

import androidx.core.util.Pair;

import java.net.URLEncoder;
import java.util.Locale;

public class UploadItemTask extends BaseAsyncTask {
    /**
     * Static log name shared by every instance; it is passed as the logName of each result and is
     * the prefix of getLogName().
     */
    private static String taskName2 = "UploadItemRoomAsyncTask";
    private ActionType action;
    private String token;
    private Long contactId;
    private RequestType type;
    private AppSubItem subItem;
    /**
     * Set by postComment, where first is the success flag and second the server's item id; it
     * stays null if doWork returns before posting.
     */
    private Pair<Boolean, String> result;
    /**
     * Filled only after a successful like or unlike; otherwise like results carry this initial
     * value.
     */
    private String likerName = "";
    private Selection selection;
    /**
     * When non-null, this group is used instead of the group of the sub item's stored application.
     */
    private Long groupIdOverride;
    /**
     * Server id that differs from the sub item's current id; null when the server returned no id
     * or the same one.
     */
    private String newFilebucketItemId;
    /**
     * Set when a like or unlike is requested for an item with no filebucket id; no request is sent
     * in that case.
     */
    private boolean skipped;
    /**
     * Set when the server raises AlreadyExistsException; the task then counts as succeeded.
     */
    private boolean alreadyExists;
    /**
     * Assigned only by the second constructor and passed through unchanged as the like result's
     * mode; the first constructor leaves it at 0.
     */
    private int variant;


    /**
     * Constructor for uploads with an optional file selection and group override; variant stays 0.
     */
    public UploadItemTask(String taskName, RequestType type, Long contactId, String token, ActionType action, Selection selection, Long overrideGroupId, AppSubItem subItem) {
        super(taskName);
        this.type = type;
        this.contactId = contactId;
        this.token = token;
        this.subItem = subItem;
        this.action = action;
        this.selection = selection;
        this.groupIdOverride = overrideGroupId;

    }

    /**
     * Constructor with no selection and no override, so doWork looks up the group from the sub
     * item's application and uploads no file.
     */
    public UploadItemTask(String taskName, RequestType type, Long contactId, String token, ActionType action, AppSubItem subItem, int variant) {
        super(taskName);
        this.type = type;
        this.contactId = contactId;
        this.token = token;
        this.subItem = subItem;
        this.action = action;
        this.variant = variant;

    }

    /**
     * Builds the result from fields that doWork sets, so it reflects the work only after doWork
     * has run.
     */
    @Override
    protected void sendRequest() {
        TaskResult taskResult;
        // Like and unlike results also carry what doWork left in variant, alreadyExists, skipped
        // and likerName.
        if (action == ActionType.LIKE || action == ActionType.UNLIKE) {
            taskResult = new LikeItemRequest(this.taskName, taskName2, this.type, succeeded, variant, alreadyExists, skipped, likerName, subItem.getFilebucket_item_id(), action);
        } else {
            taskResult = new TaskResult(this.taskName, taskName2, this.type, succeeded);
        }


        taskExecutor.onResultReceived(taskResult);
    }

    /**
     * For item id 42 this gives "UploadItemRoomAsyncTask42"; a null id gives the suffix "null"
     * through string concatenation.
     */
    @Override
    public String getLogName() {
        return taskName2 + subItem.getFilebucket_item_id();
    }

    // Sends the item (or its like/unlike) to the viewer endpoint and stores the result locally.
    @Override
    protected void doWork(String[]... params) {
        // Reset first so that every early return before posting reports failure.
        succeeded = false;

        try {
            Long groupId = groupIdOverride;
            if (groupId == null) {
                groupId = AppDatabase.shared().applicationModel().getApplicationByApplicationId(subItem.getApplicationId()).getGroupId();
            }

            // Requests go through the group's UPLOAD application, whose viewer URL and external
            // group id shape the rest of the request.
            RApplication app = DirectoryFacade.getApplicationByGroupAndType(groupId, EntryType.UPLOAD);


            // External user id of this contact in the group the item was posted to; with the
            // external group id it configures both the parser and its hash requester.
            String extUserId = new ContactGroupProvider().getExtUserId2(this.contactId, subItem.getPostedGroupId());
            ParserConfig config = new ParserConfig(extUserId, app.getExtGroupID());
            config.hashProvider = new AppHashRequester(app, extUserId, app.getExtGroupID(), this.contactId, this.token);
            CommentsParser commentsParser = new CommentsParser(config, app);
            // Locale.ROOT keeps the item_type value the same whatever the device language; an
            // action whose toString() is "LIKE" adds "&item_type=like".
            String url = app.getViewer_xml_url() + "&item_type=" + action.toString().toLowerCase(Locale.ROOT);
            if (action == ActionType.LIKE || action == ActionType.UNLIKE) {
                // A like needs the server id; without it the task is marked skipped and returns
                // with succeeded still false.
                if (subItem.getFilebucket_item_id() == null) {
                    skipped = true;
                    return;
                }
                url += "&filebucket_item_id=" + subItem.getFilebucket_item_id();
            } else {
                // Name and description are URL-encoded as UTF-8, and each one is left out when
                // null.
                if (subItem.getName() != null) {
                    url += "&item_name=" + URLEncoder.encode(subItem.getName(), "UTF-8");
                }
                if (subItem.getDescription() != null) {
                    url += "&item_description=" + URLEncoder.encode(subItem.getDescription(), "UTF-8");
                }
            }

            // With a selection, the file is uploaded before posting; its CDN URL goes into image
            // for "photo" items or url for "file" items (compared ignoring case) and into the
            // request.
            if (selection != null) {
                FileLink link = AppUtils.uploadSelection(selection);
                if (link != null) {
                    if ("photo".equalsIgnoreCase(subItem.getType())) {
                        subItem.setImage(AppUtils.buildCdnUrl(link));
                    } else if ("file".equalsIgnoreCase(subItem.getType())) {
                        subItem.setUrl(AppUtils.buildCdnUrl(link));
                    }

                    url += "&item_url=" + AppUtils.buildCdnUrl(link);
                    url += "&item_location_key=" + URLEncoder.encode(link.getHandle(), "UTF-8");
                } else {
                    // A failed file upload ends the task as failed without posting anything.
                    succeeded = false;
                    return;
                }
            }
            Log.v("url", url);

            try {
                // first: success flag, second: the filebucket item id reported by the server
                this.result = commentsParser.postComment(url);
                this.succeeded = result.first;
                // The server id is kept as newFilebucketItemId only when it differs from the
                // current id.
                if (result.second != null && !result.second.equals(subItem.getFilebucket_item_id())) {
                    this.newFilebucketItemId = result.second;
                }
            } catch (BaseOutsideParserManager.OutsideConnectionException e) {
                // Connection, parsing and hash errors end the task as failed and skip every local
                // update below.
                succeeded = false;
                return;
            } catch (BaseOutsideParserManager.OutsideParsingException e) {
                succeeded = false;
                return;
            } catch (HashRequestException e) {
                succeeded = false;
                return;
            } catch (CommentsParser.AlreadyExistsException e) {
                // The server already has this item, so the task counts as succeeded with
                // alreadyExists set, and no local data changes.
                succeeded = true;
                alreadyExists = true;
                return;
            }


            // updateFileBucketItemId gets the old id, so it must run before the sub item takes the
            // new one.
            if (newFilebucketItemId != null && subItem.getFilebucket_item_id() != null) {
                if (!newFilebucketItemId.equals(subItem.getFilebucket_item_id())) {
                    DirectoryFacade.updateFileBucketItemId(subItem.getFilebucket_item_id(), newFilebucketItemId);
                    subItem.setFilebucket_item_id(newFilebucketItemId);

                }
            }

            // LIKE updates the likes with true and UNLIKE with false; both return the liker's name.
            if (succeeded && (action == ActionType.LIKE || action == ActionType.UNLIKE)) {
                if (action == ActionType.LIKE) {
                    likerName = DirectoryFacade.updateLikes(subItem.getFilebucket_item_id(), this.contactId, true);
                } else {
                    likerName = DirectoryFacade.updateLikes(subItem.getFilebucket_item_id(), this.contactId, false);
                }

            } else if (action != ActionType.LIKE && action != ActionType.UNLIKE) {
                // For uploads, the returned id becomes the item's id, and the item takes the FEED
                // application's id, type and group before insertion; this step depends on a
                // returned id, not on the success flag.
                if (result.second != null && subItem != null) {
                    subItem.setFilebucket_item_id(result.second);
                    RApplication feedApp = DirectoryFacade.getApplicationByGroupAndType(groupId, EntryType.FEED);
                    subItem.setApplicationId(feedApp.getApplicationId());
                    subItem.setApplication_type(feedApp.getType());
                    subItem.setGroupId(feedApp.getGroupId());

                    AppDatabase.shared().appSubItemModel().insert(subItem);
                }

            }

        } catch (Exception e) {
            // Any other exception, such as an encoding error or a failed lookup, is reported and
            // the task fails.
            CrashReporter.recordCrash(e);
            this.succeeded = false;
            return;
        }
        // Reached only after posting has completed, so result is set at this point.
        succeeded = result.first;
    }
}
