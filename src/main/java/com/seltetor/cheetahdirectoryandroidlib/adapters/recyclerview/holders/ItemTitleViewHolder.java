/*
 * Base holder for rows that have an item title. Subclasses add their own views and extend
 * clearContent.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class ItemTitleViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public ItemTitleViewHolder(View root) {
        super(root);

        titleView = root.findViewById(ViewIds.item_title);
    }

    /**
     * The title view must exist in the layout, because it is used without a null check.
     */
    public void clearContent() {
        titleView.setText(null);
    }

}
