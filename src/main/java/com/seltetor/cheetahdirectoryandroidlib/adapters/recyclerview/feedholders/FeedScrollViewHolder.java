/*
 * Title row holder with one extra scroll description text.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders;

import android.view.View;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class FeedScrollViewHolder extends FeedTitleViewHolder {

	public TextView scrollDescText;

	public FeedScrollViewHolder(View itemView) {
		super(itemView);

		// Overrides the feed_content lookup made by FeedTitleViewHolder's constructor, so
		// contentText refers to the feed_name view here.
		contentText = itemView.findViewById(ViewIds.feed_name);
		scrollDescText = itemView.findViewById(ViewIds.feed_scroll_desc);
	}
}
