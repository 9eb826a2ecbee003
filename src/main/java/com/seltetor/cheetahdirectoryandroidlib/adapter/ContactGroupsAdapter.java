/*
 * Shows one row per contact with the contact's preferred name and its group names joined by
 * commas. The row views are recycled, and a ViewHolder kept in each view's tag holds the two
 * TextViews.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import java.util.List;

public class ContactGroupsAdapter extends BaseAdapter {
    List<ContactAndProps> contacts;
    LayoutInflater inflater;

    public ContactGroupsAdapter(Context context, List<ContactAndProps> contacts) {
        this.contacts = contacts;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ContactAndProps getItem(int pos) {
        return contacts.get(pos);
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    /**
     * Joins the group names with ", " in list order, so groups A, B, C give "A, B, C". A null or
     * empty group list gives "", which still clears the groups text on a recycled row. Each
     * element is cast to Group.
     */
    private String groupNames(ContactAndProps contact) {
        if(contact.getGroups() == null || contact.getGroups().size() == 0) {
            return "";
        }
        String groupStr = ((Group) contact.getGroups().get(0)).getName();
        for(int i = 1; i < contact.getGroups().size(); i++) {
            groupStr += ", " + ((Group) contact.getGroups().get(i)).getName();
        }
        return groupStr;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        ContactAndProps rowContact = getItem(i);
        // A null view means there is nothing to recycle, so the row is inflated and its TextViews
        // are cached in the tag. A recycled view reads back the holder that this branch stored.
        if(view == null) {
            view = inflater.inflate(Layout.users_item, viewGroup, false);
            holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(ViewIds.name);
            holder.groupsView = (TextView) view.findViewById(ViewIds.groups);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both texts are set on every call, because a recycled view still shows the values of the
        // row it last held.
        holder.nameView.setText(rowContact.contact.getPreferredName());
        holder.groupsView.setText(groupNames(rowContact));
        return view;
    }

    /**
     * The id is just the position, so an id follows the position and not the contact.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder {
        TextView nameView;
        TextView groupsView;
    }
}
