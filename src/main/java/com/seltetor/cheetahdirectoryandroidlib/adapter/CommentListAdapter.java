/*
 * Adapts a list of FeedItem comments for a ListView. Each row is inflated once and its views are
 * cached in a CommentViewHolder stored as the view tag. getView then fills the name, date, comment
 * text and avatar for the current position. setContacts swaps the whole list and asks the list to
 * redraw, so the adapter always reads the most recently supplied list.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryScreenCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.checkin.display.DateFormatter;
import com.seltetor.cheetahdirectoryandroidlib.checkin.display.ImageHolder;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;
import com.seltetor.cheetahdirectoryandroidlib.image.loader.ImageLoader;
import com.seltetor.cheetahdirectoryandroidlib.image.transform.CircleTransformation;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Lists comments as FeedItems: author name, formatted date, the comment text from getComment(), and
 * a circular avatar.
 */
public class CommentListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * A single transformation instance, built with 45, is passed to every avatar load from this
     * adapter.
     */
    private CircleTransformation imageCache = new CircleTransformation(45);
    private DirectoryScreenCallbacks navigator;
    /**
     * May be null. getCount then returns 0, so the list never asks getView or getItem for a
     * position.
     */
    private List<FeedItem> contacts;

    public CommentListAdapter(DirectoryScreenCallbacks host, List<FeedItem> contacts) {
        super();
        // The inflater is taken from the host activity once, at construction, and reused for every
        // new row.
        inflater = (LayoutInflater) host.getHostActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        navigator = host;
        this.contacts = contacts;
    }

	/**
	 * A photo URL of null shows the built-in contacts drawable. Any other value, including an
	 * empty string, is passed to ImageLoader.loadUrl with the shared circle transformation. The
	 * pos argument is not read.
	 */
	private void bindAvatar(ImageHolder holder, FeedItem feedItem, int pos) {
		if (feedItem.getPhotoUrl() == null) {
			holder.image.setImageResource(Drawable2.contacts);
		} else {
			ImageLoader.loadUrl(holder.image, feedItem.getPhotoUrl(), imageCache);
		}
    }

    /**
     * Replaces the reference rather than copying the list, then notifies observers so visible rows
     * are rebound from the new list.
     */
    public void setContacts(List<FeedItem> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    /**
     * Adds the three text views to the image field and index field inherited from ImageHolder.
     */
    static public class CommentViewHolder extends ImageHolder {
        public TextView nameView;
        public TextView commentView;
        public TextView dateView;
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CommentViewHolder holder;
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it. Recycled rows reuse the holder from the tag instead of repeating the
        // findViewById lookups.
        if (convertView == null) {
        	convertView = inflater.inflate(Layout.comment_list_item, parent,
	                    false);        	
        	holder = new CommentViewHolder();
            holder.nameView = (TextView) convertView.findViewById(ViewIds.who);
	        holder.commentView = (TextView) convertView.findViewById(ViewIds.comment);
        	holder.image = (SimpleDraweeView) convertView.findViewById(ViewIds.profile_picture);
        	holder.dateView = (TextView) convertView.findViewById(ViewIds.date);
            convertView.setTag(holder);
        } else {
        	holder = (CommentViewHolder) convertView.getTag();
        }
        	
	    FeedItem contact = contacts.get(position);
	
	    holder.nameView.setText(contact.getName());
        holder.dateView.setText(DateFormatter.formatDate(contact));
	    holder.commentView.setText(contact.getComment());
        // Records which position the holder now shows, because a recycled holder still carries the
        // index of its previous row.
        holder.index = position;
	    
        bindAvatar(holder, contact, position);
	
		return convertView;
	}
}
