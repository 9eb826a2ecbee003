/*
 * Holds the title text and checkbox of a checkable list row, found by id when the row is created.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class CheckViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public CheckBox checkBox;

    public CheckViewHolder(View root) {
        super(root);

        title = root.findViewById(ViewIds.title);
        checkBox = root.findViewById(ViewIds.check);
    }

}
