/*
 * Binds a paged list of AppSubItem feed entries to RecyclerView rows. getItemViewType picks a row
 * kind (photo, file, calendar or event, post, or a placeholder for an item not yet loaded), and
 * onCreateViewHolder and onBindViewHolder both switch on that same number. Each bind method sets
 * the alternating row colour, calls bindHeader for the author name, like and comment bar and group
 * labels, then fills its own content and the avatar. A like tap changes the item on screen at once
 * and sends an UploadItemTask through the host; onLikeEvent later either rolls that change back or
 * sends the opposite action so the server matches the screen, with pendingLikeIds marking
 * positions that have a request in flight. Photo dimensions are cached by URL in imageSizes, so a
 * rebound row gets its aspect ratio without waiting for the image.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview;

import android.annotation.TargetApi;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryScreenCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders.BaseFeedViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders.FeedFileViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders.FeedPhotoViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders.FeedScrollViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders.FeedTitleViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.UploadItemTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.LikeItemRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.apps.items.FileTypeUtils;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItemType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.NavigationListFragment;
import com.seltetor.cheetahdirectoryandroidlib.image.loader.ImageLoader;
import com.seltetor.cheetahdirectoryandroidlib.image.transform.CircleTransformation;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.ListTagHandler;
import com.seltetor.cheetahdirectoryandroidlib.utils.SafeLinkMovementMethod;
import com.seltetor.cheetahdirectoryandroidlib.view.PhotoHierarchySetting;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class FeedAdapter extends PagedListAdapter<AppSubItem, BaseFeedViewHolder> implements View.OnClickListener {


    /**
     * Shared formatter for "yyyy-MM-dd HH:mm:ss" text in US locale; it is static, so every adapter
     * instance uses the same object.
     */
    protected final static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        // Runs once at class load, so all text this formatter parses or produces is read as UTC
        // rather than the device's zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Static, so the count is shared by every FeedAdapter instance; only advanceRefreshCounter
     * changes it.
     */
    protected static int refreshCounter = 0;

    /**
     * Pixel size of a decoded image, kept in imageSizes under the image URL; width divided by
     * height gives the aspect ratio used when the row is bound again.
     */
    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * onItemClicked is called from onClick with the item stored in the row's tag;
     * onRefreshRequested is called by advanceRefreshCounter once the shared counter wraps.
     */
    public interface FeedListener {
        void onItemClicked(AppSubItem item);

        void onRefreshRequested();
    }

    protected FeedListener listener;

    /**
     * Handed to PagedListAdapter so that a newly submitted list is compared with the old one and
     * only the changed rows are rebound.
     */
    public static final DiffUtil.ItemCallback<AppSubItem> diffCallback = new DiffUtil.ItemCallback<AppSubItem>() {
        @Override
        public boolean areContentsTheSame(AppSubItem oldItem, AppSubItem newItem) {
            // Rows with the same identity are rebound only when AppSubItem.equals reports a
            // difference.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(AppSubItem oldItem, AppSubItem newItem) {
            // Identity is the name, date and UTC date joined into one string; string concatenation
            // turns a null part into the text "null", so two items with all three fields null
            // count as the same item.
            return (oldItem.getName() + oldItem.getDate() + oldItem.getDate_utc()).equals(newItem.getName() + newItem.getDate() + newItem.getDate_utc());
        }
    };

    protected int accentColor = 0;
    protected int iconColor = 0;
    /**
     * Supplies the activity, data source, credentials and task launcher used for likes, and the
     * key and search query whose text is added to or removed from the like-names list.
     */
    private DirectoryScreenCallbacks host;
    protected int evenRowColor;
    protected int oddRowColor;
    protected int downloadIconColor;
    /**
     * Filled by ImageAspectListener once an image loads and read by bindPhotoItem; it grows with
     * each distinct URL and is never cleared here.
     */
    protected Map<String, ImageSize> imageSizes;
    /**
     * Passed to ImageLoader.loadUrl for every avatar, so a single transformation instance serves
     * all rows.
     */
    protected CircleTransformation avatarCache = new CircleTransformation(75);
    /**
     * Maps a posting group id to its permission strings; bindHeader looks for
     * "activityfeedallowcomments" and "activityfeedallowlikes" in the entry for the item's group.
     */
    private Map<Long, Set<String>> groupPermissions;
    /**
     * Adapter positions with a like or unlike request in flight; the like button adds to it, and
     * onLikeEvent removes the entry once the result arrives.
     */
    protected Set<Integer> pendingLikeIds = new HashSet<>();

    // id of the item whose comments were opened last
    protected String selectedItemId;

    /**
     * Reads two theme attributes into the even and odd row colours, so host.getHostActivity() must
     * already return an activity whose theme defines both attributes as colour resources. If an
     * attribute is missing, getResourceId falls back to -1 and getColor then fails with
     * Resources.NotFoundException.
     */
    public FeedAdapter(int accentColor, int iconColor, DirectoryScreenCallbacks host, Map<Long, Set<String>> groupPermissions, FeedAdapter.FeedListener listener) {
        super(diffCallback);
        this.accentColor = accentColor;
        this.iconColor = iconColor;
        this.host = host;
        this.groupPermissions = groupPermissions;
        this.listener = listener;
        int[] attrs = new int[]{AttrRes.topTextsBackgroundColor1};
        TypedArray ta = host.getHostActivity().getTheme().obtainStyledAttributes(attrs);
        int resId = ta.getResourceId(0, -1);
        // A TypedArray must be recycled before the variable is pointed at a new one, because the
        // platform pools these arrays.
        ta.recycle();
        evenRowColor = host.getHostActivity().getResources().getColor(resId);
        attrs = new int[]{AttrRes.topTextsBackgroundColor2};
        ta = host.getHostActivity().getTheme().obtainStyledAttributes(attrs);
        resId = ta.getResourceId(0, -1);
        ta.recycle();
        oddRowColor = host.getHostActivity().getResources().getColor(resId);
        downloadIconColor = DCApplication.getInstance().getVersionCode();
        imageSizes = new HashMap<>();
    }

    /**
     * An item counts as posted when any one of the three poster fields is set; this decides
     * between view types 4 and 3 and whether an event shows the "Posted " prefix and an avatar.
     */
    private boolean isPosted(AppSubItem item) {
        return item.getPostedContactId() != null || item.getPostedbyPhoto() != null || item.getPostedbyId() != null;
    }

    /**
     * Fresco listener for one photo view. Each time a decoded image arrives, whether intermediate
     * or final, it switches the view to full width with wrap-content height, sets the aspect ratio
     * to width/height, and records the size under the URL so later binds can skip this step.
     */
    static class ImageAspectListener extends BaseControllerListener<ImageInfo> {

        private SimpleDraweeView imageView;
        private Map<String, ImageSize> sizeCache;
        private String url;

        public ImageAspectListener(SimpleDraweeView imageView, String url, Map<String, ImageSize> sizeCache) {

            super();
            this.imageView = imageView;
            this.sizeCache = sizeCache;
            this.url = url;
        }

        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            updateAspectRatio(imageInfo);
        }

        @Override
        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            updateAspectRatio(imageInfo);
        }

        void updateAspectRatio(ImageInfo imageInfo) {
            // Fresco may pass null image info; in that case the layout and the cache are left as
            // they are.
            if (imageInfo != null) {
                imageView.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
                imageView.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                // The float cast avoids integer division: a 1200x800 image gives 1.5, whereas int
                // division would give 1 and a wrong shape.
                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                sizeCache.put(url, new ImageSize(imageInfo.getWidth(), imageInfo.getHeight()));
            }
        }
    }

    /**
     * Packs the data source name, the LikeItem request type, the contact id, the token, the LIKE
     * action, the item and its position into one task, then lets the host run it.
     */
    private void sendLike(AppSubItem item, int position) {
        UploadItemTask task = new UploadItemTask(host.getDataSource().getName(), RequestType.LikeItem, host.getContactId2(), host.getToken(), ActionType.LIKE, item, position);
        host.launchTask(task);
    }

    /**
     * Same as sendLike but with the UNLIKE action; onLikeEvent later reads the action back from
     * the result to decide how to reconcile.
     */
    private void sendUnlike(AppSubItem item, int position) {
        UploadItemTask task = new UploadItemTask(host.getDataSource().getName(), RequestType.LikeItem, host.getContactId2(), host.getToken(), ActionType.UNLIKE, item, position);
        host.launchTask(task);
    }

    /**
     * When the item has extra data, the part before its semicolon is turned into a fake file name
     * ("dummy." plus that text) so that the same extension-based FileTypeUtils.getFileType can
     * read it. Otherwise the URL is used. If neither gives a type, getFileTypeOf is asked with the
     * FILE item type.
     */
    private void bindFileType(TextView fileTypeText, AppSubItem item) {
        AppSubItem.ITEM_TYPE itemType = AppSubItem.ITEM_TYPE.FILE;
        AppSubItem.FILE_TYPE fileType = null;
        if (item.getExtra() == null) {
            fileType = FileTypeUtils.getFileType(item.getUrl());
        } else {
            fileType = FileTypeUtils.getFileType(("dummy." + DirectoryFacade.getPrefixBeforeSemicolon(item.getExtra())));
        }

        if (fileType == null) {
            fileType = FileTypeUtils.getFileTypeOf(item.getUrl(), itemType);
        }
        // Each spreadsheet, document, PDF and presentation type gets a three-letter badge and its
        // own background; any other type falls to "WWW" with the document background.
        switch (fileType) {
            case XLSX:
            case XLS:
                fileTypeText.setText("XLS");
                fileTypeText.setBackgroundResource(Drawable2.xls_background);
                break;
            case DOC:
            case DOCX:
                fileTypeText.setText("DOC");
                fileTypeText.setBackgroundResource(Drawable2.doc_background);
                break;
            case ODT:
                fileTypeText.setText("ODT");
                fileTypeText.setBackgroundResource(Drawable2.doc_background);
                break;
            case TXT:
                fileTypeText.setText("TXT");
                fileTypeText.setBackgroundResource(Drawable2.doc_background);
                break;
            case PDF:
                fileTypeText.setText("PDF");
                fileTypeText.setBackgroundResource(Drawable2.pdf_background);
                break;
            case PPT:
                fileTypeText.setText("PPT");
                fileTypeText.setBackgroundResource(Drawable2.ppt_background);
                break;
            default:
                fileTypeText.setText("WWW");
                fileTypeText.setBackgroundResource(Drawable2.doc_background);
                break;
        }
    }

    /**
     * The size label and its value are shown or hidden together; the value is the part of extra
     * after its semicolon.
     */
    private void bindExtra(FeedFileViewHolder holder, AppSubItem item) {
        if (item.getExtra() == null) {
            holder.fileSizeText.setVisibility(View.GONE);
            holder.fileSizeValueText.setVisibility(View.GONE);
        } else {
            holder.fileSizeText.setVisibility(View.VISIBLE);
            holder.fileSizeValueText.setVisibility(View.VISIBLE);
            holder.fileSizeValueText.setText(DirectoryFacade.getSuffixAfterSemicolon(item.getExtra()));
        }
    }


    /**
     * Used on Html.fromHtml output, which often ends in newlines from closing block tags. For
     * "Hi\n\n" (length 4), i steps to 3 and 2 (both newlines) and stops at 1 ('i'), so
     * subSequence(0, 2) returns "Hi". Text that is all whitespace ends with i = -1 and gives an
     * empty sequence. Null gives "".
     */
    public static CharSequence trimTrailing(CharSequence text) {

        if (text == null)
            return "";
        int i = text.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(text.charAt(i))) {
        }

        // subSequence on spanned text keeps the spans inside the kept range, so links and styling
        // survive the trim.
        return text.subSequence(0, i + 1);
    }

    /**
     * Calls notifyItemChanged for any position except one exactly equal to getItemCount().
     */
    private void refreshItem(int position) {
        if ((position > getItemCount()) || (position < getItemCount())) {
            notifyItemChanged(position);
        }
    }

    /**
     * Joins title, first, middle and last name with single spaces, skipping null parts: title
     * null, first "Ana", middle null, last "Li" gives "Ana Li". A contact with no last name keeps
     * a trailing space, and a null contact gives the localized not_on_your_contacts text.
     */
    private String contactName(IContact contact) {
        return contact != null ? ((contact.getTitle() != null ? contact.getTitle() + " " : "") +
                (contact.getFirstName() != null ? contact.getFirstName() + " " : "") +
                (contact.getMiddleName() != null ? contact.getMiddleName() + " " : "") +
                (contact.getLastName() != null ? contact.getLastName() : "")) :
                DCApplication.getInstance().getString(StringIds.not_on_your_contacts);
    }

    @Override
    public void onBindViewHolder(BaseFeedViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // getItem returns null for a position whose page has not loaded yet; getItemViewType maps
        // that case to type 5.
        AppSubItem curItem = getItem(position);

        if (curItem == null) {
            // Placeholder rows return here, before the tag and the click listener are set.
            holder.clearTexts();
            return;
        }

        switch (viewType) {
            case 1:
                bindPhotoItem((FeedPhotoViewHolder) holder, position, curItem);
                break;
            case 2:
                bindFileItem((FeedFileViewHolder) holder, position, curItem);
                break;
            // Types 3 and 4 bind the same way and differ only in the layout chosen in
            // onCreateViewHolder; the default branch covers type 0.
            case 3:
                bindEventItem((FeedScrollViewHolder) holder, position, curItem);
                break;
            case 4:
                bindEventItem((FeedScrollViewHolder) holder, position, curItem);
                break;
            default:
                bindPostItem((FeedTitleViewHolder) holder, position, curItem);
                break;
        }

        // onClick reads this tag back to know which item the tapped row shows.
        holder.itemView.setTag(curItem);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Maps each view type to a layout and holder class: 1 photo, 2 file, 3 calendar, 4 calendar
     * with contact, 5 placeholder, anything else the plain feed item.
     */
    @Override
    public BaseFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseFeedViewHolder holder;
        switch (viewType) {
            case 1:
                holder = createPhotoHolder(parent);
                break;
            case 2:
                holder = createFileHolder(parent);
                break;
            case 3:
                holder = createCalendarHolder(parent);
                break;
            case 4:
                holder = createEventHolder(parent);
                break;
            case 5:
                holder = createNullHolder(parent);
                break;
            default:
                holder = createFeedHolder(parent);
                break;
        }
        // Moves the ripple hotspot of the background to the touch point. Returning false leaves
        // the event unconsumed, so the row's click listener still fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @TargetApi(21)
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (view != null && view.getBackground() != null)
                        view.getBackground().setHotspot(motionEvent.getX(), motionEvent.getY());
                    return false;
                }
            });
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Tells the platform the row has no overlapping content, so alpha changes can be drawn
            // without an offscreen layer.
            holder.itemView.forceHasOverlappingRendering(false);
        }
        return holder;
    }

    /**
     * Finds the first item whose filebucket id equals from, or equals to when from is null, and
     * rewrites its id to to. Only when comment is non-null and differs from the stored last
     * comment are the comment and count updated and the row redrawn. The loop stops after the
     * first match, and the selected item id is always cleared.
     */
    public void updateFilebucketItemId(int count, String comment, String from, String to) {
        selectedItemId = null;
        boolean isUpdated = false;
        if (from == null)
            from = to;
        for (int i = 0; i < getItemCount() && !isUpdated; i++) {
            AppSubItem item = getItem(i);

            if (item != null && item.getFilebucket_item_id() != null) {
                if (item.getFilebucket_item_id().equals(from)) {
                    item.setFilebucket_item_id(to);
                    isUpdated = true;
                    if (comment != null && !comment.equals(item.getFilebucket_last_comment())) {
                        item.setFilebucket_last_comment(comment);
                        item.setFilebucket_comment_count((long) count);
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * The result must be a LikeItemRequest, or the cast throws. There are three outcomes: a
     * failure that is neither hidden nor a retry rolls back the change shown on screen; a hidden
     * or retry result only advances the refresh counter; a success is compared with the item's
     * current state.
     */
    public void onLikeEvent(TaskResult result) {
        LikeItemRequest lr = (LikeItemRequest) result;
        int position = findItemPositionForLike(lr.getLocationKey());
        if (position > -1) {
            // pendingLikeIds is a Set of Integer, so the int is boxed and removed as a value, not
            // used as an index; this lets the next tap on that row send a request again.
            pendingLikeIds.remove(position);
        }
        if (!lr.isSuccessful() || lr.isHidden() || lr.isRetry()) {
            if (!lr.isHidden() && !lr.isRetry()) {
                if (!lr.isSuccessful()) {
                    int itemPosition = findItemPosition(lr.getLocationKey());
                    if (itemPosition < 0) {
                        return;
                    }
                    AppSubItem item = getItem(itemPosition);
                    // A failed LIKE is rolled back only if the item still shows as liked. The
                    // count drops only when both the key and the query text appear in the names,
                    // then both forms of the user's entry are cut from the names and the flag is
                    // cleared.
                    if (item != null && lr.getAction() == ActionType.LIKE) {
                        if (item.isFilebucket_i_like()) {
                            String likeNames = item.getFilebucket_like_names() != null ? item.getFilebucket_like_names() : "";
                            String name = host.getKey();
                            String nick = host.getSearchQuery();
                            if (name != null && nick != null && likeNames.contains(name) && likeNames.contains(nick)) {
                                item.setFilebucket_likes(item.getFilebucket_likes() - 1);
                            }
                            if (name != null && nick != null) {
                                likeNames = likeNames.replace("; " + nick + ", " + name, "");
                                likeNames = likeNames.replace(nick + ", " + name, "");
                                item.setFilebucket_like_names(likeNames);
                            }
                            item.setFilebucket_i_like(false);
                            notifyItemChanged(itemPosition);
                        }
                    } else if (item != null && lr.getAction() == ActionType.UNLIKE && !item.isFilebucket_i_like()) {
                        item.setFilebucket_likes(item.getFilebucket_likes() + 1);
                        String prefix = item.getFilebucket_like_names() != null ? "; " + item.getFilebucket_like_names() : "";
                        String name = host.getKey();
                        String nick = host.getSearchQuery();
                        if (name != null && nick != null) {
                            item.setFilebucket_like_names(nick + ", " + name + prefix);
                        }
                        item.setFilebucket_i_like(true);
                        notifyItemChanged(itemPosition);
                    }
                }
            } else {
                // Hidden and retry results do not touch the item; they only count toward the
                // periodic refresh.
                advanceRefreshCounter();
            }
        } else {
            // A successful result that is neither hidden nor a retry is checked against the item's current
            // like state. If the user toggled again while the request was in flight, the opposite
            // action is sent so the server ends up matching the screen. If the two already agree,
            // only the refresh counter advances.
            int itemPosition = findItemPosition(lr.getLocationKey());
            if (itemPosition < 0) {
                return;
            }
            AppSubItem item = getItem(itemPosition);
            if (item != null) {
                if (lr.getAction() == ActionType.LIKE) {
                    if (!item.isFilebucket_i_like()) {
                        // The user has unliked since this LIKE was sent, so an unlike goes out to
                        // match; the position comes from findItemPositionForLike, which uses the
                        // same id rule as findItemPosition.
                        sendUnlike(item, position);
                    } else {
                        advanceRefreshCounter();
                    }
                } else if (lr.getAction() == ActionType.UNLIKE) {
                    if (item.isFilebucket_i_like()) {
                        sendLike(item, position);
                    } else {
                        advanceRefreshCounter();
                    }
                }
            }
        }
    }

    /**
     * Starting from 0, calls 1 to 20 raise the counter to 20, and call 21 sees 20, resets it to 0
     * and asks the listener for a refresh, so a refresh comes once every 21 calls across all
     * adapters. The listener must be non-null.
     */
    protected void advanceRefreshCounter() {
        if (refreshCounter >= 20) {
            refreshCounter = 0;
            listener.onRefreshRequested();
        } else {
            refreshCounter++;
        }
    }

    protected void bindHeader(BaseFeedViewHolder holder, int position, AppSubItem item) {
        // name
        if (holder.nameText != null) {
            // Reduces to (loaded contact exists and has a last name) or (no poster name). So a
            // contact with a last name wins, a contact without one gives way to the poster name,
            // and when there is no poster name, contactName is used even for a null contact, which
            // shows the not_on_your_contacts text.
            if (item.getPostLoadedContact() != null && !(item.getPostLoadedContact() != null && item.getPostLoadedContact().getLastName() == null) || item.getPostedbyName() == null) {
                holder.nameText.setText(contactName(item.getPostLoadedContact()));

            } else {
                holder.nameText.setText(item.getPostedbyName());

            }
        }

        // likes and comments
        Long groupId = item.getPostedGroupId();
        boolean allowLike = false;
        boolean allowComment = false;
        // The like and comment bar appears only when the item has a filebucket id and the
        // permission map has an entry for its group; otherwise the bar is hidden in the else
        // branches below.
        if (groupPermissions != null && groupPermissions.get(groupId) != null && item.getFilebucket_item_id() != null) {
            allowComment = groupPermissions.get(groupId).contains("activityfeedallowcomments");
            allowLike = groupPermissions.get(groupId).contains("activityfeedallowlikes");

            if (allowComment || allowLike) {
                holder.bottomBar.setVisibility(View.VISIBLE);
                holder.commentIcon.setColorFilter(iconColor);
                holder.commentButtonImage.setColorFilter(iconColor);
                holder.likeIcon.setColorFilter(iconColor);

                if (allowComment) {
                    holder.commentButton.setVisibility(View.VISIBLE);
                    holder.commentsText.setVisibility(View.VISIBLE);
                    holder.commentIcon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the button's space so the rest of the bar does not shift,
                    // while GONE removes the comment text and icon from the layout.
                    holder.commentButton.setVisibility(View.INVISIBLE);
                    holder.commentsText.setVisibility(View.GONE);
                    holder.commentIcon.setVisibility(View.GONE);
                }

                if (allowLike) {
                    if (item.isFilebucket_i_like()) {
                        holder.likeButtonText.setText(StringIds.unlike);
                        holder.likeButtonImage.setImageResource(Drawable2.like_full);
                        holder.likeButtonImage.setColorFilter(accentColor);
                        holder.likeCountText.setTextColor(Color.WHITE);
                    } else {
                        holder.likeButtonText.setText(StringIds.like_btn);
                        holder.likeButtonImage.setImageResource(Drawable2.like);
                        holder.likeButtonImage.setColorFilter(accentColor);
                        holder.likeCountText.setTextColor(accentColor);
                    }

                    holder.likeButton.setVisibility(View.VISIBLE);

                    if (item.getFilebucket_likes() > 0) {
                        holder.likesText.setVisibility(View.VISIBLE);
                        holder.likeIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.likesText.setVisibility(View.GONE);
                        holder.likeIcon.setVisibility(View.GONE);
                    }
                    // Counts above 99 are capped in the text: 150 likes show "99+". The comment
                    // count is written only inside this allowLike branch, so with comments allowed
                    // but likes not, commentCountText keeps whatever it showed before.
                    if (item.getFilebucket_likes() <= 99)
                        holder.likeCountText.setText(Long.toString(item.getFilebucket_likes()));
                    else
                        holder.likeCountText.setText("99+");

                    if (item.getFilebucket_comment_count() <= 99)
                        holder.commentCountText.setText("" + item.getFilebucket_comment_count());
                    else
                        holder.commentCountText.setText("99+");

                } else {
                    holder.likeButton.setVisibility(View.INVISIBLE);
                    holder.likesText.setVisibility(View.GONE);
                    holder.likeIcon.setVisibility(View.GONE);
                }

                if (item.getFilebucket_last_comment() != null) {
                    holder.commentsText.setText(item.getFilebucket_last_comment());
                } else {
                    holder.commentsText.setText(
                            DCApplication.getInstance().getString(StringIds.comment_no_comments_yet));
                }

                // With zero likes the names line is hidden. With likes but null names, it keeps
                // the visibility set in the allowLike branch above.
                if (item.getFilebucket_likes() == 0) {
                    holder.likesText.setVisibility(View.GONE);
                } else {
                    if (item.getFilebucket_like_names() != null) {
                        holder.likesText.setVisibility(View.VISIBLE);
                        holder.likesText.setText(item.getFilebucket_like_names());
                    }
                }

            } else {
                holder.bottomBar.setVisibility(View.GONE);
            }
        } else {
            holder.bottomBar.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind. It does nothing when the host is gone or
        // inactive, and shows a toast without changing the item when there is no network.
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }

                if (host == null) {
                    return;
                }

                if (!host.isActive()) {
                    return;
                }
                if (!AppUtils.isNetworkConnected(host.getHostActivity())) {
                    Toast.makeText(host.getHostActivity(), host.getHostActivity().getResources().getString(StringIds.spotitemslist_check_connection), Toast.LENGTH_LONG).show();
                    return;
                }

                // The list may have been handed in again since this row was bound: change the item it holds now.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AppSubItem item = getItem(position);
                if (item == null) {
                    return;
                }

                // Unlike path. With names "Bo, Ann; Cy, Dee", query "Bo" and key "Ann", both texts
                // are found so the count drops by one, and the first replace removes "Bo, Ann; "
                // to leave "Cy, Dee". The second replace covers the entry standing alone or last.
                if (item.isFilebucket_i_like()) {
                    String likeNames = item.getFilebucket_like_names() != null ? item.getFilebucket_like_names() : "";
                    // remove name and decrement the display QUIETLY. Report the change to the server later.
                    String name = host.getKey();
                    String nick = host.getSearchQuery();
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(nick) && likeNames.contains(name) && likeNames.contains(nick)) {
                        item.setFilebucket_likes(item.getFilebucket_likes() - 1);
                    }
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(nick)) {
                        likeNames = likeNames.replace(nick + ", " + name + "; ", "");
                        likeNames = likeNames.replace(nick + ", " + name, "");
                        item.setFilebucket_like_names(likeNames);
                    }
                    item.setFilebucket_i_like(false);
                    refreshItem(position);
                    // The screen always changes, but a request goes out only if none is pending
                    // for this position. A second tap during a request therefore only flips the
                    // display, and onLikeEvent's success branch later sends the opposite action if
                    // the screen and the finished request disagree.
                    if (pendingLikeIds.contains(position)) {
                        return;
                    }
                    pendingLikeIds.add(position);
                    sendUnlike(item, position);
                } else {

                    // add name and increment the display QUIETLY. Report the change to server later.
                    item.setFilebucket_likes(item.getFilebucket_likes() + 1);
                    String prefix = item.getFilebucket_like_names() != null ? "; " + item.getFilebucket_like_names() : "";
                    String name = host.getKey();
                    String nick = host.getSearchQuery();
                    if (name != null && nick != null) {
                        item.setFilebucket_like_names(nick + ", " + name + prefix);
                    }
                    item.setFilebucket_i_like(true);
                    refreshItem(position);
                    if (pendingLikeIds.contains(position)) {
                        return;
                    }
                    pendingLikeIds.add(position);
                    sendLike(item, position);
                }
            }
        });

        // Unlike the like button, this uses the item captured when the row was bound, not a fresh
        // lookup by adapter position. It records that item's filebucket id as selectedItemId,
        // which updateFilebucketItemId clears, before asking the host to show the item.
        View.OnClickListener showCommentsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }

                if (host == null) {
                    return;
                }

                if (!host.isActive()) {
                    return;
                }
                selectedItemId = item.getFilebucket_item_id();
                AppSubItem subItem = item;
                host.showSubItem(subItem);
            }
        };

        holder.commentIcon.setOnClickListener(showCommentsListener);
        holder.commentsText.setOnClickListener(showCommentsListener);
        holder.commentButton.setOnClickListener(showCommentsListener);

        // groupname and subgroup name

        if (NavigationListFragment.isReducedMenu()) {
            {
                // In the reduced menu the group name is on the left. The subgroup is shown
                // right-aligned with a trailing space only when both names exist and differ, shown
                // alone when there is no group name, and cleared when it equals the group name.
                String groupName = item.getGroupName();
                holder.topLeftText.setVisibility(View.VISIBLE);
                holder.topLeftText.setText(groupName);
                if (groupName != null && item.getSubGroupName() != null && !groupName.equals(item.getSubGroupName())) {
                    holder.topRightText.setText(item.getSubGroupName() + " ");
                    holder.topRightText.setGravity(Gravity.RIGHT);
                } else if (groupName == null) {
                    holder.topRightText.setText(item.getSubGroupName());
                    holder.topRightText.setGravity(Gravity.RIGHT);
                } else {
                    holder.topRightText.setText(null);
                }
            }
        } else {
            // Otherwise the left text is hidden and the subgroup is shown left-aligned; with no
            // subgroup both texts are cleared, but the left text's visibility is left unchanged.
            if (item.getSubGroupName() != null) {
                holder.topLeftText.setVisibility(View.GONE);
                holder.topRightText.setText(item.getSubGroupName() + " ");
                holder.topRightText.setGravity(Gravity.LEFT);
            } else {
                holder.topLeftText.setText(null);
                holder.topRightText.setText(null);
            }
        }
    }

    /**
     * Each bind method calls this before bindAvatar; since bindAvatar loads nothing when no URL is
     * found, a recycled row would otherwise keep the previous author's picture.
     */
    protected void bindAvatarPlaceholder(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(Drawable2.contacts);
        }
    }

    /**
     * Even positions get evenRowColor and odd ones oddRowColor. Every row layout must contain a
     * view with the top_texts id, or setBackgroundColor is called on null.
     */
    protected void setRowBackground(View row, int position) {
        // alternate row color
        View view = (View) row.findViewById(ViewIds.top_texts);
        if (position % 2 == 0) {
            view.setBackgroundColor(evenRowColor);
        } else {
            view.setBackgroundColor(oddRowColor);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A null item means its page is still loading and gets the placeholder type 5. Event and
        // calendar items split into 4 or 3 by isPosted, files are 2, photos are 1, and every other
        // type is 0.
        AppSubItem curItem = (AppSubItem) getItem(position);

        if (curItem == null)
            return 5;

        FeedItemType type = FeedItemType.fromValue(curItem.getType());
        switch (type) {
            case EVENT:
            case CALENDAR:
                return isPosted(curItem) ? 4 : 3;

            case FILE:
                return 2;
            case PHOTO:
                return 1;

        }
        return 0;
    }

    /**
     * Posted events show only the date and get an avatar; unposted ones get a "Posted " prefix and
     * no avatar. The title is rendered as HTML and hidden when absent.
     */
    public void bindEventItem(FeedScrollViewHolder holder, int listPosition, AppSubItem appSubItem) {
        AppSubItem item = appSubItem;
        boolean isPosted = isPosted(item);
        setRowBackground(holder.itemView, listPosition);
        bindHeader(holder, listPosition, item);
        bindAvatarPlaceholder(holder.profilePicture);

        // Display posted date
        if (isPosted) {
            holder.dateText.setText(prettyDate(item));
        } else {
            holder.dateText.setText("Posted " + prettyDate(item));
        }

        // Display event TITLE
        if (item.getName() != null) {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(Html.fromHtml(item.getName()));
        } else {
            holder.titleText.setVisibility(View.GONE);
            holder.titleText.setText(null);
        }

        if (isPosted)
            bindAvatar(holder, item, listPosition);

        // Display description.
        String itemDesc = item.getDescription();
        if (itemDesc != null) {
            // toString drops the spans, so the description appears as plain text, while the extra
            // fallback below keeps its HTML formatting.
            String description = Html.fromHtml(itemDesc).toString();
            holder.scrollDescText.setVisibility(View.VISIBLE);
            holder.scrollDescText.setText(description);
        } else if (item.getExtra() != null) {
            holder.scrollDescText.setVisibility(View.VISIBLE);
            holder.scrollDescText.setText(Html.fromHtml(item.getExtra()));
        } else {
            holder.scrollDescText.setVisibility(View.GONE);
        }
    }

    public void bindFileItem(FeedFileViewHolder holder, int listPosition, AppSubItem appSubItem) {
        AppSubItem item = appSubItem;

        setRowBackground(holder.itemView, listPosition);

        holder.downloadIcon.setColorFilter(downloadIconColor);

        bindHeader(holder, listPosition, item);
        bindAvatarPlaceholder(holder.profilePicture);
        bindFileType(holder.fileTypeText, item);
        bindExtra(holder, item);
        String text;
        // Items with no extra data that DirectoryFacade does not report as previewable are
        // labelled as a web page; all others are labelled as a file.
        if (item.getExtra() == null && !DirectoryFacade.isPreviewable(item, true)) {
            text = DCApplication.getInstance().getResources().getString(StringIds.feed_web_page);
        } else {
            text = DCApplication.getInstance().getResources().getString(StringIds.feed_file);
        }
        holder.itemDescText.setText(text);
        holder.dateText.setText(prettyDate(item));
        if (item.getName() != null) {
            holder.contentText.setText(Html.fromHtml(item.getName()));
        } else {
            holder.contentText.setText(null);
        }
        bindAvatar(holder, item, listPosition);
    }

    public void bindPhotoItem(FeedPhotoViewHolder holder, int listPosition, AppSubItem appSubItem) {
        AppSubItem item = appSubItem;

        // Display the photo.

        setRowBackground(holder.itemView, listPosition);

        bindHeader(holder, listPosition, item);

        bindAvatarPlaceholder(holder.profilePicture);

        // Display posted date
        holder.dateText.setText(prettyDate(item));

        // Display photo TITLE
        if (item.getName() != null) {
            // Names that look like image file names or MIME text are hidden: "Beach.JPG" is
            // lowercased to "beach.jpg", matches ".jpg", and shows no caption.
            String itemName = item.getName().toLowerCase();
            if (itemName.endsWith(".jpg") || itemName.endsWith(".jpeg") || itemName.endsWith(".png") || itemName.endsWith(".gif") || itemName.contains("image/")) {
                holder.photoNameText.setText(null);
            } else holder.photoNameText.setText(item.getName());
        } else {
            holder.photoNameText.setText(null);
        }

        bindAvatar(holder, item, listPosition);

        String imageUrl = null;

        // The image field is used only when it matches the web URL pattern; otherwise the item URL
        // is used, which may be null.
        if (item.getImage() != null && Patterns.WEB_URL.matcher(item.getImage()).matches()) {
            imageUrl = item.getImage();
        } else {
            imageUrl = item.getUrl();
        }

        Uri imageUri = imageUrl != null ? Uri.parse(imageUrl) : null;
        holder.contentPhoto.getHierarchy().setActualImageScaleType(new PhotoHierarchySetting());
        // With a cached size, the known aspect ratio is applied straight away and no listener is
        // needed. Otherwise a square is shown first, and a controller with ImageAspectListener
        // records the size; for example 800x600 later becomes 1.333.
        FeedAdapter.ImageSize size = imageUrl != null && imageSizes.containsKey(imageUrl) ? imageSizes.get(imageUrl) : null;
        if (size != null) {
            holder.contentPhoto.setImageURI(imageUri);
            holder.contentPhoto.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.contentPhoto.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.contentPhoto.setAspectRatio((float) size.width / size.height);
        } else {
            // Just started loading the image;
            // first set to default size
            holder.contentPhoto.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.contentPhoto.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.contentPhoto.setAspectRatio(1);

            // retrieve image size for later
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(imageUri).setControllerListener(new ImageAspectListener(holder.contentPhoto, imageUrl, imageSizes)).build();
            holder.contentPhoto.setController(controller);
        }
    }

    public void bindPostItem(FeedTitleViewHolder holder, int listPosition, AppSubItem appSubItem) {
        AppSubItem item = appSubItem;

        setRowBackground(holder.itemView, listPosition);

        bindHeader(holder, listPosition, item);
        bindAvatarPlaceholder(holder.profilePicture);
        FeedItemType type = FeedItemType.fromValue(item.getType());
        String itemDesc = item.getDescription();

        // Reminder and discussion get fixed labels; every other type shows "POST" when the type
        // text is "post" in any case, and "NEWS ITEM" otherwise.
        switch (type) {
            case REMINDER:
                holder.itemDescText.setText("REMINDER");
                break;
            case DISCUSSION:
                holder.itemDescText.setText("DISCUSSION");
                break;
            default:
                String textDesc = "post".equalsIgnoreCase(item.getType()) ? "POST" : "NEWS ITEM";
                holder.itemDescText.setText(textDesc);

        }

        // title
        if (item.getName() != null) {

            // The literal tag pair is removed before HTML parsing. The movement method is set or
            // cleared on every bind because holders are reused, so a recycled row must not keep
            // link handling from a previous item.
            String text = item.getName().trim().replace("<u5:p></u5:p>", "");
            holder.titleText.setText(trimTrailing(Html.fromHtml(text)));
            if (text.contains("www") || text.contains("http")) {
                holder.titleText.setMovementMethod(SafeLinkMovementMethod.getInstance());
            } else {
                holder.titleText.setMovementMethod(null);
            }
        } else {
            holder.titleText.setText(null);
        }

        // date
        holder.dateText.setText(prettyDate(item));

        // description text
        if (itemDesc != null) {
            holder.contentText.setVisibility(View.VISIBLE);
            // Raw newlines are turned into <br> because Html.fromHtml treats them as plain
            // whitespace; ListTagHandler is passed so list tags the framework does not handle can
            // be rendered.
            String text = itemDesc.trim().replace("<u5:p></u5:p>", "").replace("\n", "<br>");
            holder.contentText.setText(trimTrailing(Html.fromHtml(text, null, new ListTagHandler())));
            if (text.contains("www") || text.contains("http")) {
                holder.contentText.setMovementMethod(SafeLinkMovementMethod.getInstance());
            } else {
                holder.contentText.setMovementMethod(null);
            }

        } else {
            holder.contentText.setVisibility(View.GONE);
            holder.contentText.setText(null);
        }

        bindAvatar(holder, item, listPosition);

    }

    /**
     * The tag is the item set in onBindViewHolder and must be an AppSubItem for the cast; a view
     * with no tag is ignored.
     */
    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag != null) {
            AppSubItem item = (AppSubItem) tag;
            listener.onItemClicked(item);
        }
    }

    /**
     * The loaded contact's photo URL is preferred, with postedbyPhoto as the fallback; when both
     * are null nothing is loaded and the placeholder stays.
     */
    protected void bindAvatar(BaseFeedViewHolder holder, AppSubItem item, int listPosition) {
        String imageUrl = null;

        IContact contact = item.getPostLoadedContact();
        if (contact != null) {
            imageUrl = contact.getPhotoUrl();
        }
        if (imageUrl == null) {
            imageUrl = item.getPostedbyPhoto();
        }
        if (imageUrl != null) {
            ImageLoader.loadUrl(holder.profilePicture, imageUrl, avatarCache);
        }
    }

    public BaseFeedViewHolder createCalendarHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.feed_calendar_item, parent, false);
        return new FeedScrollViewHolder(v);
    }

    public BaseFeedViewHolder createEventHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.feed_calendar_item_w_contact, parent, false);
        return new FeedScrollViewHolder(v);
    }

    public BaseFeedViewHolder createFileHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.feed_file_item, parent, false);
        return new FeedFileViewHolder(v);
    }

    /**
     * The placeholder layout still uses FeedTitleViewHolder, so that onBindViewHolder can call
     * clearTexts on it while the item is null.
     */
    public BaseFeedViewHolder createNullHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.feed_null_item, parent, false);
        return new FeedTitleViewHolder(v);
    }

    public BaseFeedViewHolder createPhotoHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.feed_photo_item, parent, false);
        return new FeedPhotoViewHolder(v);
    }

    public BaseFeedViewHolder createFeedHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.feed_item, parent, false);
        return new FeedTitleViewHolder(v);
    }


    /**
     * A single instance, passed to AppUtils.formatPostedDate for every item this adapter formats.
     */
    private CTU dateUtils = new CTU();

    /**
     * The formatted date is cached in the item, so later binds skip formatting; if formatting
     * returns null, it is tried again on the next call and "" is shown.
     */
    protected String prettyDate(AppSubItem item) {
        if (item.getPostLoadedPrettyDate() == null) {
            item.setPostLoadedPrettyDate(AppUtils.formatPostedDate(item, dateUtils));
        }
        return item.getPostLoadedPrettyDate() != null ? item.getPostLoadedPrettyDate() :
                "";
    }

    /**
     * Linear scan that returns the first position whose filebucket id equals id, or -1; unloaded
     * positions are skipped, and through the paged list each getItem may also trigger loading
     * around that index.
     */
    public int findItemPosition(String id) {
        int result = -1;
        for (int i = 0; i < getItemCount(); i++) {
            AppSubItem item = getItem(i);
            if (item != null && item.getFilebucket_item_id() != null && item.getFilebucket_item_id().equals(id)) {
                return i;
            }
        }
        return result;
    }

    /**
     * Uses the same matching rule as findItemPosition; onLikeEvent uses it to find which pending
     * position to clear.
     */
    public int findItemPositionForLike(String id) {
        int result = -1;
        for (int i = 0; i < getItemCount(); i++) {
            AppSubItem item = getItem(i);
            if (item != null && item.getFilebucket_item_id() != null && item.getFilebucket_item_id().equals(id)) {
                return i;
            }
        }
        return result;
    }
}
