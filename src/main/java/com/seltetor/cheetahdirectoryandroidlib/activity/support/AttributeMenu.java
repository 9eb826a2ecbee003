/*
 * Shows an action dialog for the attribute at a given adapter position. If a sync is running, it
 * shows an error dialog through DialogController instead. Only attributes whose lowercased
 * category matches the email or phone category value get a dialog; any other category does
 * nothing. Email gets a one-item list whose label reads remove or add. Phone gets a call/sms
 * multi-choice list, seeded from the host's check state, with a save button. Both paths send the
 * final click to host.updateAttribute and pass the builder to host.buildDialog, which shows the
 * dialog.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.Adapter;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DialogCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DialogController;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.UiEventType;

public class AttributeMenu {

    private Activity activity;
    private DialogCallbacks host;

    public AttributeMenu(Activity activity, DialogCallbacks host) {
        this.activity = activity;
        this.host = host;
    }

    /**
     * The item at pos must be a ComplexAttribute, because the adapter item is cast to it without a
     * check.
     */
    public void showAttributeMenu(int pos, Adapter adapter, UiEventType eventType, final DialogController dialogController) {
        // This check comes first, so while a sync runs the adapter is never read and no attribute
        // dialog is built.
        if (SyncHelper.isSyncRunning(this.activity)) {
            dialogController.createCustomDialog(this.activity, StringIds.sync_err_contact_fav_attr);
            dialogController.showDialog();
        } else {
            final ComplexAttribute attribute = (ComplexAttribute) adapter.getItem(pos);

            Resources res = this.activity.getResources();
            // Every category comparison below uses this lowercased text, so getCategory must not
            // return null.
            final String category = attribute.getCategory().toLowerCase();
            if (category.equals(CategorizedAttributes.AttributeCategory.EMAIL.getValue()) ||
                    category.equals(CategorizedAttributes.AttributeCategory.PHONE.getValue())) {
                // Only the email branch fills and uses this array; on the phone path it stays
                // unset and is never passed to the builder.
                CharSequence items[] = new CharSequence[1];
                if (category.equals(CategorizedAttributes.AttributeCategory.EMAIL.getValue())) {
                    // If the attribute id equals host.getUserId(), the label offers removal;
                    // otherwise it offers adding.
                    if (attribute.getAttributeId() == this.host.getUserId()) {
                        items[0] = res.getString(StringIds.contact_activity_remove_fav_longer_email);
                    } else {
                        // Every tab character is stripped from the add label before it is shown.
                        items[0] = res.getString(StringIds.contact_activity_add_fav_email).replaceAll("\t", "");
                    }
                }
                // One listener serves both dialogs. For email, which is the tapped row index,
                // always 0 since the list has one row. For phone the listener is the positive
                // button, so which is DialogInterface.BUTTON_POSITIVE, that is -1.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        host.updateAttribute(attribute, category, which);
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                if (category.equals(CategorizedAttributes.AttributeCategory.EMAIL.getValue())) {
                    builder.setTitle(res.getString(StringIds.contact_activity_pick_action));
                    builder.setItems(items, listener);
                } else {
                    // index 0 is the call favorite, index 1 the sms favorite
                    if (attribute.getAttributeId() == host.getDirectoryId()) {
                        // Each flag is recomputed on every open: index 0 from equality with
                        // host.getDirectoryId(), index 1 from equality with host.getTimestamp().
                        host.setItemChecked(0, true);
                    } else {
                        host.setItemChecked(0, false);
                    }
                    if (attribute.getAttributeId() == host.getTimestamp()) {
                        host.setItemChecked(1, true);
                    } else {
                        host.setItemChecked(1, false);
                    }
                    // When host.getSelectedItems returns an array, it overrides the flags just
                    // computed. It is pushed back into the host and used as the dialog's initial
                    // state, so both stay in step.
                    boolean checkedItems[] = host.getCheckedItems();
                    boolean call_sms_fav[] = host.getSelectedItems();
                    if (call_sms_fav != null) {
                        host.setCheckedItems(call_sms_fav);
                        checkedItems = call_sms_fav;
                    }
                    builder.setTitle(res.getString(StringIds.contact_activity_favorite_attr_multichoice_title));
                    builder.setMultiChoiceItems(new String[]{
                                    res.getString(StringIds.contact_profile_call),
                                    res.getString(StringIds.contact_profile_sms)
                            },
                            checkedItems,
                            new DialogInterface.OnMultiChoiceClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                    // Each toggle updates only the host's flags and re-applies
                                    // them through restoreCheckedItems; nothing is saved until the
                                    // positive button is pressed.
                                    if (which == 0) {
                                        host.setItemChecked(0, isChecked);
                                    } else {
                                        host.setItemChecked(1, isChecked);
                                    }
                                    host.restoreCheckedItems(host.getCheckedItems());
                                }
                            });
                    // host.updateAttribute runs once, on save, not on each checkbox toggle.
                    builder.setPositiveButton(res.getString(StringIds.save), listener);
                }
                // Neither branch calls show here; showing the dialog is left to host.buildDialog.
                host.buildDialog(builder);
            }
        }
    }
}
