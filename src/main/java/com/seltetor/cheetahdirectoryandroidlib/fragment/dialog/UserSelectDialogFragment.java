/*
 * Lets the user pick one application from a list. The caller's applications are reduced to their
 * ids for the arguments bundle, and onCreateDialog reloads the full records, with group names,
 * from the database by those ids. Tapping a row hands the matching application to the host's
 * UserSelectListener. The dialog has no buttons.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapter.GroupNameAdapter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

import java.util.List;

public class UserSelectDialogFragment extends DialogFragment {

    UserSelectListener listener;

    public interface UserSelectListener {
        void onAppSelected(DialogFragment dialog, RApplication application);
    }

    /**
     * A Bundle holds a long array directly, so only the ids are kept; for example, applications
     * with ids 4, 9 and 12 become {4, 9, 12}.
     */
    public static UserSelectDialogFragment newInstance(List<RApplication> applications) {
        UserSelectDialogFragment f = new UserSelectDialogFragment();

        Bundle args = new Bundle();

        long[] aids = new long[applications.size()];
        for(int i = 0; i < applications.size(); i++) {
            aids[i] = applications.get(i).getApplicationId();
        }
        args.putLongArray("appIds", aids);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (UserSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IUserSelectListener");
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dlgview = inflater.inflate(Layout.dialog_users_activation, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dlgview);
        ((TextView) dlgview.findViewById(ViewIds.text)).setText(StringIds.profile_edit_multiple_apps);

        long[] aids = getArguments().getLongArray("appIds");
        // A missing array becomes an empty one, so the lookup receives an empty id set instead of
        // null.
        if(aids == null)
            aids = new long[0];
        List<RApplication.WithGroupName> applications =
                AppDatabase.shared().applicationModel().getApplicationsByAppIds(aids);
        GroupNameAdapter adapter = new GroupNameAdapter(getActivity(), applications);

        ListView listView = (ListView) dlgview.findViewById(ViewIds.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the second row passes applications.get(1).application to
                // the listener.
                RApplication.WithGroupName group = applications.get(position);
                // The dialog is not closed here; the host receives this fragment and decides
                // whether to dismiss it.
                listener.onAppSelected(UserSelectDialogFragment.this, group.application);
            }
        });

        builder.setCancelable(false);
        AlertDialog dlg = builder.create();
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        return dlg;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
