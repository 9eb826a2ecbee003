/*
 * Shows one contact's profile: name, photo, a list of attributes and groups, three header action
 * buttons (email, SMS, call), two social-link buttons and a favorite toggle. onReload inflates the
 * list header, wires the action buttons and the toggle, and creates the attribute menu helper.
 * fillListData then loads the profile and attributes, builds the list adapter, creates or
 * refreshes the FavoriteAttributeHelper, syncs the toggle and replays any interrupted click.
 * Favorite changes go out as tasks through fragmentController and come back through
 * onTaskCompleted. The static FavoriteAttributeHelper.currentFavoriteId decides whether long
 * presses open the attribute menu. Interaction state survives recreation through createState2 and
 * restoreState.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.BaseCheetahHostActivity;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DialogCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.AttributeMenu;
import com.seltetor.cheetahdirectoryandroidlib.adapter.ConcatenatedAdapter;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.directory.DCDirectoryException;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.AttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactDataAccess;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DialogController;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.FavoriteAttributeHelper;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ProfileLinkLauncher;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeGroup2;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.CheetahBaseFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.PermissionDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.image.loader.ImageLoader;
import com.seltetor.cheetahdirectoryandroidlib.image.transform.CircleTransformation;
import com.seltetor.cheetahdirectoryandroidlib.z.DirectoryListBuilder;
import com.seltetor.cheetahdirectoryandroidlib.loading.BooleanRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.StringRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AlertDialogs;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.UiEventType;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Map;

import static com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.AttributeCategory.EMAIL;
import static com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.AttributeCategory.PHONE;
import static com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.AttributeCategory.SOCIAL;

/**
 * Fragment showing a contact's profile, attributes and groups.
 */
public class ContactFragment extends ContactActionFragment<ContactListState>
		implements DialogCallbacks,
		CompoundButton.OnCheckedChangeListener,
		View.OnClickListener
{
	/**
	 * Tag shared by logcat output, AnalyticsTracker errors and the retry and confirm dialogs.
	 */
	private static String logTag = "ContactActivity";
	public ToggleButton favoriteToggle;
	public CategorizedAttributes attributeSet;
	private ContactGroupProvider provider = null;
	/**
	 * Cleared by fillListData when the contact no longer exists; applyState then shows the
	 * not-found dialog, and createState2 skips saving fields.
	 */
	private boolean isAttached = true;
	/**
	 * Filled from the "contactId" argument in restoreArguments and used for the profile,
	 * attribute, group and position lookups; the inherited contactId is passed alongside it to the
	 * favorite lookups.
	 */
	private Long contactKey = null;
	/**
	 * The three button ids stay 0 until onReload finds all three buttons; showActionDialog and
	 * handleActionClick compare a clicked view's id against them.
	 */
	private int emailButtonId = 0;
	private int smsButtonId = 0;
	private int callButtonId = 0;
	/**
	 * Rendering settings handed to ImageLoader for the profile picture in loadProfile.
	 */
	private CircleTransformation profileImageConfig = new CircleTransformation(120, 0.11f);
	private AttributeMenu listDialogHelper;
	/**
	 * Id of the header button that was last clicked, taken from saved state; fillListData uses it
	 * to find actionView again in the new view.
	 */
	private int headerViewId;
	/**
	 * Last header button clicked or long-pressed, kept so handlePendingDialog can replay that
	 * click.
	 */
	private View actionView;
	private ComplexContact contact;
	private Favorite favorite;
	/**
	 * Top-level group ids, queried once and reused by every later loadAttributes call.
	 */
	private List<Long> groupIds;
	/**
	 * Raw attributes, loaded once or taken from saved state, so reloads after recreation skip the
	 * AttributeLoader query.
	 */
	private List<AttributeGroup2> attributeList;
	/**
	 * Checked value the toggle had when a contact favorite request was launched; fillListData
	 * shows it while favoriteUpdating is set.
	 */
	private boolean pendingChecked;
	private FavoriteAttributeHelper favoriteHelper;
	/**
	 * Flags returned by getSelectedItems, set by restoreCheckedItems and dropped by each
	 * updateAttribute call.
	 */
	private boolean[] socialFlags = null;
	/**
	 * Gate for onCheckedChanged: set in onStart, after a contact favorite result and after a sync;
	 * cleared in onStop and while a request runs.
	 */
	private boolean toggleEnabled = false;
	/**
	 * Set just before the code flips the toggle itself, so the next onCheckedChanged call is
	 * swallowed instead of sending another request.
	 */
	private boolean suppressToggle = false;
	/**
	 * True from the launch of a contact favorite request until handleFavoriteContactTask runs;
	 * saved in state so a recreated view knows a change is in flight.
	 */
	private boolean favoriteUpdating = false;
	/**
	 * Implements listener for when an attribute is long pressed.
	 */
	AdapterView.OnItemLongClickListener listLongClickListener = new AdapterView.OnItemLongClickListener()
	{
		// Subtracts one because the list header takes position 0, so a press on list row 3 reads
		// adapter item 2. Only phone and email attributes open the menu, and only when a favorite
		// id is set. Any attribute row returns true, consuming the press; other rows return false.
		@Override
		public boolean onItemLongClick(AdapterView<?> parent,
									   View view, int position, long id)
		{
			// for header offset
			int trActualPosition = position - 1;
			if (adapter.getItem(trActualPosition) instanceof ComplexAttribute)
			{
				ComplexAttribute attr = (ComplexAttribute) adapter.getItem(trActualPosition);
				if (attr.getCategory().equalsIgnoreCase(PHONE.getValue()) ||
						attr.getCategory().equalsIgnoreCase(EMAIL.getValue()))
				{
					if (FavoriteAttributeHelper.currentFavoriteId > -1)
					{
						// The position and source are recorded so handlePendingDialog can reopen
						// the same menu after the fragment is recreated.
						ContactFragment.this.selectedPosition = trActualPosition;
						ContactFragment.this.clickSource = UiEventType.LIST_LONG_CLICK;
						listDialogHelper.showAttributeMenu(trActualPosition, adapter,
								clickSource, contactModel);
					}
				}
				return true;
			}
			return false;
		}
	};
	/**
	 * Two flags from the attribute menu: index 0 is phone and index 1 is SMS, as read by
	 * updateAttribute. Replaced by a fresh pair after each update.
	 */
	private boolean[] pendingToggles = null;

	@Override
	protected ContactListState createStateObject()
	{
		return new ContactListState();
	}

	/**
	 * Queries attributes only while attributeList is null. A failure is logged and leaves it null,
	 * so no adapter is built and fillListData stops before wiring listeners. On success it
	 * categorizes the attributes, finds this contact's subgroups under the top-level groups and
	 * its positions, then has DirectoryListBuilder install the adapter on this fragment.
	 */
	private void loadAttributes()
	{
		if (attributeList == null)
		{
			try
			{
				attributeList = AttributeLoader.getAttributes(contactKey, contactId);
			}
			catch (DCDirectoryException e1)
			{
				String assistMessage = e1.getMessage();
				if (assistMessage == null)
				{
					// Fallback text for the analytics log when the exception carries no message.
					assistMessage = "build attributes";
				}
				AnalyticsTracker.logError(logTag, assistMessage, e1);
				Log.e(logTag, "Failed to load contact attributes", e1);
			}
		}
		if (attributeList != null)
		{
			attributeSet = new CategorizedAttributes(attributeList);
			if (groupIds == null)
			{
				groupIds = AppDatabase.shared().groupModel().getTopLevelGroupIds();
			}
			List<Group> groups = AppDatabase.shared().groupModel().getSubGroupsWithMe(contactKey, groupIds);
			Map<String, Map<String, List<String>>> marketsAndDepartments = null;
			try
			{
				// Failure is ignored and the builder receives a null map.
				marketsAndDepartments = ContactDataAccess.getPositions(contactKey, null);
			}
			catch (DCDirectoryException e)
			{
				// n/a
			}
			DirectoryListBuilder.buildDirectoryAdapter(this, attributeList, groups, marketsAndDepartments);
		}
	}

	/**
	 * Loads favorite data for the contact.
	 */
	private void loadFavorite()
	{
		// Looks the favorite up by both the inherited contactId and contactKey; a null result
		// means the contact is not a favorite.
		favorite = ContactDataAccess.findFavorite(contactId, contactKey);
	}

	/**
	 * Loads contact profile data.
	 */
	private void loadProfile()
	{
		// Queries the contact only once per instance and catches any exception. It then writes the
		// name into whichever of the two name views the inflated layout has, and loads the photo.
		// Runs from fillListData and on every onResume, so getView must already exist.
		if (contact == null && contactKey != null)
		{
			try
			{
				contact = ContactDataAccess.findComplexContact(contactKey);
			}
			catch (Exception e)
			{
				String assistMessage = e.getMessage();
				if (assistMessage == null)
				{
					assistMessage = "build profile";
				}
				AnalyticsTracker.logError(logTag, assistMessage, e);
				Log.e(logTag, "Failed to load profile data", e);
			}
		}
		if (contact != null)
		{
			TextView contactName = (TextView) getView().findViewById(ViewIds.profile_name);
			if (contactName != null)
			{
				contactName.setText(contact.getName());
			}
			contactName = (TextView) getView().findViewById(ViewIds.name);
			if (contactName != null)
			{
				contactName.setText(contact.getName());
			}
			SimpleDraweeView profileImage = (SimpleDraweeView) getView().findViewById(ViewIds.profile_picture);
			ImageLoader.loadUrl(profileImage, contact.getPhotoUrl(), profileImageConfig);
		}
	}

	/**
	 * @param view the view that was clicked
	 */
	private void showActionDialog(View view)
	{
		// Chooses phone attributes for the call and SMS buttons and email attributes for the email
		// button. With no list it shows a message dialog. With more than one value it shows a
		// picker; for example, two numbers and the SMS button give a picker titled for texting
		// with CALL_INTENTS_SMS. Otherwise it acts on the first value right away.
		List<ComplexAttribute> attrs = null;
		int i = view.getId();
		if (i == callButtonId || i == smsButtonId)
		{
			attrs = attributeSet.getAttributesOfType(PHONE);
		}
		else if (i == emailButtonId)
		{
			attrs = attributeSet.getAttributesOfType(EMAIL);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		ActionType type = null;
		// attrs is still null when the category has no attributes or the view is none of the three
		// buttons.
		if (attrs == null)
		{// couldn't find matching attributes
			if (i == callButtonId || i == smsButtonId)
			{
				builder.setMessage(getResources().getString(StringIds.contact_activity_no_number));
			}
			else if (i == emailButtonId)
			{
				builder.setMessage(getResources().getString(StringIds.contact_activity_no_email_listed));
			}
			builder.setCancelable(false);
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface di, int whichButton)
				{
					// Clearing clickSource and dialog2 stops this message from being replayed when
					// state is restored.
					ContactFragment.this.clickSource = null;
					ContactFragment.this.dialog2 = null;
					if (di != null)
					{
						di.dismiss();
					}
				}
			});
			buildDialog(builder);
		}
		else
		{// attributes exist
			CharSequence[] choiceAttrs = AppUtils.getValueArray(attrs);
			if (choiceAttrs.length > 1)
			{// if there are multiple matches, show the selection dialog
				if (i == smsButtonId)
				{
					type = ActionType.CALL_INTENTS_SMS;
					builder.setTitle(StringIds.contact_activity_pick_number_text);
				}
				else if (i == callButtonId)
				{
					type = ActionType.CALL_INTENTS_PHONE;
					builder.setTitle(StringIds.contact_activity_pick_number_call);
				}
				else if (i == emailButtonId)
				{
					type = ActionType.CALL_INTENTS_EMAIL;
					builder.setTitle(StringIds.contact_activity_pick_email);
				}
				// The picker is built onto the same builder before buildDialog shows it.
				showActionPicker(builder, attrs, type);
				buildDialog(builder);
			}
			else
			{// otherwise, perform the action on the only existing attribute
				String actionRequest = null;
				if (i == smsButtonId)
				{
					type = ActionType.CALL_INTENTS_SMS;
					actionRequest = String.format(getResources().getString(
							StringIds.perm_sms_message), DCApplication.getInstance().getAppLabel());
				}
				else if (i == callButtonId)
				{
					type = ActionType.CALL_INTENTS_PHONE;
					actionRequest = String.format(getResources().getString(
							StringIds.perm_phone_message), DCApplication.getInstance().getAppLabel());
				}
				else if (i == emailButtonId)
				{
					type = ActionType.CALL_INTENTS_EMAIL;
				}
				// Runs the action on the first value without asking.
				performAction(type, choiceAttrs[0].toString());
			}
		}
	}

	/**
	 * Notifies user that we couldn't find the contact.
	 */
	private void showContactNotFound()
	{
		// Dismissing the confirmation also dismisses the progress indicator through
		// fragmentController.
		AlertDialogs.showConfirmDialog(getActivity(),
				getResources().getString(StringIds.sync_err_contact_not_exist),
				new Runnable()
				{
					@Override
					public void run()
					{
						ContactFragment.this.fragmentController.dismissProgress();
					}
				},
				logTag);
	}

	/**
	 * Built from the application context and placed at the top center; the caller calls show,
	 * hence the lint suppression.
	 */
	@SuppressLint("ShowToast")
	private Toast createFavoriteToast()
	{
		Toast toast = Toast.makeText(DCApplication.getContext(),
				DCApplication.getContext().getResources().getString(StringIds.contact_activity_favorite_attr_errormessage),
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 0);
		return toast;
	}

	/**
	 * Called from onReload, so the menu helper and the favorite exist before fillListData runs.
	 */
	private void initHelpers()
	{
		listDialogHelper = new AttributeMenu(getActivity(), this);
		loadFavorite();
	}

	/**
	 * Creates new instance of the fragment.
	 *
	 * @param pos         position of fragment
	 * @param subPosition subposition of fragment
	 * @param title       title of fragment
	 * @param contactId   contact id
	 * @return new instance of the fragment
	 */
	public static ContactFragment newInstance(int pos, int subPosition, String title, Long contactId)
	{
		// The contact id is unboxed by putLong, so passing null throws a NullPointerException.
		// restoreArguments later reads the "contactId" key back into contactKey.
		ContactFragment fragment = new ContactFragment();
		Bundle args = CheetahBaseFragment.createTitledArgs(pos, title);
		args.putInt("subPosition", subPosition);
		args.putLong("contactId", contactId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Replays the click recorded in clickSource after fillListData has rebuilt the adapter: a list
	 * long press reopens the menu, a list click or header click is handled again, and a header
	 * long press reopens the action dialog. It also makes sure pendingToggles exists.
	 */
	private void handlePendingDialog()
	{
		if (this.pendingToggles == null)
		{
			pendingToggles = new boolean[2];
		}
		if (!(this.clickSource == null))
		{
			Log.v(logTag, "dialogActualType!=null " + this.clickSource.getValue() + " " + this.selectedPosition);
			switch (this.clickSource)
			{
				case LIST_LONG_CLICK:
					listDialogHelper.showAttributeMenu(
							this.selectedPosition, adapter, this.clickSource, contactModel);
					break;
				case LIST_CLICK:
					handleItemClick(this.selectedPosition);
					break;
				case ACTION_CLICK:
					handleActionClick(this.actionView);
					break;
				case ACTION_LONG_CLICK:
					showActionDialog(this.actionView);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * On success it reloads the favorite, clears the marks of the channel named in the result
	 * (email, otherwise phone), re-marks the favorite attributes and refreshes the list. On
	 * failure it clears the phone marks and shows a retry dialog, whose text depends on whether
	 * the network is connecting, before re-marking. The progress dialog is hidden in both paths.
	 */
	private void handleFavoriteAttributeTask(StringRequest strResult)
	{
		showDialog();
		if (strResult.isSuccess())
		{
			this.favoriteHelper.favorite =
					ContactDataAccess.findFavorite(this.favoriteHelper.groupId, this.favoriteHelper.contactId);
			if (strResult.getValue().equalsIgnoreCase(CategorizedAttributes.AttributeCategory.EMAIL.getValue()))
				this.favoriteHelper.clearChannelFavorites(
						this.favoriteHelper.attributeSource.getAttributesOfType(CategorizedAttributes.AttributeCategory.EMAIL));
			else
				this.favoriteHelper.clearChannelFavorites(
						this.favoriteHelper.attributeSource.getAttributesOfType(CategorizedAttributes.AttributeCategory.PHONE));
			this.favoriteHelper.markFavoriteAttributes();
			this.favoriteHelper.refreshAdapter();
		}
		else
		{
			hideDialog();
			Log.v(logTag, "reverting favorite attributes to before change");
			this.favoriteHelper.clearFavoriteAttributes(
					this.favoriteHelper.attributeSource.getAttributesOfType(CategorizedAttributes.AttributeCategory.PHONE));
			if (!AppUtils.isNetworkConnecting())
				AlertDialogs.showRetryDialog(getActivity(),
						getResources().getString(StringIds.error_check_connection), logTag);
			else
				AlertDialogs.showRetryDialog(getActivity(),
						getResources().getString(StringIds.contact_activity_favorite_unssucessful), logTag);
			this.favoriteHelper.markFavoriteAttributes();
			this.favoriteHelper.refreshAdapter();
		}
		hideDialog();
	}

	/**
	 * Handles the result of a toggle request. On success with the enabled flag set, it turns on
	 * long-press menus and marks the reloaded favorite. On success without it, it removes the
	 * long-press listener and clears the favorites. On failure it restores the previous favorite
	 * id (-1 after a failed add), shows a toast and a retry dialog, and flips the toggle back.
	 */
	private void handleFavoriteContactTask(BooleanRequest request)
	{
		this.favoriteUpdating = false;
		if (request.isSuccess())
		{
			ListView listView = this.getListView();
			if (request.isEnabled())
			{
				listView.setOnItemLongClickListener(listLongClickListener);
				this.favoriteHelper.favorite =
						(ContactDataAccess.findFavorite(this.favoriteHelper.groupId, this.favoriteHelper.contactId));
				this.favoriteHelper.markFavoriteAttributes();
				this.favoriteHelper.refreshAdapter();
			}
			else
			{
				listView.setOnItemLongClickListener(null);
				this.favoriteHelper.clearFavorites();
			}
			this.favoriteHelper.refreshAdapter();
		}
		else
		{
			if (request.isEnabled())
				FavoriteAttributeHelper.currentFavoriteId = -1l;
			else
			{
				if (this.favoriteHelper.favorite != null)
					FavoriteAttributeHelper.currentFavoriteId = this.favoriteHelper.favorite.getFavoriteId();
			}
			createFavoriteToast().show();
			if (!AppUtils.isNetworkConnecting())
				AlertDialogs.showRetryDialog(getActivity(),
						getResources().getString(StringIds.error_check_connection), logTag);
			else
				AlertDialogs.showRetryDialog(getActivity(),
						getResources().getString(StringIds.contact_activity_favorite_unssucessful), logTag);
			this.favoriteHelper.searchFilter.setFavoriteId(FavoriteAttributeHelper.currentFavoriteId);
			// Set before toggle so the resulting onCheckedChanged call only resets the flag and
			// sends no request.
			suppressToggle = true;
			if (this.favoriteToggle != null)
				this.favoriteToggle.toggle();
		}
		// The search filter's id is treated as the current one after both paths, then the toggle
		// is made usable again.
		FavoriteAttributeHelper.currentFavoriteId = this.favoriteHelper.searchFilter.getFavoriteId();
		toggleEnabled = true;
		if (this.favoriteToggle != null)
			this.favoriteToggle.setClickable(true);
		hideDialog();
	}

	/**
	 * Reads two theme colors and applies one to the button text and top drawables, and the other
	 * to the toggle's right-hand (index 2) drawable. All three buttons and the toggle must be
	 * non-null and have those drawables.
	 */
	private void tintButtons(Button contactCallBtn, Button contactTextBtn, Button contactEmailBtn)
	{
		/* カテゴリ画像とフォントの色 */
		int[] attrsArray = {AttrRes.action_button_color, AttrRes.contact_star_color};
		TypedArray ta = getActivity().getTheme().obtainStyledAttributes(attrsArray);
		int buttonColorId = ta.getResourceId(0, -1);
		int starColorId = ta.getResourceId(1, -1);
		// The TypedArray is recycled once both resource ids have been read.
		ta.recycle();
		int buttonTextColor = ContextCompat.getColor(getActivity(), buttonColorId);
		int starColor = ContextCompat.getColor(getActivity(), starColorId);
		Drawable callDrawable = contactCallBtn.getCompoundDrawables()[1], textDrawable = contactTextBtn.getCompoundDrawables()[1],
				emailDrawable = contactEmailBtn.getCompoundDrawables()[1], favoriteDrawable = favoriteToggle.getCompoundDrawables()[2];
		contactCallBtn.setTextColor(buttonTextColor);
		contactTextBtn.setTextColor(buttonTextColor);
		contactEmailBtn.setTextColor(buttonTextColor);
		BlendModeCompat blendMode = BlendModeCompat.SRC_ATOP;
		ColorFilter buttonFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(buttonTextColor, blendMode);
		callDrawable.setColorFilter(buttonFilter);
		textDrawable.setColorFilter(buttonFilter);
		emailDrawable.setColorFilter(buttonFilter);
		favoriteDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(starColor, blendMode));
	}

	@Override
	protected int getProgressMessage()
	{
		return StringIds.contact_activity_favorite_contact_add_remove;
	}

	@Override
	protected int getLayoutResId2()
	{
		// Portrait uses the layout with the action buttons in the fragment view; landscape uses
		// the variant without them, and onReload puts them in the list header instead.
		if (isPortrait())
		{
			return Layout.fragment_contact_profile;
		}
		else
		{
			return Layout.fragment_contact_profile_no_head;
		}
	}

	@Override
	public void onStartDeferred()
	{
		// Re-reads the favorite and finds the toggle again, since onStop drops it. It then creates
		// or reinitializes the helper, re-marks the attributes, syncs the toggle and the static
		// favorite id, and refreshes whatever adapter is installed.
		this.favorite = AppDatabase.shared().favoriteDao().getFavorite(this.contactId, this.contactKey);
		if (favoriteToggle == null)
		{
			favoriteToggle = (ToggleButton) getView().findViewById(ViewIds.add_to_faves);
		}
		if (this.favoriteHelper == null)
		{
			this.favoriteHelper = new FavoriteAttributeHelper(this, this.favorite, this.favoriteToggle.isChecked(),
					this.contactId, this.token, this.attributeSet);
		}
		this.favoriteHelper.reinitialize(this, this.favorite, this.attributeSet, this.token, this.contactId);
		this.favoriteHelper.markFavoriteAttributes();
		if (this.favorite != null)
		{
			FavoriteAttributeHelper.currentFavoriteId = this.favorite.getFavoriteId();
			this.favoriteToggle.setChecked(true);
		}
		else
		{
			this.favoriteToggle.setChecked(false);
		}
		// The adapter is read back from the list because the view may have been recreated since it
		// was built.
		this.adapter = (ConcatenatedAdapter) getListAdapter();
		if (this.adapter != null)
		{
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void restoreArguments(Bundle args)
	{
		super.restoreArguments(args);
		// Bundle.getLong returns 0 when the key is missing.
		this.contactKey = args.getLong("contactId");
	}

	/**
	 * Order matters: profile and attributes load first, so the helper, toggle state, listeners and
	 * the replayed click all see the new attributeSet and adapter. A missing contact only clears
	 * isAttached.
	 */
	@Override
	protected void fillListData() throws DCDirectoryException
	{
		if (contactModel == null)
			contactModel = new DialogController();
		// headerViewId is positive only after restoreState has supplied the id of a clicked header
		// button.
		if (headerViewId > 0)
			actionView = getView().findViewById(headerViewId);
		if (provider == null)
		{
			provider = new ContactGroupProvider();
		}
		if (provider.contactExists(contactKey))
		{
			loadProfile();
			loadAttributes();
			// The toggle must exist here because its checked state seeds a new helper.
			if (favoriteHelper == null)
				favoriteHelper = new FavoriteAttributeHelper(this, this.favorite, this.favoriteToggle.isChecked(),
						this.contactId, this.token, this.attributeSet);
			else
				favoriteHelper.reinitialize(this, this.favorite, this.attributeSet, this.token, this.contactId);
			if (this.favorite != null)
			{
				FavoriteAttributeHelper.currentFavoriteId = this.favorite.getFavoriteId();
				this.favoriteHelper.searchFilter.setFavoriteId(this.favorite.getFavoriteId());
				// While a request is in flight, the toggle shows the value the user chose instead
				// of the stored favorite, which may not reflect the change yet.
				if (this.favoriteToggle != null)
					if (this.favoriteUpdating)
						this.favoriteToggle.setChecked(this.pendingChecked);
					else
						this.favoriteToggle.setChecked(true);
			}
			else
			{
				if (this.favoriteToggle != null)
				{
					// With no favorite and no request in flight, the toggle is unchecked; during a
					// request it is left as it is.
					if (!this.favoriteUpdating)
					{
						if (this.favoriteUpdating)
						{
							this.favoriteToggle.setChecked(this.pendingChecked);
						}
						else
						{
							this.favoriteToggle.setChecked(false);
						}
					}
				}
			}
			// Must run after loadAttributes, because setupListeners reads attributeSet. Without
			// attributes there is no list adapter either, so nothing below can run.
			if (attributeSet == null)
				return;
			setupListeners();
			// Replayed only after the adapter and listeners exist, because the menu and the click
			// handlers read adapter items.
			handlePendingDialog();
			this.favoriteHelper.markFavoriteAttributes();
			this.favoriteHelper.refreshAdapter();
		}
		else
		{
			this.isAttached = false;
		}
	}

	/**
	 * Treats dialogType as a permission name. On Android 6.0 and later, when that permission is
	 * not granted, it shows a non-cancelable permission dialog for sourceRequest and returns
	 * false; otherwise it returns true.
	 */
	public boolean onDialogCancelled(String dialogType, String sourceRequest)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			if (getActivity().checkSelfPermission(dialogType) != PackageManager.PERMISSION_GRANTED)
			{
				DialogFragment permissionsDialog = PermissionDialogFragment.newInstance(sourceRequest,
						new String[]{dialogType});
				permissionsDialog.setCancelable(false);
				permissionsDialog.show(getParentFragmentManager(), "permissionDialog");
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onNoStateLoaded()
	{
		// A fresh start with no saved state begins with no replayable click and empty phone/SMS
		// flags.
		selectedPosition = 0;
		actionView = null;
		socialFlags = null;
		pendingToggles = new boolean[2];
	}

	@Override
	public void setCheckedItems(boolean[] checkedValues)
	{
		// Keeps the caller's array itself, so later setItemChecked calls write into it.
		this.pendingToggles = checkedValues;
	}

	@Override
	public void updateAttribute(ComplexAttribute attribute, String category, int position)
	{
		// Updates the default email, phone or SMS ids and the favorite marks for one attribute,
		// and sends a request only when a default actually changes. For example, with no email
		// default (-1), marking email 42 sends a request and makes 42 the default. With phone and
		// SMS both chosen, defaults phone 5 and SMS 7, and attribute 5, the request is sent
		// because 5 differs from 7, and both defaults become 5.
		boolean isFavorite = attribute.isFavorite;
		boolean send = false;
		socialFlags = null;
		this.clickSource = null;
		// pendingToggles must hold two entries for the phone branches.
		if (category.equals(EMAIL.getValue()))
		{
			if (isFavorite)
			{
				if (favoriteHelper.defaultEmailAttributeId > -1)
					send = true;
				favoriteHelper.defaultEmailAttributeId = -1L;
				attribute.isFavorite = false;
			}
			else
			{
				if (favoriteHelper.defaultEmailAttributeId == -1)
				{
					send = true;
					favoriteHelper.defaultEmailAttributeId = attribute.getAttributeId();
				}
				else
				{
					favoriteHelper.clearFavoriteAttributes(attributeSet.getAttributesOfType(EMAIL));
					if (attribute.getAttributeId() != favoriteHelper.defaultEmailAttributeId)
						send = true;
					favoriteHelper.defaultEmailAttributeId = attribute.getAttributeId();
				}
				attribute.isFavorite = true;
			}
		}
		else if (category.equals(PHONE.getValue()))
		{
			if (pendingToggles[0] && pendingToggles[1])
			{// both selected
				favoriteHelper.clearFavoriteAttributes(attributeSet.getAttributesOfType(PHONE));
				if (attribute.getAttributeId() != favoriteHelper.defaultPhoneAttributeId
						|| attribute.getAttributeId() != favoriteHelper.defaultSmsAttributeId)
				{
					send = true;
				}
				favoriteHelper.defaultPhoneAttributeId = attribute.getAttributeId();
				favoriteHelper.defaultSmsAttributeId = attribute.getAttributeId();
				attribute.isFavorite = true;
			}
			else if (!pendingToggles[0] && !pendingToggles[1])
			{// neither is selected
				// Neither chosen: a request is sent if any phone or SMS default exists. Only the
				// defaults equal to this attribute are cleared; for example, phone 5 and SMS 7
				// with attribute 5 leave SMS 7 and keep the other marks.
				if (favoriteHelper.defaultPhoneAttributeId > -1 || favoriteHelper.defaultSmsAttributeId > -1)
				{
					send = true;
				}
				if (attribute.getAttributeId() == favoriteHelper.defaultPhoneAttributeId)
				{
					favoriteHelper.defaultPhoneAttributeId = -1L;
				}
				if (attribute.getAttributeId() == favoriteHelper.defaultSmsAttributeId)
				{
					favoriteHelper.defaultSmsAttributeId = -1L;
				}
				if (favoriteHelper.defaultSmsAttributeId == -1 && favoriteHelper.defaultPhoneAttributeId == -1)
				{
					favoriteHelper.clearFavoriteAttributes(attributeSet.getAttributesOfType(PHONE));
				}
				attribute.isFavorite = false;
			}
			else if (pendingToggles[0])
			{// phone is selected, not sms
				// Phone only: if this attribute was the SMS default, all phone marks and the SMS
				// default are cleared. For example, phone 5, SMS 7 and attribute 7 send a request
				// and make 7 the phone default with no SMS default.
				boolean defaultSmsCleared = false;
				if (attribute.getAttributeId() == favoriteHelper.defaultSmsAttributeId)
				{
					favoriteHelper.clearFavoriteAttributes(attributeSet.getAttributesOfType(PHONE));
					defaultSmsCleared =
							(favoriteHelper.defaultSmsAttributeId > -1);
					favoriteHelper.defaultSmsAttributeId = -1L;
				}
				if (attribute.getAttributeId() != favoriteHelper.defaultPhoneAttributeId || defaultSmsCleared)
					send = true;
				favoriteHelper.defaultPhoneAttributeId = attribute.getAttributeId();
				attribute.isFavorite = true;
			}
			else
			{ // sms is selected, not phone
				// SMS only mirrors the phone branch with the roles swapped.
				boolean defaultPhoneCleared = false;
				if (attribute.getAttributeId() == favoriteHelper.defaultPhoneAttributeId)
				{
					favoriteHelper.clearFavoriteAttributes(attributeSet.getAttributesOfType(PHONE));
					defaultPhoneCleared =
							(favoriteHelper.defaultPhoneAttributeId > -1);
					favoriteHelper.defaultPhoneAttributeId = -1L;
				}
				if (attribute.getAttributeId() != favoriteHelper.defaultSmsAttributeId || defaultPhoneCleared)
					send = true;
				favoriteHelper.defaultSmsAttributeId = attribute.getAttributeId();
				attribute.isFavorite = true;
			}
		}
		else
		{// other categories are always sent
			send = true;
		}
		if (send)
		{
			// The request's result comes back through onTaskCompleted to
			// handleFavoriteAttributeTask.
			this.fragmentController.launchTask(favoriteHelper.createAttributeRequest(category));
		}
		// Reset so the next menu starts with both flags cleared.
		this.pendingToggles = new boolean[2];
	}

	@Override
	public boolean[] getCheckedItems()
	{
		return pendingToggles;
	}

	@Override
	public ScreenType getFragmentType()
	{
		return ScreenType.Contact;
	}

	@Override
	public String getName()
	{
		// Includes contactKey so each contact's fragment gets its own name.
		return "ContactFragment" + contactKey;
	}

	@Override
	public String getTitle()
	{
		return DCApplication.getContext().getResources().getString(StringIds.contact_profile_title);
	}

	@Override
	public boolean[] getSelectedItems()
	{
		return socialFlags;
	}

	/**
	 * Configures listeners for this fragment.
	 */
	protected void setupListeners()
	{
		// Requires attributeSet to be loaded. The Facebook button works only when getFacebookId
		// finds an id and Facebook attributes exist; the Twitter button needs Twitter attributes.
		// Either button opens the first matching attribute's value; otherwise it is hidden with
		// INVISIBLE, which keeps its layout space.
		ListView listView = getListView();
		Button facebookButton = (Button) getView().findViewById(ViewIds.contact_facebook_btn);
		Button twitterButton = (Button) getView().findViewById(ViewIds.contact_twitter_btn);
		List<ComplexAttribute> facebookProps = attributeSet.getAttributesOfNetwork(
				CategorizedAttributes.SocialNetwork.FACEBOOK);
		List<ComplexAttribute> twitterProps = attributeSet.getAttributesOfNetwork(
				CategorizedAttributes.SocialNetwork.TWITTER);
		final String facebookId = getFacebookId();
		if (facebookId != null && facebookProps != null && facebookProps.size() > 0)
		{
			final ComplexAttribute facebookProp = facebookProps.get(0);
			facebookButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					ProfileLinkLauncher.openFacebookProfile(facebookProp.getValue(), getActivity());
				}
			});
		}
		else
		{
			facebookButton.setVisibility(View.INVISIBLE);
		}
		if (twitterProps != null && twitterProps.size() > 0)
		{
			final ComplexAttribute twitterProp = twitterProps.get(0);
			twitterButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					ProfileLinkLauncher.openTwitterProfile(twitterProp.getValue(), getActivity());
				}
			});
		}
		else
		{
			twitterButton.setVisibility(View.INVISIBLE);
		}
		// Setup list item click listener
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent,
									View view, int position, long id)
			{
				// for header offset
				int trActualPosition = position - 1;
				Class<?> dataClass = ContactFragment.this.adapter
						.getItem(trActualPosition).getClass();
				// Group rows match only when the item's class is exactly Group.
				if (Group.class == dataClass)
				{
					Group group = (Group) adapter.getItem(trActualPosition);

					// Groups without a top-level id open GroupHomeFragment at the Spots navigation
					// position. Subgroups open a contact listing built on the host's session
					// bundle. Both go one sub-position deeper.
					if (group.getTopLevelGroupId() == null)
					{
						CheetahBaseFragment fragment = GroupHomeFragment.newInstance(
								NavigationListFragment.getPositionForType(NmiType.Spots),
								getSubPosition() + 1,
								group.getGroupId(), group.getName());
						ContactFragment.this.fragmentController.showFragment(fragment, fragment.getTitle());

					}
					else
					{
						Bundle args = ((BaseCheetahHostActivity) getActivity()).buildSessionBundle();
						args.putString("title", group.getName());
						args.putInt("position", getPosition());
						args.putInt("subPosition", getSubPosition() + 1);
						args.putLong("groupId", group.getGroupId());
						args.putString("group_name", group.getName());
						args.putBoolean("show_groups", true);
						BaseCheetahFragmentCore fragment = ContactsListingFragment.newInstanceFromBundle(args);
						ContactFragment.this.fragmentController.showFragment(fragment, fragment.getTitle());
					}
				}
				else if (ContactFragment.this.adapter.getItem(trActualPosition) instanceof ComplexAttribute)
				{
					ComplexAttribute attr = (ComplexAttribute) ContactFragment.this.adapter
							.getItem(trActualPosition);
					if (attr.getCategory().equalsIgnoreCase(PHONE.getValue()) ||
							attr.getCategory().equalsIgnoreCase(EMAIL.getValue()))
					{
						// Recorded so the click can be replayed by handlePendingDialog after
						// recreation.
						ContactFragment.this.selectedPosition = trActualPosition;
						handleItemClick(trActualPosition);
					}
					else if (attr.getCategory().equalsIgnoreCase(SOCIAL.getValue()))
					{
						ContactFragment.this.selectedPosition = trActualPosition;
						handleItemClick(trActualPosition);
						// Social clicks clear clickSource straight away, so they are never
						// replayed.
						ContactFragment.this.clickSource = null;
					}
				}
			}
		});
		// Setup list item long press listener
		if (FavoriteAttributeHelper.currentFavoriteId > -1)
		{
			// The long-press menu is attached only while a favorite id is set;
			// handleFavoriteContactTask adds or removes it later.
			listView.setOnItemLongClickListener(this.listLongClickListener);
		}
	}

	@Override
	public void setItemChecked(int index, boolean checked)
	{
		// index 0 is phone and 1 is SMS; pendingToggles must already exist.
		this.pendingToggles[index] = checked;
	}

	public Long getContactId()
	{
		return contactKey;
	}

	@Override
	public long getTimestamp()
	{
		// Returns the default SMS attribute id; favoriteHelper must already exist.
		return favoriteHelper.defaultSmsAttributeId;
	}

	@Override
	public void restoreCheckedItems(boolean[] restoreArray)
	{
		socialFlags = restoreArray;
	}

	public String getFacebookId()
	{
		// Returns the value of the last SOCIAL attribute whose type name matches Facebook, with
		// every match of Attribute.splitPrefix, read as a regular expression by replaceAll,
		// removed. It returns null without attributes or a match.
		if (attributeSet == null)
		{
			return null;
		}
		List<ComplexAttribute> props = attributeSet.getAttributesOfType(
				CategorizedAttributes.AttributeCategory.SOCIAL);
		String facebookId = null;
		if (props != null && props.size() > 0)
		{
			for (ComplexAttribute prop : props)
			{
				if (prop.getAttributeTypeName().equalsIgnoreCase(CategorizedAttributes.SocialNetwork.FACEBOOK.getValue()))
				{
					facebookId = prop.getValue();
				}
			}
			if (facebookId != null)
			{
				facebookId = facebookId.replaceAll(Attribute.splitPrefix, "");
			}
		}
		return facebookId;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
	{
		// Acts only while toggling is enabled and no progress dialog is showing, and a pending
		// suppressToggle consumes one change. It then disables the toggle. If no sync is running,
		// it shows progress and requests the new checked state. During a sync it flips the toggle
		// back, which toggleEnabled now ignores, and shows a sync error dialog.
		if (toggleEnabled && (this.dialog == null || !this.dialog.isShowing()))
		{
			if (suppressToggle)
			{
				suppressToggle = false;
				return;
			}
			toggleEnabled = false;
			this.favoriteToggle.setClickable(false);
			if (!SyncHelper.isSyncRunning(getActivity()))
			{
				initDialog();
				pendingChecked = isChecked;
				this.favoriteUpdating = true;
				this.fragmentController.launchTask(favoriteHelper.createContactRequest(this.favoriteToggle.isChecked()));
			}
			else
			{
				this.favoriteToggle.toggle();
				contactModel.createCustomDialog(getActivity(), StringIds.sync_err_contact_fav);
				contactModel.showDialog();
			}
		}
		else if (suppressToggle)
		{
			suppressToggle = false;
		}
	}

	@Override
	public void onClick(View v)
	{
		// Clicks are ignored until fragmentController exists and is active.
		if (v == null)
		{
			return;
		}
		if (this.fragmentController == null)
		{
			return;
		}
		if (!this.fragmentController.isActive())
		{
			return;
		}
		handleActionClick(v);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (isAttached)
		{
			Log.v(logTag, "onDestroy");
		}
	}

	@Override
	public void onDestroyView()
	{
		// Drops everything tied to the old view. attributeList and contact are kept, so the next
		// fillListData can rebuild without querying again.
		this.provider = null;
		this.dialog = null;
		this.favoriteToggle = null;
		this.attributeSet = null;
		// The setListAdapter override also clears this.adapter.
		setListAdapter(null);
		this.adapter = null;
		this.actionView = null;
		this.dialog2 = null;
		this.contactModel = null;
		super.onDestroyView();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		loadProfile();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Re-enables toggling; a custom dialog left open from before is closed through
		// handleDialogClosed.
		toggleEnabled = true;
		if (contactModel != null && contactModel.getDialogType() != null)
		{
			if (contactModel.getDialogType().equals("CustomDialog"))
			{
				contactModel.handleDialogClosed(null);
			}
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
		// Stops toggle handling and dismisses the dialog. The toggle reference is dropped, and
		// onStartDeferred or a sync completion finds it again.
		toggleEnabled = false;
		if (this.contactModel != null)
		{
			this.contactModel.dismissDialog();
		}
		this.favoriteToggle = null;
	}

	@Override
	public void onSyncCompletedUIThread(Intent result)
	{
		// After a sync, the pending click is dropped and the toggle is made clickable. The list is
		// rebuilt if the contact still exists; otherwise the not-found dialog is shown. Rebuild
		// failures are only printed.
		super.onSyncCompletedUIThread(result);
		this.clickSource = null;
		toggleEnabled = true;
		if (favoriteToggle == null)
		{
			favoriteToggle = (ToggleButton) getView().findViewById(ViewIds.add_to_faves);
		}
		favoriteToggle.setClickable(toggleEnabled);
		if (this.provider == null)
		{
			this.provider = new ContactGroupProvider();
		}
		if (this.provider.contactExists(contactKey))
		{
			try
			{
				fillListData();
			}
			catch (DCDirectoryException e)
			{
				e.printStackTrace();
			}
		}
		else
			showContactNotFound();
	}

	@Override
	public void onTaskCompleted(TaskResult result)
	{
		// The result is cast to the request class that matches its type; other task types are
		// ignored.
		switch (result.getType())
		{
			case FavoriteAttribute:
				handleFavoriteAttributeTask((StringRequest) result);
				break;
			case FavoriteContact:
				handleFavoriteContactTask((BooleanRequest) result);
				break;
			default:
				break;
		}
	}

	@Override
	public long getUserId()
	{
		return favoriteHelper.defaultEmailAttributeId;
	}

	@Override
	protected void restoreState(ContactListState state)
	{
		// Copies the saved fields back, each into the field createState2 took it from. A positive
		// selectedIndex is a header button id that fillListData turns back into actionView.
		super.restoreState(state);
		if (state != null)
		{
			contact = state.contact;
			attributeList = state.directoryItems;
			clickSource = state.contactSettings;
			selectedPosition = state.listIndex;
			socialFlags = state.checkedStates;
			dialog2 = state.dialog;
			contactModel = state.listener;
			pendingChecked = state.pendingChecked;
			favoriteUpdating = state.favoriteUpdating;
			if (state.selectedIndex > 0)
				headerViewId = state.selectedIndex;
			else
				actionView = null;
			pendingValue = state.query;
		}
	}

	@Override
	public void applyState(ContactListState state)
	{
		super.applyState(state);
		// Draws the background image, then shows the not-found dialog when fillListData found no
		// contact.
		final ImageView bgImageView = (ImageView) getView().findViewById(ViewIds.contact_bg);
		bgImageView.setImageBitmap(BitmapStorage.createRoundedIcon(300, 80));
		if (this.isAttached)
		{
			Log.v(logTag, "mOnActivityCreated");
		}
		else
		{
			showContactNotFound();
		}
	}

	/**
	 * Records the click for replay and picks the default attribute id for the button. With a
	 * default set, it runs the action on the value of the attribute with that id; for example,
	 * call with default phone 5 dials attribute 5's value. With no default (-1) it falls back to
	 * showActionDialog. It does nothing until favoriteHelper exists.
	 */
	public void handleActionClick(View v)
	{
		if (this.favoriteHelper == null)
		{
			return;
		}
		this.clickSource = UiEventType.ACTION_CLICK;
		this.actionView = v;
		long actualId = -1;
		int id = v.getId();
		if (id == emailButtonId)
		{
			actualId = favoriteHelper.defaultEmailAttributeId;
		}
		else if (id == callButtonId)
		{
			actualId = favoriteHelper.defaultPhoneAttributeId;
		}
		else if (id == smsButtonId)
		{
			actualId = favoriteHelper.defaultSmsAttributeId;
		}
		if (actualId > -1)
		{
			ActionType type = null;
			CategorizedAttributes.AttributeCategory actionType = null;
			if (id == callButtonId)
			{
				actionType = PHONE;
				type = ActionType.CALL_INTENTS_PHONE;
			}
			else if (id == smsButtonId)
			{
				actionType = PHONE;
				type = ActionType.CALL_INTENTS_SMS;
			}
			else if (id == emailButtonId)
			{
				actionType = EMAIL;
				type = ActionType.CALL_INTENTS_EMAIL;
			}
			if (actionType != null)
			{
				List<ComplexAttribute> attrs = this.attributeSet.getAttributesOfType(actionType);
				for (ComplexAttribute attr : attrs)
				{
					if (attr.getAttributeId() == actualId)
					{
						performAction(type, attr.getValue());
					}
				}
			}
		}
		else
		{
			showActionDialog(v);
		}
	}

	@Override
	public void setListAdapter(ListAdapter adapter)
	{
		super.setListAdapter(adapter);
		// Keeps a typed reference; the adapter must be a ConcatenatedAdapter or null.
		this.adapter = (ConcatenatedAdapter) adapter;
	}

	@Override
	protected void onReload()
	{
		// Rebuilds the header and the button wiring. The adapter is removed first because on older
		// Android versions a header can only be added while no adapter is set. Portrait finds the
		// buttons in the fragment view and landscape finds them in the inflated header.
		View.OnLongClickListener actionLongListener = new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				ContactFragment.this.clickSource = UiEventType.ACTION_LONG_CLICK;
				ContactFragment.this.actionView = v;
				showActionDialog(v);
				return true;
			}
		};
		Button contactEmailBtn = null;
		Button contactTextBtn = null;
		Button contactCallBtn = null;
		ListView listView = getListView();
		LayoutInflater inflater = getActivity().getLayoutInflater();
		ViewGroup header = null;
		listView.setAdapter(null);

		if (isPortrait())
		{
			header = (ViewGroup) inflater.inflate(Layout.profile_listview_header_portrait,
					listView, false);
			contactEmailBtn = (Button) getView().findViewById(ViewIds.action_email);
			contactTextBtn = (Button) getView().findViewById(ViewIds.action_sms);
			contactCallBtn = (Button) getView().findViewById(ViewIds.action_call);
		}
		else
		{
			header = (ViewGroup) inflater.inflate(Layout.contact_profile_listview_header,
					listView, false);
			contactEmailBtn = (Button) header.findViewById(ViewIds.action_email);
			contactTextBtn = (Button) header.findViewById(ViewIds.action_sms);
			contactCallBtn = (Button) header.findViewById(ViewIds.action_call);
		}
		// Added as non-selectable; this header is the reason list positions are offset by one
		// everywhere.
		listView.addHeaderView(header, null, false);
		initHelpers();
		if (contactEmailBtn != null && contactCallBtn != null && contactTextBtn != null)
		{
			// The ids and listeners are set only when all three buttons were found.
			emailButtonId = contactEmailBtn.getId();
			contactEmailBtn.setOnLongClickListener(actionLongListener);
			contactEmailBtn.setOnClickListener(this);
			smsButtonId = contactTextBtn.getId();
			contactTextBtn.setOnLongClickListener(actionLongListener);
			contactTextBtn.setOnClickListener(this);
			callButtonId = contactCallBtn.getId();
			contactCallBtn.setOnLongClickListener(actionLongListener);
			contactCallBtn.setOnClickListener(this);
		}

		// The toggle listener and the tinting are applied only when the layout has a toggle.
		favoriteToggle = (ToggleButton) getView().findViewById(ViewIds.add_to_faves);
		if (favoriteToggle != null)
		{
			favoriteToggle.setOnCheckedChangeListener(this);
			tintButtons(contactCallBtn, contactTextBtn, contactEmailBtn);
		}
	}

	@Override
	public long getDirectoryId()
	{
		// Returns the default phone attribute id; favoriteHelper must already exist.
		return favoriteHelper.defaultPhoneAttributeId;
	}

	@Override
	protected ContactListState createState2()
	{
		// Fields are saved only while the contact exists. The open dialog is dismissed before
		// saving, and actionView is stored by view id, since a view cannot outlive recreation.
		ContactListState state = super.createState2();
		if (this.isAttached)
		{
			dismissDialog();
			state.directoryItems = attributeList;
			state.contact = contact;
			if (actionView != null)
				state.selectedIndex = actionView.getId();
			state.contactSettings = clickSource;
			state.favoriteUpdating = this.favoriteUpdating;
			state.pendingChecked = this.pendingChecked;
			state.listIndex = selectedPosition;
			state.checkedStates = socialFlags;
			state.query = pendingValue;
			state.dialog = dialog2;
			state.listener = contactModel;
		}
		return state;
	}
}
