/*
 * Feed row holder for photo items, adding the photo name text and the content image view to the
 * common row views that BaseFeedViewHolder already looks up.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders;

import android.view.View;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;

public class FeedPhotoViewHolder extends BaseFeedViewHolder {

	public TextView photoNameText;
	public SimpleDraweeView contentPhoto;

	public FeedPhotoViewHolder(View itemView) {
		super(itemView);

		photoNameText = itemView.findViewById(ViewIds.photo_name);
		contentPhoto = itemView.findViewById(ViewIds.feed_content_photo);
	}
}
