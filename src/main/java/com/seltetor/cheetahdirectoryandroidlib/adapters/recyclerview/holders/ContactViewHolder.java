/*
 * Caches the views of a contact row and resets their content so the holder can be reused. The
 * favorite icon gets the accent tint once, when the holder is built.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView userIcon;
    public TextView firstName;
    public ImageView favoriteIcon;
    public TextView groups;
    public TextView alphabetHeader;
    public View separator;

    public ContactViewHolder(View root) {
        super(root);

        userIcon = root.findViewById(ViewIds.user_icon);
        firstName = root.findViewById(ViewIds.first_name);
        favoriteIcon = root.findViewById(ViewIds.fav_on);
        // The favorite icon is optional in the layout, so the tint and the later reset of its
        // selected state both check for null.
        if (favoriteIcon != null) {
            favoriteIcon.setColorFilter(ContextCompat.getColor(root.getContext(), ColorRes.accent));
        }
        groups = root.findViewById(ViewIds.groups);
        alphabetHeader = root.findViewById(ViewIds.alpha_contact);
        separator = root.findViewById(ViewIds.separator);
    }

    /**
     * Clears text, the favorite state and the avatar image; the avatar is cleared with a null URI.
     * The name, groups and avatar views must exist in the layout, since they are used without null
     * checks. The alphabet header is left alone.
     */
    public void clearContent() {
        firstName.setText(null);
        if (favoriteIcon != null) {
            favoriteIcon.setSelected(false);
        }
        groups.setText(null);

        userIcon.setImageURI((String) null);
    }


    /**
     * Kept separate from clearContent so the header can be reset on its own. The header view must
     * exist in the layout.
     */
    public void clearAlphabetHeader() {
        alphabetHeader.setText(null);
    }

}
