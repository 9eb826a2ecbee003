/*
 * Shows a text-input dialog with a message, an optional title, and OK and Cancel buttons, and
 * hands the entered text to the host's DialogVisibilityListener, which is inherited from
 * RegInfoDialogFragment. After the dialog is shown, the OK button's click handling is replaced, so
 * the dialog stays open until the listener returns true. Cancel dismisses it without calling the
 * listener.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class AddressInputDialogFragment  extends RegInfoDialogFragment {

    private View createInputView() {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        return factory.inflate(Layout.dialog_fragment_address_input, null);
    }

    public static AddressInputDialogFragment newInstance(String title, String msg) {
        AddressInputDialogFragment frag = new AddressInputDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        // The success flag is always false here and is not read by this class.
        args.putBoolean("success", false);

        frag.setArguments(args);
        return frag;
    }

    private TextView messageView;
    private TextView titleView;
    private EditText inputField;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final String title = getArguments().getString("title");
        final String msg = getArguments().getString("msg");

        View view = createInputView();
        messageView = view.findViewById(ViewIds.msg);
        messageView.setText(msg);
        titleView  = view.findViewById(ViewIds.title);
        // A null title sets the title view to GONE instead of leaving an empty line; the message
        // is set in every case.
        if(title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        inputField = view.findViewById(ViewIds.edit);
        inputField.requestFocus();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // This empty listener only makes the builder create the positive button; its real handler
        // is attached after show().
        builder.setPositiveButton(StringIds.dialog_get_ok_btn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }})

                .setNegativeButton(StringIds.dialog_get_cancel_btn,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })

                .setCancelable(false);

        final AlertDialog dialog = builder.create();
        // show() must come first, because AlertDialog creates its buttons only when shown, and
        // getButton would return null before that.
        dialog.show();

        // Replace the default OK handling so the dialog only closes when the listener accepts the input
        Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning false keeps the dialog open with the typed text intact; returning true
                // dismisses it.
                if(listener.onDialogOkClick(AddressInputDialogFragment.this,
                        inputField.getText().toString())) {
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }
}
