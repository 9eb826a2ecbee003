/*
 * Feed row holder adding a title text and a content text to the common views; FeedScrollViewHolder
 * builds on it and swaps the content view.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders;

import android.view.View;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class FeedTitleViewHolder extends BaseFeedViewHolder {

	public TextView titleText;
	public TextView contentText;

	public FeedTitleViewHolder(View itemView) {
		super(itemView);

		titleText = itemView.findViewById(ViewIds.feed_title);
		contentText = itemView.findViewById(ViewIds.feed_content);
	}
}
