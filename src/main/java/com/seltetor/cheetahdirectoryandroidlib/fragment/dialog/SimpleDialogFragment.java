/*
 * Builds a dialog from a custom layout with a message, an optional title and up to three optional
 * buttons. Each button click goes to the host's SimpleDialogListener together with the
 * CheckinDialogType given at creation, so one host can run several kinds of dialog and branch on
 * the type. All texts and the type travel in the arguments bundle. The listener is bound on attach
 * and cleared on detach.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;

public class SimpleDialogFragment  extends DialogFragment {

    private View createView() {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        return factory.inflate(Layout.dialog_fragment_simple, null);
    }

    /**
     * A null label leaves out that button, and a null title hides the title view; with all three
     * labels null, the dialog has no buttons.
     */
    public static SimpleDialogFragment newInstance(String title, String msg, String positive,
                                                   String neutral, String negative,
                                                   CheckinDialogType dlgType) {
        SimpleDialogFragment frag = new SimpleDialogFragment();
        Bundle args = new Bundle();
        args.putString("msg",       msg);
        args.putString("title",     title);
        args.putString("positive",  positive);
        args.putString("neutral",   neutral);
        args.putString("negative",  negative);
        // Stored with putSerializable and cast back to CheckinDialogType in onCreateDialog.
        args.putSerializable("type", dlgType);

        frag.setArguments(args);
        return frag;
    }

    /**
     * Implemented by the host activity; each method receives the clicked dialog and the type that
     * identifies which dialog fired.
     */
    public interface SimpleDialogListener {
        void onNegativeButtonClicked(DialogInterface dialog, CheckinDialogType dlgType);
        void onNeutralButtonClicked(DialogInterface dialog, CheckinDialogType dlgType);
        void onPositiveButtonClicked(DialogInterface dialog, CheckinDialogType dlgType);
    }

    SimpleDialogListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting at attach time makes a host without the interface fail before any button can
            // be pressed.
            listener = (SimpleDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SimpleInfoDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final String title =    getArguments().getString("title");
        final String msg =      getArguments().getString("msg");
        final String positive = getArguments().getString("positive");
        final String neutral =  getArguments().getString("neutral");
        final String negative = getArguments().getString("negative");
        // Read into a local that each click listener captures, so every click reports the type
        // fixed at creation.
        CheckinDialogType dlgType = (CheckinDialogType) getArguments().getSerializable("type");

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = createView();
        TextView titleView = (TextView) view.findViewById(ViewIds.title);
        TextView msgView = (TextView) view.findViewById(ViewIds.msg);
        msgView.setText(msg);
        // Example: a title of "Check in" makes the title view visible; a null title sets it to
        // GONE so it takes no space.
        if(title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setView(view);

        // Each button is added only for a non-null label; for example, positive "Yes", neutral
        // null and negative "No" give a two-button dialog.
        if(positive != null) {
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // The click goes straight to the listener; AlertDialog then dismisses the
                    // dialog after the callback returns.
                    listener.onPositiveButtonClicked(dialog, dlgType);
                }
            });
        }
        if(neutral != null) {
            builder.setNeutralButton(neutral, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    listener.onNeutralButtonClicked(dialog, dlgType);
                }
            });
        }
        if(negative != null) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    listener.onNegativeButtonClicked(dialog, dlgType);
                }
            });
        }
        return builder.create();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
