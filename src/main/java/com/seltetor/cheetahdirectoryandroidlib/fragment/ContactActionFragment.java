/*
 * Turns a tapped contact attribute into an outgoing action. handleItemClick reads the
 * ComplexAttribute at a list position and, going by its lowercased category, offers call or text
 * for a phone, starts an email, or opens a social profile. performAction builds the matching
 * Intent, asks for the call permission first, and shows a no-app alert when nothing can handle the
 * Intent. Alerts shown through buildDialog are kept one at a time in dialog2, so refreshAdapter
 * can rebuild the open dialog after the adapter changes. clickSource is set on a list click and
 * cleared when an action starts or a dialog is cancelled or acknowledged.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapter.ConcatenatedAdapter;
import com.seltetor.cheetahdirectoryandroidlib.adapter.StringArrayAdapter;
import com.seltetor.cheetahdirectoryandroidlib.cache.BitmapStorage;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DialogController;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ProfileLinkLauncher;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahListFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.dialog.PermissionDialogFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.AnalyticsTracker;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.UiEventType;

import java.util.ArrayList;
import java.util.List;

public abstract class ContactActionFragment<FT extends BaseParams> extends BaseCheetahListFragment<FT> {

    /**
     * List items taken from getListAdapter by refreshAdapter; handleItemClick does nothing while
     * this is still null.
     */
    protected ConcatenatedAdapter adapter = null;
    protected DialogController contactModel;
    // source of the click
    protected UiEventType clickSource = null;
    // currently shown action dialog, kept to dismiss it
    protected AlertDialog dialog2 = null;
    protected String pendingValue = "";
    /**
     * Position that refreshAdapter passes back to handleItemClick to rebuild an open dialog;
     * dismissDialog resets it to 0 when no dialog is tracked.
     */
    protected int selectedPosition = 0;

    /**
     * Hook run from the cancel listener that buildDialog installs, after clickSource is cleared;
     * empty by default.
     */
    protected void onDialogCancelled() {
    }

    /**
     * sets up a dialog listing the attribute values; picking one executes the given action
     *
     * @param dialog_builder dialog to show the list
     * @param list_array     the attributes to list
     * @param aType          the type of action to execute
     */
    protected void showActionPicker(AlertDialog.Builder dialog_builder, final List<ComplexAttribute> list_array, final ActionType aType) {
        // strs[i] must line up with list_array.get(i), so the loop relies on getValueArray
        // returning one value per attribute, in the same order.
        CharSequence[] strs = AppUtils.getValueArray(list_array);
        List<String[]> allStrs = new ArrayList<>();

        for (int i = 0; i < strs.length; i++) {
            // Each row is {type name, value}; the click handler reads index 1, so only the value
            // reaches performAction and the name is for display.
            allStrs.add(new String[]{AppUtils.getAttributeTypeName(list_array.get(i).getCategory(), (long) list_array.get(i).getAttributeTypeId()), strs[i].toString()});
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // getView() must be non-null here; the root is passed only to supply layout params, since
        // attachToRoot is false.
        View picker = inflater.inflate(Layout.pick_action_dialog, (ViewGroup) getView().findViewById(ViewIds.dialog_root), false);
        ListView picker_list = (ListView) picker.findViewById(ViewIds.dialog_list);
        ConcatenatedAdapter a1 = new ConcatenatedAdapter();
        a1.addAdapter(new StringArrayAdapter(getActivity(), Layout.pick_action_item, allStrs));
        picker_list.setAdapter(a1);

        // handler for picking what to do with the string value
        picker_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                // Closes the tracked dialog before the action runs, so the picker does not stay
                // open under whatever the action opens.
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                    dialog2 = null;
                }

                // The row is read back through the adapter, so pos is resolved by
                // ConcatenatedAdapter into the String[] built above.
                ConcatenatedAdapter theAdapter = (ConcatenatedAdapter) arg0.getAdapter();
                String[] data = (String[]) theAdapter.getItem(pos);

                performAction(aType, data[1]);
            }
        });
        // Only attaches the list; the caller still has to show the builder, for example through
        // buildDialog, so that dialog2 tracks it and the click handler can close it.
        dialog_builder.setView(picker);
    }

    // execute a general type of action
    protected void performAction(ActionType aType, String number) {
        Intent intent;

        // Without a host activity nothing can be started, so a detached fragment drops the action.
        if (getActivity() == null) return;

        switch (aType) {
            case CALL_INTENTS_SMS:
                AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.SMS);
                // Hyphens are stripped, so "555-123-4567" becomes smsto:5551234567; other
                // separators such as spaces are kept.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
                        + number.replaceAll("-", "")));
                break;
            case CALL_INTENTS_PHONE:
                String permission_string = String.format(getResources().getString(StringIds.perm_phone_message), DCApplication.getInstance().getAppLabel());
                // When the permission is missing, a non-cancelable permission dialog is shown and
                // this call ends without dialing; nothing here repeats the call once permission is
                // granted.
                if (!ensurePermission(Manifest.permission.CALL_PHONE, permission_string)) {
                    // permission is being requested
                    return;
                }
                AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.CALL);
                // ACTION_CALL places the call directly rather than opening the dialer, which is
                // why CALL_PHONE is checked first.
                intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                break;
            case CALL_INTENTS_EMAIL:
                AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.SEND_EMAIL);
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("plain/text");
                // EXTRA_EMAIL takes an array of recipients; here it holds the single address.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{number});
                break;
            default:
                showNoAppError();
                intent = null;
                break;
        }
        try {
            if (getActivity() != null) {
                startActivity(intent);
                // clickSource is cleared only after the activity starts; on failure it stays set
                // until the no-app alert's OK button clears it.
                clickSource = null;
            }
        } catch (ActivityNotFoundException anfe) {
            // When no installed app handles the Intent, the user gets the no-app alert instead of
            // a crash.
            showNoAppError();
        }
    }

    /**
     * A showing dialog is dismissed but its reference is kept; a hidden one is dropped; with none
     * tracked, selectedPosition goes back to 0.
     */
    protected void dismissDialog() {
        if (dialog2 != null) {
            if (dialog2.isShowing()) {
                dialog2.dismiss();

            } else {
                dialog2 = null;
            }
        } else {
            selectedPosition = 0;
        }
    }

    /**
     * Checks a runtime permission; if it is missing, shows a dialog to request it
     *
     * @return whether the permission is already granted
     */
    public boolean ensurePermission(String permission, String rationale) {
        // Below Android 6.0 permissions are granted at install time, so no runtime check is made
        // and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = getActivity().checkSelfPermission(permission);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // The request dialog goes on the parent fragment manager under the tag
                // permissionDialog and cannot be closed by back press or an outside touch.
                DialogFragment permDialog = PermissionDialogFragment.newInstance(rationale, new String[]{permission});
                permDialog.setCancelable(false);
                permDialog.show(getParentFragmentManager(), "permissionDialog");
                return false;
            } else {
                return true;
            }
        }

        return true;
    }

    /**
     * whether the screen is taller than two scaled 120dp blocks
     */
    protected boolean isPortrait() {
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: if dpToPx(120) returns 360, then 360 × 2.2 = 792, rounded 792, doubled 1584, so
        // the result is true only on a display taller than 1584 pixels; width is never compared.
        return Math.round(BitmapStorage.dpToPx(120) * 2.2) * 2 < size.y;
    }

    protected void showNoAppError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getResources().getString(StringIds.no_application_to_handle))
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    // OK is the only way out because the alert is not cancelable; it also clears
                    // the tracked dialog and the click source.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        dialog2 = null;
                        clickSource = null;
                    }
                });
        // Going through buildDialog replaces any open action dialog with this alert and tracks it
        // in dialog2.
        buildDialog(builder);
    }

    /**
     * for the clicked item of the listview, do the action related to its content
     */
    @SuppressLint("DefaultLocale")
    protected void handleItemClick(int pos) {
        // Every click before refreshAdapter sets adapter, and any position that does not hold a
        // ComplexAttribute, is ignored.
        if (adapter == null) return;
        if (!(adapter.getItem(pos) instanceof ComplexAttribute)) return;

        final ComplexAttribute complexAttribute = (ComplexAttribute) adapter.getItem(pos);
        // The category is lowercased with DEFAULT_LOCALE before it is compared with the
        // AttributeCategory values, so a match needs those values in lowercase.
        String type = complexAttribute.getCategory().toLowerCase(DCApplication.DEFAULT_LOCALE);
        // Set before branching; for a category none of the branches match, it stays LIST_CLICK.
        clickSource = UiEventType.LIST_CLICK;

        if (type.equals(CategorizedAttributes.AttributeCategory.PHONE.getValue())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            Resources res = getResources();
            // The order of these items fixes the indices used below: 0 calls, 1 texts.
            final CharSequence[] items = new CharSequence[]{res.getString(StringIds.contact_activity_call), res.getString(StringIds.contact_activity_text)};
            builder.setTitle(res.getString(StringIds.contact_activity_pick_action));

            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // The tracked dialog is cleared before performAction, which may open a new one
                    // through buildDialog.
                    clickSource = null;
                    dialog2 = null;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    switch (item) {
                        case 0:
                            performAction(ActionType.CALL_INTENTS_PHONE, complexAttribute.getValue());
                            break;
                        case 1:
                            performAction(ActionType.CALL_INTENTS_SMS, complexAttribute.getValue());
                            break;
                    }
                }
            });
            buildDialog(builder);
        } else if (type.equals(CategorizedAttributes.AttributeCategory.EMAIL.getValue())) {
            performAction(ActionType.CALL_INTENTS_EMAIL, complexAttribute.getValue());
        } else if (type.equals(CategorizedAttributes.AttributeCategory.SOCIAL.getValue())) {
            // A null network and any network not listed below both end with no action; the
            // analytics event is logged for every non-null network, handled or not.
            CategorizedAttributes.SocialNetwork social = CategorizedAttributes.getNetworkOf(complexAttribute);
            if (social != null) {
                AnalyticsTracker.logEventWithValue(AnalyticsTracker.AnalyticsEvent.USE_SOCIAL_ATTR, social.getValue());
                try {
                    switch (social) {
                        case TWITTER:
                            ProfileLinkLauncher.openTwitterProfile(complexAttribute.getValue(), getActivity());
                            break;
                        case FACEBOOK:
                            ProfileLinkLauncher.openFacebookProfile(complexAttribute.getValue(), getActivity());
                            break;
                        case YAHOO:
                            ProfileLinkLauncher.openYahooProfile(complexAttribute.getValue(), getActivity());
                            break;
                        case LINKEDIN:
                            ProfileLinkLauncher.openLinkedInProfile(complexAttribute.getValue(), getActivity());
                            break;
                        case SKYPE:
                            ProfileLinkLauncher.openSkypeContact(complexAttribute.getValue(), getActivity());
                            break;
                        default:
                            break; // not handleable
                    }
                } catch (ActivityNotFoundException anfe) {
                    showNoAppError();
                }
            }
        }
    }

    /**
     * refresh the listing adapter and reopen the action dialog if one was shown
     */
    protected void refreshAdapter() {
        // getListAdapter must return a ConcatenatedAdapter, or the cast throws.
        adapter = (ConcatenatedAdapter) getListAdapter();
        // A non-null dialog2 means an action dialog was opened; running handleItemClick again for
        // selectedPosition rebuilds it against the new adapter, and buildDialog closes the old
        // one.
        if (dialog2 != null) {
            handleItemClick(selectedPosition);
        }
    }

    /**
     * shows the dialog of the builder, replacing the one currently shown
     */
    public void buildDialog(AlertDialog.Builder dialog_builder) {
        // Only one dialog is tracked at a time, so a showing one is closed first.
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
            dialog2 = null;
        }
        // OnCancelListener fires on back press or an outside touch, not on dismiss(), so
        // onDialogCancelled does not run when a button or code closes the dialog.
        dialog_builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                clickSource = null;
                onDialogCancelled();
            }
        });

        dialog2 = dialog_builder.create();
        dialog2.show();
    }

    /**
     * Chooses which Intent performAction builds.
     */
    protected enum ActionType {
        CALL_INTENTS_SMS,// launch SMS editor
        CALL_INTENTS_PHONE,// launch call app
        CALL_INTENTS_EMAIL,// launch email editor
    }
}
