/*
 * Checkbox list over a PagingCursor array: each row's check state is the cursor's loaded flag and
 * its title is the cursor's next token. A checkbox toggle and a tap on the row both call setLoaded
 * on the shared array in place. The position is read back from view tags set during binding.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.CheckViewHolder;
import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.PagingCursor;

public class CheckInAccountAdapter extends RecyclerView.Adapter<CheckViewHolder>
    implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * The array is held by reference, so check changes are written into the caller's cursors.
     */
    private PagingCursor[] items = null;

    public CheckInAccountAdapter(PagingCursor[] items){
        this.items = items;
    }
    
    @Override
    public void onBindViewHolder(CheckViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.checkBox.setTag(position);
        // The listener is detached before setChecked so that binding does not call
        // onCheckedChanged, and reattached after, so only user toggles write to the cursors.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(this.items[position].isLoaded());
        viewHolder.checkBox.setOnCheckedChangeListener(this);
        viewHolder.title.setText(this.items[position].getNextToken());
    }
    
    @Override
    public int getItemCount() {
        // A null array shows zero rows.
        return this.items == null ? 0 : this.items.length;
    }
    
    @Override
    public CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(Layout.check_in_account_item, parent, false);
        CheckViewHolder vh = new CheckViewHolder(v);
        return vh;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the position tagged at bind time, which keeps recycled checkboxes pointing at the
        // right cursor.
        int position = (Integer) buttonView.getTag();
        this.items[position].setLoaded(isChecked);
    }

    @Override
    public void onClick(View v) {
        int position  = (Integer) v.getTag();
        // A row tap flips the loaded flag; the full rebind that follows redraws the checkbox to
        // match.
        items[position].setLoaded(! items[position].isLoaded());
        this.notifyDataSetChanged();
    }
}
