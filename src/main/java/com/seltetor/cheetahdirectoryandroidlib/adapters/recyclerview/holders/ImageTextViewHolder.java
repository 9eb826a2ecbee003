/*
 * Caches the views of a row with an image and a description, on top of the inherited item title.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class ImageTextViewHolder extends ItemTitleViewHolder {

    public LinearLayout topTextContainer;
    public TextView topLeftText;
    public TextView description;
    public ImageView image;
    public View spacer;
    public View topLine;
    public View bottomSpacer;

    /**
     * Views are looked up by id once and stay null when missing from the layout. Without an
     * override of clearContent, only the title is reset on reuse.
     */
    public ImageTextViewHolder(View root) {
        super(root);

        topTextContainer = root.findViewById(ViewIds.top_text_include);
        topLeftText = root.findViewById(ViewIds.top_left_text);
        description = root.findViewById(ViewIds.description);
        image = root.findViewById(ViewIds.image);
        spacer = root.findViewById(ViewIds.spacer);
        topLine = root.findViewById(ViewIds.top_line);
        bottomSpacer = root.findViewById(ViewIds.bottom_spacer);

    }
}
