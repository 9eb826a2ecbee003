/*
 * Shows the comment thread for one item and posts new comments. onCreate reads the request values
 * from the arguments, and applyState binds the views, casts the host activity to CommentsActions
 * and either rebuilds the list from a restored CommentsState or launches a GetComments task. The
 * send button launches the same task class with UploadComment and the input text, and
 * onTaskCompleted handles both results: it passes the returned token to the host as the item id,
 * fills or replaces the adapter, scrolls to the newest comment and resets the indicators. When the
 * exit animation ends, the host gets the last comment's text and the comment count.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.seltetor.cheetahdirectoryandroidlib.AnimResources;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapter.CommentListAdapter;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.GetCommentsTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.ItemsRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.CheetahBaseFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ApplicationFragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.ViewState;
import com.seltetor.cheetahdirectoryandroidlib.view.SlidingRelativeLayout;

import java.util.List;

public class CommentsFragment extends CheetahBaseFragment<CommentsFragment.CommentsState> implements ApplicationFragmentCallbacks, TextWatcher, View.OnClickListener {

    /**
     * These request values start from the arguments, can be replaced by the callback methods
     * below, and are passed to every GetCommentsTask, so later requests use the latest values.
     */
    private String appId;
    private String uid;
    private String groupName;
    private Long myContactId;
    private String token;

    /**
     * Replaced by the token of each successful result and sent with the next request.
     */
    private String fileBucketItemId;

    private CommentsActions actions;
    private TextView emptyInfoView;
    private ProgressBar loadingProgress;
    private ProgressBar sendProgress;
    private Button sendButton;
    private Button backButton;
    private EditText commentInput;
    /**
     * Latest input text, set in onTextChanged and read when send is clicked.
     */
    private CharSequence commentText;
    private List<FeedItem> comments;
    private RApplication appModel;
    /**
     * Recomputed from comments when the exit animation ends, and stored in the saved state.
     */
    private int commentCount = 0;

    /**
     * Keeps the loaded comments and their count, so applyState can rebuild the list without loading
     * again.
     */
    public static class CommentsState extends BaseParams {
        public List<FeedItem> comments;
        public int commentCount;
    }

    /**
     * ViewState.Text shows the empty-info label and hides the spinner; any other state does the
     * reverse. The views are bound in applyState, so this must run after it.
     */
    private void setProgressVisible(ViewState state) {
        if (state == ViewState.Text) {
            emptyInfoView.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
        } else {
            emptyInfoView.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The host activity must implement this; applyState casts it and throws ClassCastException
     * otherwise.
     */
    public interface CommentsActions {
        /**
         * Called with the token of each successful load or upload.
         */
        void onItemIdReceived(String filebucketItemId);
        /**
         * Called when the exit animation ends, with the last comment's text, or null, and the
         * number of comments.
         */
        void onCommentsPositionSaved(String key, int count);
    }

    public static CommentsFragment newInstance(
            Long myContactId,
            String token,
            String appId,
            String uid,
            String groupName,
            String fileBucketItemId,
            RApplication application) {

        Bundle args = new Bundle();
        args.putString("appId", appId);
        args.putString("uid", uid);
        args.putString("groupName", groupName);
        // putLong takes a primitive, so a null myContactId throws NullPointerException here.
        args.putLong("myContactId", myContactId);
        args.putString("token", token);
        args.putString("filebucket_item_id", fileBucketItemId);
        args.putParcelable("appModel", application);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void setActionBarTitle() {

    }

    @Override
    public void onFolderRenamed(String appId) {
        this.appId = appId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appId = getArguments().getString("appId");
            uid = getArguments().getString("uid");
            groupName = getArguments().getString("groupName");
            fileBucketItemId = getArguments().getString("filebucket_item_id");
            appModel = getArguments().getParcelable("appModel");
            // Bundle.getLong returns 0 when the key is absent.
            myContactId = getArguments().getLong("myContactId");
            token = getArguments().getString("token");
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {

        // Only the exit animation gets a listener; when no animation resource is given,
        // activity_close_exit is used instead.
        if (!enter) {
            Animator animator = nextAnim != 0 ?
                    AnimatorInflater.loadAnimator(getActivity(), nextAnim) :
                    AnimatorInflater.loadAnimator(getActivity(), AnimResources.activity_close_exit);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // actions is null until applyState has run, so nothing is reported in that
                    // case.
                    if (actions != null) {
                        String firstVisibleItem = null;
                        if (comments != null && comments.size() > 0) {
                            // The text sent is that of the last comment in the list, or null when
                            // there are none.
                            firstVisibleItem = comments.get(comments.size() - 1).getComment();
                        }
                        if (comments != null) {
                            commentCount = comments.size();
                        } else {
                            commentCount = 0;
                        }
                        actions.onCommentsPositionSaved(firstVisibleItem, commentCount);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

            });
            return animator;

        }
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    @Override
    public void onTaskCompleted(TaskResult result) {

        // Both request types produce an ItemsRequest; any other type skips straight to the
        // indicator reset below.
        if (result.getRequestType() == RequestType.GetComments
                || result.getRequestType() == RequestType.UploadComment) {

            ItemsRequest dirRequest = (ItemsRequest) result;

            if (dirRequest.isSuccess()) {

                AppUtils.hideKeyboard(fragmentController.getHostActivity());

                // The returned token becomes the item id for the host and for the next task.
                fileBucketItemId = dirRequest.getToken();

                // actions is set in applyState, which must have run before any task completes.
                actions.onItemIdReceived(fileBucketItemId);

                // A null or empty entry list removes the adapter, so the list shows nothing.
                if (dirRequest.getEntries() != null && dirRequest.getEntries().size() > 0) {

                    comments = dirRequest.getEntries();

                    commentCount = comments.size();

                    if (getListAdapter() != null) {

                        final CommentListAdapter adapter = ((CommentListAdapter) getListAdapter());
                        // Posting defers the scroll until the list has taken the new data.
                        // Transcript mode is off during the swap and set to always-scroll
                        // afterwards, so later additions keep the view at the bottom.
                        getListView().setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);

                        adapter.setContacts(comments);
                        // Scroll to the newest comment once the list has been updated
                        getListView().post(new Runnable() {
                            @Override
                            public void run() {
                                getListView().smoothScrollToPosition(getListAdapter().getCount() - 1);
                                getListView().setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                            }
                        });

                    } else {

                        // First load: a new adapter is set and the list jumps without animation to
                        // the last comment.
                        setListAdapter(new CommentListAdapter(fragmentController, comments));

                        getListView().setSelection(getListAdapter().getCount() - 1);


                    }
                } else {
                    setListAdapter(null);
                }

            } else {
                // A failure is reported as a server error while the network is connecting, and as
                // a connection problem otherwise.
                if (AppUtils.isNetworkConnecting()) {
                    Toast.makeText(getActivity(), StringIds.api_server_error, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), StringIds.error_check_connection, Toast.LENGTH_LONG).show();
                }
            }
        }

        // Clears the input after every upload result, successful or not.
        if (result.getRequestType() == RequestType.UploadComment) {
            commentInput.setText(null);
        }
        // Every completed task, of any type, returns both indicators to their idle state.
        ViewState state = ViewState.Text;
        setProgressVisible(state);
        setSendVisible(state);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        commentText = s;

        String txt = s.toString();
        // Whitespace-only input disables send: "  " trims to length 0. Any other text enables it.
        if (txt != null && txt.trim().length() == 0) {
            sendButton.setEnabled(false);
        } else if (txt != null) {
            sendButton.setEnabled(true);
        }
    }

    /**
     * This and the following callbacks only store the new value; it takes effect in the next
     * GetCommentsTask.
     */
    @Override
    public void onFolderChanged(String gid) {
        uid = gid;
    }

    @Override
    public void onNameChanged(String name) {
        fileBucketItemId = name;
    }

    @Override
    public void onFileSelected(String id) {
        groupName = id;
    }

    @Override
    public void onIdSelected(Long fileId) {
        myContactId = fileId;
    }

    @Override
    public void onAppOpened(RApplication application) {
        this.appModel = application;
    }

    @Override
    public void onTextEntered(String token) {
        this.token = token;
    }

    @Override
    public String getName() {
        return "CommentsFragment";
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.Comments;
    }

    @Override
    protected int getLayoutResId2() {
        return Layout.fragment_comments;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so key events are never consumed here.
        return false;
    }

    @Override
    protected CommentsState createStateObject() {
        return new CommentsState();
    }

    /**
     * Loading starts in applyState instead, once the views are bound.
     */
    @Override
    protected void beginLoading() {

    }

    @Override
    protected void applyState(CommentsState restoreState) {
        super.applyState(restoreState);

        // Views are looked up again on every applyState, so the fields follow the current view
        // hierarchy.
        emptyInfoView = (TextView) getView().findViewById(ViewIds.empty_info);
        loadingProgress = (ProgressBar) getView().findViewById(ViewIds.loading_pbar);
        sendProgress = (ProgressBar) getView().findViewById(ViewIds.send_pb);
        sendButton = (Button) getView().findViewById(ViewIds.send_btn);
        sendButton.setOnClickListener(this);
        backButton = (Button) getView().findViewById(ViewIds.back_btn);
        backButton.setOnClickListener(this);
        commentInput = (EditText) getView().findViewById(ViewIds.comment_input);
        commentInput.addTextChangedListener(this);

        // The host activity must implement CommentsActions, or this cast throws
        // ClassCastException.
        actions = (CommentsActions) fragmentController.getHostActivity();


        // Restored state rebuilds the list without a request and turns off vertical repositioning
        // of the sliding container.
        if (restoreState != null) {
            comments = restoreState.comments;
            commentCount = restoreState.commentCount;
            setListAdapter(new CommentListAdapter(fragmentController, comments));
            getListView().setSelection(getListAdapter().getCount() - 1);
            ((SlidingRelativeLayout) getView().findViewById(ViewIds.comments_container)).setCanSetY(false);
        } else {
            // Without a controller or app model, no request is made and the spinner is not shown.
            if (fragmentController != null && appModel != null) {
                setProgressVisible(ViewState.ProgressBar);
                fragmentController.launchTask(new GetCommentsTask(
                        getName(),
                        RequestType.GetComments,
                        appId,
                        appModel,
                        uid,
                        appModel.getGroupID(),
                        myContactId,
                        token,
                        fileBucketItemId
                ));
            }
        }
    }

    @Override
    protected CommentsState createState2() {
        // Adds the current comments and count to the base state; applyState reads them back to
        // skip reloading.
        CommentsState state = super.createState2();

        state.comments = comments;
        state.commentCount = commentCount;

        return state;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the button and spinner keep their space in the layout.
     */
    private void setSendVisible(ViewState state) {
        if (state == ViewState.Text) {
            sendButton.setVisibility(View.VISIBLE);
            sendProgress.setVisibility(View.INVISIBLE);
        } else {
            sendButton.setVisibility(View.INVISIBLE);
            sendProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (fragmentController == null) {
            return;
        }
        if (!fragmentController.isActive()) {
            return;
        }
        // Clicks are matched by view id against the buttons bound in applyState.
        if (v.getId() == sendButton.getId()) {

            // The send spinner stays up until onTaskCompleted resets it.
            String comment = commentText.toString();

            setSendVisible(ViewState.ProgressBar);

            if (appModel != null) {
                fragmentController.launchTask(new GetCommentsTask(
                        getName(),
                        RequestType.UploadComment,
                        appId,
                        appModel,
                        uid,
                        appModel.getGroupID(),
                        myContactId,
                        token,
                        fileBucketItemId,
                        comment
                ));
            }
        } else if (v.getId() == backButton.getId()) {
            // Back only asks the controller to dismiss its progress display.
            fragmentController.dismissProgress();
        }
    }
}
