/*
 * Shows each group's name as a single text row, from a list of RApplication.WithGroupName entries.
 * Rows are inflated from a simple item layout once. A ViewHolder kept in the view tag caches the
 * text view, so recycled rows are only rebound.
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
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

import java.util.List;

public class GroupNameAdapter extends BaseAdapter {

    LayoutInflater inflater;
    
    /**
     * Must be non-null: getCount and getItem read it without a null check.
     */
    List<RApplication.WithGroupName> groups;

    
    public GroupNameAdapter(Context context, List<RApplication.WithGroupName> groups) {
    	this.groups = groups;
    	inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	@Override
	public RApplication.WithGroupName getItem(int position) {
		return groups.get(position);
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		RApplication.WithGroupName group = getItem(position);

		ViewHolder holder;
        // A new row is inflated without attaching to the parent, and its holder is stored in the
        // tag. A recycled row reuses the holder stored there.
        if(convertView == null){
        	convertView = inflater.inflate(Layout.simple_item, parent, false);
        	holder = new ViewHolder();
        	holder.nameView = (TextView) convertView.findViewById(ViewIds.text);
	     	convertView.setTag(holder);
        } else {
        	holder = (ViewHolder)convertView.getTag();
        }
        holder.nameView.setText(group.groupName);
		
		return convertView;
	}

	static class ViewHolder {
		TextView nameView;
	}
	@Override
	public long getItemId(int position) {
		// Ids are list positions, not group ids.
		return position;
	}
}
