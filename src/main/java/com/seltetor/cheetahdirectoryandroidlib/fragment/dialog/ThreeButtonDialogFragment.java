/*
 * Shows a titled dialog with the app icon, a message and three labelled buttons, and reports which
 * one was pressed through the host's ThreeButtonListener. The title, message and labels come from
 * the arguments bundle. The callbacks carry no arguments, so a host showing several of these
 * dialogs cannot tell them apart from the call alone. The listener is bound on attach and dropped
 * on detach.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;

public class ThreeButtonDialogFragment extends DialogFragment {

    /**
     * Implemented by the host activity; each button press calls exactly one of these methods.
     */
    public interface ThreeButtonListener {
        void onPositiveClicked();
        void onNegativeClicked();
        void onNeutralClicked();
    }

    ThreeButtonListener listener;
    private int state = 0;

    /**
     * Labels go straight to the builder, and AlertDialog hides a button whose label is null or
     * empty, so such a label leaves that button out.
     */
    public static ThreeButtonDialogFragment newInstance(String title, String msg,
                                                        String positive,  String neutral,
                                                        String negative) {
        ThreeButtonDialogFragment frag = new ThreeButtonDialogFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putString("title", title);
        args.putString("positive", positive);
        args.putString("neutral", neutral);
        args.putString("negative", negative);

        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting at attach time makes a host without the interface fail immediately.
            listener = (ThreeButtonListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnRateMeNoStarsDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        String title = getArguments().getString("title");
        final String msg = getArguments().getString("msg");
        String positive = getArguments().getString("positive");
        String neutral = getArguments().getString("neutral");
        String negative = getArguments().getString("negative");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The icon resource comes from the application singleton and is shown beside the title.
        int ic = DCApplication.getInstance().getAppIconRes();
        builder.setIcon(ic)
                .setMessage(msg)
                .setTitle(title)
                .setCancelable(false)

                .setNegativeButton(negative,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                listener.onNegativeClicked();
                            }
                        })

                .setNeutralButton(neutral,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                listener.onNeutralClicked();
                            }
                        })
                .setPositiveButton(positive,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                listener.onPositiveClicked();
                            }
                        });

        return builder.create();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
