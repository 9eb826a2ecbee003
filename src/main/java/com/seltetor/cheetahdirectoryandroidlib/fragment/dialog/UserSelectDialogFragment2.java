/*
 * Lets the user pick one of several contacts in a dialog and reports the chosen list position to
 * the host. newInstance flattens each ContactAndProps into the arguments bundle: all preferred
 * names go into one list, and for each contact index i its group names go under key i and its
 * group ids under "id:"+i. onCreateDialog rebuilds lightweight ContactAndProps objects from those
 * keys to feed ContactGroupsAdapter. The listener obtained in onAttach is cleared in onDetach.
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

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.adapter.ContactGroupsAdapter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import java.util.ArrayList;
import java.util.List;

public class UserSelectDialogFragment2 extends DialogFragment
{
    IUserSelectListener listener;

    public interface IUserSelectListener
    {
        void onUserSelected(DialogFragment dialog, int position);
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @return A new instance of fragment UserSelectDialogFragment2.
     */
    public static UserSelectDialogFragment2 newInstance(List<ContactAndProps> userNames, String type)
    {
        UserSelectDialogFragment2 fragment = new UserSelectDialogFragment2();
        Bundle args = new Bundle();
        ArrayList<String> prefNames = new ArrayList<>();

        for (int i = 0; i < userNames.size(); i++)
        {
            ContactAndProps cg = userNames.get(i);
            // The order of this names list defines the index i used in the per-contact keys, so a
            // position in the dialog matches a position in userNames.
            prefNames.add(cg.contact.getPreferredName());

            // Pass groups when present
            if (cg.getGroups() != null)
            {
                ArrayList<String> groups = new ArrayList<>();
                long[] groupIds = new long[cg.getGroups().size()];

                for (Group group : cg.getGroups())
                {
                    groups.add(group.getName());
                }

                for (int j = 0; j < cg.getGroups().size(); j++)
                {
                    groupIds[j] = cg.getGroups().get(j).getGroupId();
                }

                // Example: the third contact (i = 2) with groups A and B stores their ids under
                // "id:2" and ["A","B"] under "2". Both arrays follow the group list order, which
                // onCreateDialog relies on to pair id g with name g.
                args.putLongArray("id:" + Integer.toString(i), groupIds);
                args.putStringArrayList(Integer.toString(i), groups);
            }
        }

        args.putStringArrayList("users", prefNames);
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            listener = (IUserSelectListener) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement IUserSelectListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        ArrayList<String> userNames = getArguments().getStringArrayList("users");

        // Rebuild the contacts from the arguments
        List<ContactAndProps> contactsAndProps = new ArrayList<>();

        // Rebuilds one ContactAndProps per stored name with only the preferred name and groups
        // set, since that is all the arguments carry.
        for (int i = 0; i < userNames.size(); i++)
        {
            // Restore groups
            List<String> groupNames = getArguments().getStringArrayList(Integer.toString(i));
            long[] groupIds = getArguments().getLongArray("id:" + Integer.toString(i));
            // A missing id array means the contact had no groups; groupNames is only read when
            // groupCount is positive, so a null names list is never touched.
            int groupCount = groupIds != null ? groupIds.length : 0;
            List<Group> groups = new ArrayList<>(groupCount);

            for (int g = 0; g < groupCount; g++)
            {
                Group group = new Group();
                group.setGroupId(groupIds[g]);
                group.setName(groupNames.get(g));
                groups.add(group);
            }

            // Add a contact and props object
            String name = userNames.get(i);
            ContactAndProps cg = new ContactAndProps();
            cg.contact.setPreferredName(name);
            cg.setGroups(groups);
            contactsAndProps.add(cg);
        }

        CharSequence[] charSequence = userNames.toArray(new CharSequence[userNames.size()]);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Null root because the AlertDialog becomes the parent after setView.
        View view = inflater.inflate(Layout.dialog_users_activation, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(view);

        TextView textView = (TextView) view.findViewById(ViewIds.text);

        // Any type other than "email" in any letter case, including a null type, selects the phone
        // wording, since equalsIgnoreCase on a constant accepts null.
        if ("email".equalsIgnoreCase(getArguments().getString("type")))
        {
            textView.setText(StringIds.activation_multiple_users_email);
        }
        else
        {
            textView.setText(StringIds.activation_multiple_users_phone);
        }

        // Provide a group selection adapter.
        ContactGroupsAdapter contactGroupsAdapter = new ContactGroupsAdapter(getActivity(), contactsAndProps);

        ListView listView = view.findViewById(ViewIds.listView);

        listView.setAdapter(contactGroupsAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Passes this dialog and the clicked adapter position; nothing here dismisses the
                // dialog, so closing it is left to the listener.
                listener.onUserSelected(UserSelectDialogFragment2.this, position);
            }
        });

        // Disable dialog cancellation
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        // setCancelable covers the back key and setCanceledOnTouchOutside covers taps outside the
        // window, so both are needed to block dismissal.
        dialog.setCanceledOnTouchOutside(false);

        // Return the dialog
        return dialog;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Releases the reference to the host taken in onAttach; it is set again on the next
        // attach.
        listener = null;
    }
}
