/*
 * Binds each StampedValue to a row that shows its key as the group name and its text as the
 * contact name, plus a join button. Tapping the button passes the item to the
 * DirectoryPickerListener unless a sync is running, in which case a long toast is shown instead.
 * The rows themselves are disabled, so only the button responds to taps.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryPickerListener;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.StampedValue;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;

import java.util.List;

public class GroupJoinAdapter extends InflatingArrayAdapter<StampedValue> {

    private DirectoryPickerListener groupHandler;
    private Activity activity;

    public GroupJoinAdapter(Activity activity, int resource, List<StampedValue> objects, DirectoryPickerListener groupHandler) {
        super(activity, resource, objects);
        this.groupHandler = groupHandler;
        this.activity = activity;
    }

    /**
     * A new click listener is set on every bind and replaces the earlier one, so the button on a
     * reused view acts on the item now shown.
     */
    @Override
    protected void bindView(final StampedValue item, View view, int position) {
        TextView groupNameView = (TextView) view.findViewById(ViewIds.group_name);
        TextView contactNameView = (TextView) view.findViewById(ViewIds.contact_name);
        contactNameView.setText(item.text);
        groupNameView.setText(item.key);
        Button joinGroupBtn = (Button) view.findViewById(ViewIds.joinGroup);
        joinGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sync state is checked when the button is clicked, not when the row is bound.
                // A sync that starts after the row was drawn still blocks the pick.
                if(!SyncHelper.isSyncRunning(getContext())) {
                    groupHandler.onDirectoryPicked(item);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(StringIds.new_spots_ongoningsync), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Returning false for every position makes the rows unclickable as list items, while the
     * buttons inside them still get clicks.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

}
