/*
 * Caches the views of a swipeable row, on top of the inherited item title: a main view, scan and
 * attendance buttons, text fields, a right panel with a people count, and spacers.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class SwipeViewHolder extends ItemTitleViewHolder {
    public View mainView;
    public Button scanButton;
    public Button attendanceButton;
    public SwipeLayout swipeLayout;
    public LinearLayout topTextContainer;
    public TextView topLeftText;
    public TextView description;
    public FrameLayout rightPanel;
    public TextView peopleCount;
    public View spacer;
    public View bottomSpacer;
    public TextView bottomHint;
    public View topLine;

    /**
     * No view is reset here, and clearContent is not overridden, so only the title is cleared when
     * the holder is reused.
     */
    public SwipeViewHolder(View root) {
        super(root);

        mainView = root.findViewById(ViewIds.main_view);
        scanButton = root.findViewById(ViewIds.scan);
        attendanceButton = root.findViewById(ViewIds.attendance);
        // swipeLayout is set only when the row's root view is itself a SwipeLayout; otherwise it
        // stays null, so callers must check it.
        if (root instanceof SwipeLayout) {
            swipeLayout = (SwipeLayout) root;
        }
        topTextContainer = root.findViewById(ViewIds.top_text_include);
        topLeftText = root.findViewById(ViewIds.top_left_text);
        description = root.findViewById(ViewIds.description);
        rightPanel = root.findViewById(ViewIds.right_panel);
        peopleCount = root.findViewById(ViewIds.people_count);
        spacer = root.findViewById(ViewIds.spacer);
        bottomSpacer = root.findViewById(ViewIds.bottom_spacer);
        bottomHint = root.findViewById(ViewIds.bottom_hint);
        topLine = root.findViewById(ViewIds.top_line);
    }
}
