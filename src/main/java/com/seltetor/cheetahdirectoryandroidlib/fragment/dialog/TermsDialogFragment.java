/*
 * Shows a terms-and-conditions confirmation dialog and reports which button was pressed to the
 * hosting context. newInstance stores the ActionType under the "uploadType" argument key.
 * onCreateDialog reads it back and passes it, together with the OK or Cancel TermsButton, to the
 * listener captured in onAttach, so the host knows which action the answer concerns. The host
 * activity must implement ITermsDialogListener, or attaching throws.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.feed2.ActionType;
import com.seltetor.cheetahdirectoryandroidlib.utils.SafeLinkMovementMethod;

public class TermsDialogFragment extends DialogFragment
{
    public enum TermsButton
    {
        OK,
        Cancel
    }

    ITermsDialogListener listener;

    public interface ITermsDialogListener
    {
        void onTermsButtonClicked(TermsButton button, ActionType actionType);
    }

    public static TermsDialogFragment newInstance(ActionType actionType)
    {
        TermsDialogFragment f = new TermsDialogFragment();

        Bundle args = new Bundle();
        // Kept in the arguments bundle rather than a field so the action type survives fragment
        // recreation, when the framework restores arguments but not fields.
        args.putSerializable("uploadType", actionType);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            listener = (ITermsDialogListener) context;
        }
        catch (ClassCastException e)
        {
            // Rethrows with the context named in the message; because onAttach runs before
            // onCreateDialog, the button handlers can rely on listener being set.
            throw new ClassCastException(context.toString() + " must implement ITermsDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        ActionType actionType = (ActionType) getArguments().getSerializable("uploadType");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null root because the AlertDialog supplies the parent once setView is
        // called.
        View view = inflater.inflate(Layout.tac_dialog, null);

        TextView termsTextView = (TextView) view.findViewById(ViewIds.terms);
        // The terms string resource is parsed as HTML so its markup renders instead of showing as
        // raw tags.
        termsTextView.setText(Html.fromHtml(getString(StringIds.terms_and_conditions)));
        termsTextView.setMovementMethod(SafeLinkMovementMethod.getInstance());
        builder.setView(view);

        builder.setTitle(getResources().getString(StringIds.terms_and_conditions_title));
        builder.setIcon(DCApplication.getInstance().getAppIconRes());

        builder.setPositiveButton(StringIds.dialog_get_confirm_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is told first and the dialog is cancelled afterwards; both buttons
                // send the same actionType read from the arguments.
                listener.onTermsButtonClicked(TermsButton.OK, actionType);
                dialog.cancel();
            }
        });

        builder.setNegativeButton(StringIds.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onTermsButtonClicked(TermsButton.Cancel, actionType);
                dialog.cancel();
            }
        });

        return builder.create();
    }
}
