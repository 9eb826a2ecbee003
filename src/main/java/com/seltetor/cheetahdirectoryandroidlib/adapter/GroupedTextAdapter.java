/*
 * Turns a map from key to a list of strings into rows sorted by key. Each row pairs a key with its
 * values joined by AppUtils.joinWithComma. The rows are built once in the constructor, so later
 * changes to the map do not show up. getView shows the key and the joined values in two TextViews,
 * with every space replaced by a non-breaking space.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GroupedTextAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private int layoutId;
    private Map<String, List<String>> groupMap;
    private Context context;
    private List<androidx.core.util.Pair<String, String>> rows;

    public GroupedTextAdapter(Activity activity, Map<String, List<String>> aGroupMap, int aLayoutId) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutId = aLayoutId;
        context = activity;
        groupMap = aGroupMap;
        // The keys are copied into an array and sorted in String natural order. Upper case sorts
        // before lower case, so "b", "A", "a" become "A", "a", "b".
        int len = groupMap.size();
        String[] keys = new String[len];
        groupMap.keySet().toArray(keys);
        Arrays.sort(keys);
        rows = new ArrayList<androidx.core.util.Pair<String, String>>();
        for(int i = 0; i < len; i++) {
            String key = keys[i];
            rows.add(androidx.core.util.Pair.create(key, AppUtils.joinWithComma(groupMap.get(key))));
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        androidx.core.util.Pair<String, String> mapEntry = rows.get(position);
        if(view == null) {
            // Inflating with the parent but attach set to false gives the row the parent's layout
            // params without adding it to the parent; the ListView adds it.
            view = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.typeView = (TextView) view.findViewById(ViewIds.type);
            holder.labelView = (TextView) view.findViewById(ViewIds.label);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Replacing spaces with U+00A0 stops the line from breaking at those spaces, so a value
        // like "Home phone" wraps as one word. A null value leaves the view's current text as it
        // is.
        String value = mapEntry.first;
        if(value != null) {
            holder.typeView.setText(value.replace(" ", "\u00a0"));
        }
        value = mapEntry.second;
        if(value != null) {
            holder.labelView.setText(value.replace(" ", "\u00a0"));
        }
        return view;
    }

    public static class ViewHolder {
        public TextView typeView;
        public TextView labelView;
    }
}
