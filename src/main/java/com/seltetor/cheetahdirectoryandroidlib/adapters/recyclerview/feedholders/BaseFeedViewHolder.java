/*
 * Caches the child views of one feed row so adapter code can bind each item without searching the
 * view tree again. FeedTitleViewHolder, FeedFileViewHolder and FeedPhotoViewHolder extend it with
 * views of their own, and FeedScrollViewHolder extends FeedTitleViewHolder. All lookups happen
 * once, in the constructor, so a recycled holder keeps the same references for every item bound to
 * it.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.feedholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;

public class BaseFeedViewHolder extends RecyclerView.ViewHolder {

	public TextView nameText;
	public SimpleDraweeView profilePicture;
	public TextView descriptionText;
	public TextView dateText;
	public TextView topLeftText;
	public TextView topRightText;
	public TextView itemDescText;
	public View bottomBar;
	public TextView likesText;
	public TextView commentsText;
	public View likeButton;
	public View commentButton;
	public TextView likeButtonText;
	public ImageView likeButtonImage;
	public TextView commentButtonText;
	public ImageView likeIcon;
	public ImageView commentIcon;
	public TextView commentCountText;
	public ImageView commentButtonImage;
	public TextView likeCountText;

	public BaseFeedViewHolder(View itemView) {
		super(itemView);

		// findViewById returns null for an id the inflated layout lacks, so any of these fields
		// can be null when a layout omits that view, and callers must check before using one.
		nameText = itemView.findViewById(ViewIds.name);
		profilePicture = itemView.findViewById(ViewIds.profile_picture);
		descriptionText = itemView.findViewById(ViewIds.feed_description);
		dateText = itemView.findViewById(ViewIds.feed_date);
		topLeftText = itemView.findViewById(ViewIds.top_left_text);
		topRightText = itemView.findViewById(ViewIds.top_right_text);
		itemDescText = itemView.findViewById(ViewIds.feed_item_desc);
		bottomBar = itemView.findViewById(ViewIds.bottom_bar);
		likesText = itemView.findViewById(ViewIds.likes);
		commentsText = itemView.findViewById(ViewIds.comments);
		likeButton = itemView.findViewById(ViewIds.like_btn);
		commentButton = itemView.findViewById(ViewIds.comment_btn);
		likeButtonText = itemView.findViewById(ViewIds.like_btn_txt);
		likeButtonImage = itemView.findViewById(ViewIds.like_btn_img);
		commentButtonText = itemView.findViewById(ViewIds.comment_btn_txt);
		likeIcon = itemView.findViewById(ViewIds.like_icon);
		commentIcon = itemView.findViewById(ViewIds.comment_icon);
		commentCountText = itemView.findViewById(ViewIds.comment_count);
		commentButtonImage = itemView.findViewById(ViewIds.comment_btn_img);
		likeCountText = itemView.findViewById(ViewIds.like_count);
	}

	/**
	 * Blanks only the name, description, top-left and top-right texts, leaving dates, counts and
	 * images as they were; all four views are used without a null check, so the layout must
	 * contain them.
	 */
	public void clearTexts() {

		nameText.setText(null);
		descriptionText.setText(null);
		topLeftText.setText(null);
		topRightText.setText(null);
	}
}
