/*
 * Feed row holder for file items: adds the content text, file type and size labels and the
 * download icon to the common views found by BaseFeedViewHolder, looked up on the same item view
 * after the base constructor has run.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

public class FeedFileViewHolder extends BaseFeedViewHolder {

	public TextView contentText;
	public TextView fileTypeText;
	public TextView fileSizeText;
	public TextView fileSizeValueText;
	public ImageView downloadIcon;

	public FeedFileViewHolder(View itemView) {
		super(itemView);

		contentText = itemView.findViewById(ViewIds.feed_content);
		fileTypeText = itemView.findViewById(ViewIds.feed_file_type);
		fileSizeText = itemView.findViewById(ViewIds.feed_file_size);
		fileSizeValueText = itemView.findViewById(ViewIds.feed_file_size_val);
		downloadIcon = itemView.findViewById(ViewIds.download_icon);
	}
}
