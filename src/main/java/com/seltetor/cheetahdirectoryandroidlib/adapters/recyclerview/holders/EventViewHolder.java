/*
 * Caches the views of a calendar event row on top of the inherited item title. clearContent
 * extends the base reset so that a recycled row shows no old event text or calendar image.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class EventViewHolder extends ItemTitleViewHolder {

    public LinearLayout topTextContainer;
    public TextView topLeftText;
    public TextView eventDate;
    public TextView eventReminder;
    public TextView eventDuration;
    public TextView eventDescription;
    public ImageView calendarImage;
    public TextView calendarMarker;
    public View spacer;
    public View topLine;
    public View bottomSpacer;

    /**
     * Each view is looked up by id once, when the holder is built, and stays null if the inflated
     * layout lacks it.
     */
    public EventViewHolder(View root) {
        super(root);

        topTextContainer = root.findViewById(ViewIds.top_text_include);
        topLeftText = root.findViewById(ViewIds.top_left_text);
        eventDate = root.findViewById(ViewIds.event_date);
        eventReminder = root.findViewById(ViewIds.event_reminder);
        eventDuration = root.findViewById(ViewIds.event_duration);
        eventDescription = root.findViewById(ViewIds.event_description);
        calendarImage = root.findViewById(ViewIds.calendar_image);
        calendarMarker = root.findViewById(ViewIds.calendar_marker);
        spacer = root.findViewById(ViewIds.spacer);
        topLine = root.findViewById(ViewIds.top_line);
        bottomSpacer = root.findViewById(ViewIds.bottom_spacer);
    }

    /**
     * Runs the base reset first, then empties the event text fields and the calendar image. The
     * reminder text, container and spacer views are not reset, and all the views cleared here must
     * exist in the layout.
     */
    @Override
    public void clearContent() {
        super.clearContent();
        topLeftText.setText(null);
        eventDate.setText(null);
        eventDuration.setText(null);
        eventDescription.setText(null);
        calendarImage.setImageDrawable(null);
        calendarMarker.setText(null);
    }
}
