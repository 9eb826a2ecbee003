/*
 * Runs a form for posting a text item, a file or a photo to a group, and sends it as an
 * UploadItemTask. The arguments supply the action type, an optional fixed group id, the poster's
 * contact id and a token. applyState binds the views for the chosen type and fills the group
 * spinner, either from GroupQueries or with the single fixed group. It then restores the saved
 * fields. Text watchers and spinner callbacks keep name, description, groupName and groupId
 * current for submit. onTaskCompleted either triggers a feed sync and goes back, or restores the
 * submit button and shows an error toast.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.UploadItemTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.GroupQueries;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.FileSelectionParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.sources.SourceRegistry;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.ViewState;
import com.facebook.drawee.view.SimpleDraweeView;
import com.filestack.android.Selection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("NewApi")
public class FilePickFormFragment
		extends BaseCheetahFragmentCore<FileSelectionParams>
		implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	private ActionType postType;
	private Long groupId, myContactId;
	private String token;
	private String groupName, name, description;
	private List<String> groupNames;
	private Spinner groupSpinner;
	private TextView fileText;
	private EditText nameEdit,descEdit;
	private int selectedGroupIndex,savedSpinnerPosition;
	private Selection selection;
	private List<Group> groups;
	private Button submitButton,backButton;
	private SimpleDraweeView photoFrame;
	private ProgressBar loadingBar,loadingPhotoBar;
	private String photoUri;

	@Override
	protected int getLayoutId() {
		// PHOTO uses a layout with photo_frame and loading_photo_pbar. Other types use the layout
		// that applyState searches for file_text and desc_edit.
		return postType==ActionType.PHOTO?Layout.fragment_filepick_form_photo:Layout.fragment_filepick_form;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		postType = (ActionType) getArguments().getSerializable("type");
		// The -1 default covers a newInstance call without a group id. Any value of 0 or below
		// becomes null, which means the group is picked from the spinner.
		long groupId1 = getArguments().getLong("groupId",-1);
		groupId=groupId1>0?groupId1:null;
		myContactId = getArguments().getLong("myContactId");
		token = getArguments().getString("token");
	}
	
	/**
	 * Copies the current form fields into a new item. Group and contact ids are stored both as
	 * strings and as numbers. The date is "yyyy-MM-dd HH:mm:ss" in UTC with US digits. The type
	 * string is "photo", "file", or "item" for every other action type.
	 */
	private AppSubItem buildItem() {
		AppSubItem item=new AppSubItem();
		item.setName(name);		
		item.setAppKind(AppSubItem.APP_KIND.HTML.name());
		item.setPostedbyId(""+myContactId);
		item.setPostedContactId(myContactId);
		item.setPostedToExtGroupId(""+groupId);
		item.setPostedGroupId(groupId);
		item.setPostedToGroupName(groupName);
		item.setDescription(description);
		Date date=new Date();		
		SimpleDateFormat text=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
		text.setTimeZone(TimeZone.getTimeZone("UTC"));
		item.setDate(text.format(date));
		if(postType==ActionType.PHOTO){
			item.setType("photo");
		}else if(postType==ActionType.FILE){
			item.setType("file");
		}else{
			item.setType("item");
		}
		return item;
	}
	
	/**
	 * A null group list gives an empty list, so the spinner adapter always gets a non-null list.
	 */
	private List<String> groupNames(final List<Group> groups){
		List<String> ret=new ArrayList<String>();
		if(groups!=null){
			for(Group group: groups){
				ret.add(group.getName());
			}
		}
		return ret;
	}
	
	/**
	 * Does nothing when no view has focus, since there is no window token to hide from.
	 */
	private void hideKeyboard(){
		View currentFocus = getActivity().getCurrentFocus();
		if(currentFocus!=null){
			InputMethodManager mgr =  (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * myContactId must be non-null because putLong unboxes it. groupId is stored only when
	 * present, and onCreate then reads the -1 default.
	 */
	public static FilePickFormFragment newInstance(ActionType type, Long groupId,
			Long myContactId, String token) {
		FilePickFormFragment fragment = new FilePickFormFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable("type", type);
		if (groupId!=null) {
			arguments.putLong("groupId", groupId);
		}
		arguments.putLong("myContactId", myContactId);
		arguments.putString("token", token);
		fragment.setArguments(arguments);
		return fragment;
	}
	
	private void submit(){
		// The flag is set whenever required input is missing. POST needs both name and
		// description, PHOTO and FILE need a selection, and every type needs a group id. When it
		// is set, a toast reports the first missing piece, checked in the order file, name,
		// description, group. Otherwise the loading bar replaces the submit button and the upload
		// runs, with its result arriving in onTaskCompleted.
		boolean valid=false;
		if(postType==ActionType.POST && (name==null || description==null))
			valid=true;
		if((postType==ActionType.PHOTO || postType==ActionType.FILE) && selection==null)
			valid=true;		
		if(groupId==null)valid=true;		
		if(valid){			
			int msg=StringIds.name_field_error;
			if((postType==ActionType.PHOTO || postType==ActionType.FILE) && selection==null){
				msg=StringIds.file_field_error;
			}else if(postType==ActionType.POST && (name==null)){
				msg=StringIds.name_field_error;
			}else if(postType==ActionType.POST && (description==null)){
				msg=StringIds.desc_field_error;
			}else if(groupId==null){
				msg=StringIds.group_id_error;
			}
			Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
		}else{
			setProgressState(ViewState.ProgressBar);
			controller.launchTask(new UploadItemTask(getName(), RequestType.UploadItem, myContactId, token, postType, selection, groupId, buildItem()));
		}
	}
	
	/**
	 * Shows the spinner as a plain label. setBackground exists only from Jelly Bean, so older
	 * releases use setBackgroundDrawable.
	 */
	private void disableGroupSpinner(){
		groupSpinner.setEnabled(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			groupSpinner.setBackground(null);
		} else {
			groupSpinner.setBackgroundDrawable(null);
		}
	}
	
	/**
	 * Builds one-entry lists so the spinner shows only the fixed group. The name is null if the
	 * lookup failed.
	 */
	private void initSingleGroup(){
		groupName=loadGroupName(groupId);
		groupNames=new ArrayList<String>(1);
		groups=new ArrayList<Group>(1);
		Group group=new Group();
		group.setGroupId(groupId);
		group.setName(groupName);
		groups.add(group);
		groupNames.add(groupName);
	}
	
	/**
	 * INVISIBLE keeps the layout space, so the button and the bar swap in place.
	 */
	private void setProgressState(final ViewState state){
		switch(state){
		case ProgressBar:
			submitButton.setVisibility(View.INVISIBLE);
			loadingBar.setVisibility(View.VISIBLE);
			break;
		case Text:
			submitButton.setVisibility(View.VISIBLE);
			loadingBar.setVisibility(View.INVISIBLE);
			break;
		}
	}

	@Override
	protected FileSelectionParams createState() {
		return new FileSelectionParams();
	}
	
	/**
	 * Logs the error and returns null when the query throws.
	 */
	protected String loadGroupName(Long groupId) {
		try {
			return GroupQueries.findGroupName(groupId);
		} catch (Exception ex) {
			Log.e("FilePickForm", "Failed to load profile attributes", ex);
		}
		return null;
	}

	/**
	 * FILE and PHOTO ask for upload groups filtered by type and contact. Every other type gets the
	 * top-level groups. Null is returned if the query throws.
	 */
	protected List<Group> loadGroups() {
		switch(postType){
		default:
			try {
				return GroupQueries.getTopLevelGroups2(true);
			} catch (Exception ex) {
				Log.e("FilePickForm", "Failed to load profile attributes", ex);
			}
			break;
		case FILE:
		case PHOTO:
			try {
				return GroupQueries.getTopLevelGroupsForUpload(postType,myContactId);
			} catch (Exception ex) {
				Log.e("FilePickForm", "Failed to load profile attributes", ex);
			}
			break;
		}
		return null;
	}
	
	@Override
	protected void restoreFields(FileSelectionParams state) {
		super.restoreFields(state);
		groupName = state.title;
		groups = state.groups;
		name = state.subtitle;
		description = state.message;
		groupNames = state.fileKeys;
		selectedGroupIndex = state.requestCode;
		selection = state.selection;
		photoUri = state.token;
		savedSpinnerPosition= state.maxCount;
	}

	@Override
	protected void applyState(FileSelectionParams state) {
		super.applyState(state);
		loadingBar=(ProgressBar)getView().findViewById(ViewIds.loading_pbar);
		submitButton = (Button) getView().findViewById(ViewIds.submit);
		submitButton.setOnClickListener(this);
		backButton = (Button) getView().findViewById(ViewIds.back_btn);
		backButton.setOnClickListener(this);

		groupSpinner=(Spinner)getView().findViewById(ViewIds.group_text);
		nameEdit=(EditText)getView().findViewById(ViewIds.name_edit);
		if(postType==ActionType.PHOTO){
			photoFrame=(SimpleDraweeView)getView().findViewById(ViewIds.photo_frame);
			loadingPhotoBar=(ProgressBar)getView().findViewById(ViewIds.loading_photo_pbar);
			if(photoUri!=null)
				photoFrame.setImageURI(photoUri);
			photoFrame.setOnClickListener(this);
		}else{
			fileText=(TextView)getView().findViewById(ViewIds.file_text);
			descEdit=(EditText)getView().findViewById(ViewIds.desc_edit);
		}
		// A POST hides the separator and the file row. Only the FILE row responds to taps.
		if(postType==ActionType.POST){
			getView().findViewById(ViewIds.sep2).setVisibility(View.GONE);
			fileText.setVisibility(View.GONE);
		}
		if(postType==ActionType.FILE){
			fileText.setOnClickListener(this);
		}

		nameEdit.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {}

			// Empty text is stored as null, so submit treats a cleared field as missing.
			public void onTextChanged(CharSequence s, int start,int before, int count) {
				name=s.toString();
				if(name!=null && name.length()==0)name=null;
			}        
		});
		if(postType!=ActionType.PHOTO){
			descEdit.addTextChangedListener(new TextWatcher(){
				public void afterTextChanged(Editable s) {

				}

				public void beforeTextChanged(CharSequence s, int start,int count, int after) {}

				public void onTextChanged(CharSequence s, int start,int before, int count) {
					description=s.toString();
					if(description!=null && description.length()==0)description=null;
				}        
			});
		}

		// A fixed group locks the spinner on every pass, restored or not.
		if(groupId!=null){
			disableGroupSpinner();
		}

		// Groups are loaded only on the first display. With a restored state, the lists from
		// restoreFields are reused. The first group is preselected, and a single group also locks
		// the spinner.
		if(state==null) {			
			if(groupId==null){
				groups = loadGroups();	
				groupNames = groupNames(groups);		
				if(groups!=null && groups.size()>0){
					if(groups.size()==1){
						disableGroupSpinner();
					}
					groupName=groups.get(0).getName();
					groupId=groups.get(0).getGroupId();
				}				
			}else{
				initSingleGroup();
			}
		}

		// create list adapter
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				getActivity(), Layout.spinner_item, groupNames);
		dataAdapter
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		groupSpinner.setAdapter(dataAdapter);
		groupSpinner.setOnItemSelectedListener(this);
		// Re-derives groupId from the spinner position saved in onPause, when that position lies
		// within the group list.
		if(state!=null && groups!=null && savedSpinnerPosition>=0 && savedSpinnerPosition<groups.size()){
			groupId=groups.get(savedSpinnerPosition).getGroupId();
		}
		if(name!=null) nameEdit.setText(name);
		if(description!=null) descEdit.setText(description);
		if(selection!=null&&postType==ActionType.FILE) fileText.setText(selection.getName());
		// Replays a restored selection so the file name or photo preview appears again.
		if(selection!=null)onFilePickerResult(selection);
	}

	@Override
	protected FileSelectionParams captureState() {
		// Writes the same slots that restoreFields reads.
		FileSelectionParams params = super.captureState();
		params.title = groupName;
		params.groups = groups;
		params.subtitle = name;
		params.message = description;
		params.fileKeys = groupNames;
		params.requestCode = selectedGroupIndex;
		params.selection = selection;
		params.token = photoUri;
		params.maxCount= savedSpinnerPosition;
		return params;
	}
	
	@Override
	public ScreenType getFragmentType() {
		return ScreenType.FilePickForm;
	}	

	@Override
	public int getSubPosition() {
		return 1;
	}

	@Override
	public String getTitle() {
		// Any other action type falls back to the inherited title.
		switch(postType){
		case POST:
			return getString(StringIds.post);
		case FILE:
			return getString(StringIds.post_a_file);
		case PHOTO:
			return getString(StringIds.post_a_photo);
		}
		return super.getTitle();
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored while the controller is absent or inactive.
		if (v == null)
			return;
		if (controller == null)
			return;
		if (!controller.isActive())
			return;
		if(v.getId()==ViewIds.file_text){
			controller.setEditable(false);
		}else if(v.getId()==ViewIds.photo_frame){
			controller.setEditable(true);
		}else if(v.getId()==ViewIds.submit){
			submit();
		}else if(v.getId()==ViewIds.back_btn){
			controller.dismissProgress();
		}
	}

	@Override
	public void onFilePickerResult(Selection selection) {
		this.selection=selection;
		if (selection != null) {
			if(loadingPhotoBar!=null && photoFrame!=null){
				loadingPhotoBar.setVisibility(View.VISIBLE);
				photoFrame.setVisibility(View.GONE);
			}
			if(fileText!=null){
				fileText.setText(selection.getName());
			}else{
				String uri = null;
				if (selection.getUri() != null)
					uri = selection.getUri().toString();
				if (uri != null) {
					Log.d("FilePickForm", uri);
					photoFrame.setImageURI(uri);
				} else if ("camera".equalsIgnoreCase(selection.getProvider()) && selection.getPath() != null) {
					uri = "file://" + selection.getPath();
					photoFrame.setImageURI(uri);
				} else {
					Integer res = SourceRegistry.getIconResId(selection.getProvider());
					if (res != null)
						photoFrame.setImageResource(res);
				}
				loadingPhotoBar.setVisibility(View.GONE);
				photoFrame.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Keeps groupName and groupId in step with the spinner choice used by buildItem.
		selectedGroupIndex=position;
		if(groups!=null){
			groupName=groups.get(position).getName();
			groupId=groups.get(position).getGroupId();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onPause() {
		// Saves the spinner position so captureState can store it and applyState can restore
		// groupId.
		savedSpinnerPosition=groupSpinner.getSelectedItemPosition();
		super.onPause();
	}

	@Override
	public void onTaskCompleted(TaskResult task) {
		// On success, the keyboard is hidden, a feed sync is requested and a back key press is
		// sent to the host activity to leave the form. On failure, the submit button returns and
		// the toast depends on connectivity.
		if(task.isSuccess()){
			hideKeyboard();
			SyncHelper.requestFeedSyncForUser(controller);
			controller.getHostActivity().onKeyDown(KeyEvent.KEYCODE_BACK,null);
		}else{
			setProgressState(ViewState.Text);
			if(!AppUtils.isNetworkConnecting()){
				Toast.makeText(getActivity(), StringIds.error_check_connection, Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(getActivity(), StringIds.api_server_error, Toast.LENGTH_SHORT).show();
			}			
		}
	}

	@Override
	public String getName() {
		return "FilePickForm";
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent keyEvent) {
		// Returns false, so key events are never consumed here.
		return false;
	}	
}
