/*
 * Feeds a paged contact list to a RecyclerView, mixing loaded contacts, border rows with a
 * negative contact id, letter separators and placeholders for unloaded rows. setStats supplies
 * per-letter section data and builds position and letter lookups from it. getItemViewType uses
 * these lookups for null rows, and onBindViewHolder uses them to draw a line after each section's
 * last contact. The Scrollable and FastScrollAdapter methods give the fast scroller its letter
 * indicator and section start positions. DIFF_CALLBACK matches rows across list updates by contact
 * id and ordering last name, and row taps reach OnContactClickListener through the view tag.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview;

import com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview.holders.ContactViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.andraskindler.quickscroll.Scrollable;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.checkin.display.ContactGroupFormatter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ContactsStats;
import com.seltetor.cheetahdirectoryandroidlib.image.loader.ImageLoader;
import com.seltetor.cheetahdirectoryandroidlib.image.transform.CircleTransformation;
import com.seltetor.cheetahdirectoryandroidlib.view.fastscroll.FastScrollAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of contacts with letter separators and fast-scroll support.
 */
public class ContactsAdapter extends PagedListAdapter<ComplexContact, ContactViewHolder> implements View.OnClickListener, Scrollable, FastScrollAdapter {
    public interface OnContactClickListener {
        void onContactClick(ComplexContact c);
    }

    private CircleTransformation photoConfig = new CircleTransformation(45, 0.17f);
    private Long highlightId;

    /**
     * lastNameFirst and showSubtitle only affect the group text built by ContactGroupFormatter.
     */
    private boolean lastNameFirst = false;
    private boolean showSubtitle = true;

    public ContactsAdapter(boolean lastNameFirst, OnContactClickListener listener) {
        super(ContactsAdapter.DIFF_CALLBACK);
        this.lastNameFirst = lastNameFirst;
        this.contactClickListener = listener;
    }

    private OnContactClickListener contactClickListener;

    /**
     * Compares contacts for the paged list diff.
     */
    public final static DiffUtil.ItemCallback<ComplexContact> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ComplexContact>() {

                @Override
                public boolean areContentsTheSame(final ComplexContact newItem,
                                            final ComplexContact oldItem) {
                    // Content equality is whatever ComplexContact.equals defines.
                    return newItem.equals(oldItem);
                }

                @Override
                public boolean areItemsTheSame(final ComplexContact newItem,
                                            final ComplexContact oldItem) {

                    // A null last name on either item becomes "" so equals cannot throw and a
                    // null matches a null.
                    String newLastName = newItem.getOrd_lastName() == null ? "" : newItem.getOrd_lastName();
                    String oldLastName = oldItem.getOrd_lastName() == null ? "" : oldItem.getOrd_lastName();

                    // The same row means the same contact id and the same ordering last name, so a
                    // contact whose sorting name changes counts as a different row.
                    boolean retval = newItem.getContactId() == oldItem.getContactId() &&
                        newLastName.equals(oldLastName);

                    return retval;
                }
            };

    // Stats-related state

    private List<ContactsStats> letterStats;
    /**
     * isLastInSection looks letters up in lowercase, while positionByLetter stores them
     * uppercased; statsByPosition is keyed by each section's start row.
     */
    private Map<String,ContactsStats> statsByLetter;
    private HashMap<Integer,ContactsStats> statsByPosition;
    private HashMap<String,Integer> positionByLetter;

    // Stats-related functions

    private boolean isLastInSection(ComplexContact item, int position) {
        // Contacts with no last name never get a section-end line.
        if (item.getLastName() == null) return false;
        if (item.getLastName().isEmpty()) return false;

        char c = item.getLastName().charAt(0);
        String letter = String.valueOf(c).toLowerCase();
        ContactsStats cs = statsByLetter.get(letter);
        if (cs == null) return false;

        // A section starts at cs.position and covers rowcount rows: with position 10 and rowcount
        // 4, the last row is 13.
        if (cs.position + cs.rowcount - 1 == position) {
            return true;
        }

        return false;
    }

    @Override
    public HashMap<String, Integer> getSectionPositions() {
        // Before setStats runs, the fast scroller gets an empty map instead of null.
        return positionByLetter == null ? new HashMap<>() : positionByLetter;
    }

    @Override
    public int getScrollPosition(int beginIndex, int endIndex) {
        // Always 0, whatever the range.
        return 0;
    }

    @Override
    public String getIndicatorForPosition(int beginIndex, int endIndex) {
        // Only beginIndex is used: the indicator is the first character of that row's last name,
        // case unchanged, or "?" for an unloaded row.
        ComplexContact cc = getContact(beginIndex);
        if (cc == null) return "?";
        // Loaded contacts without a last name also show "?".
        if (cc.getLastName() == null || cc.getLastName().isEmpty()) return "?";
        return String.valueOf(cc.getLastName().charAt(0));
    }

    /**
     * The views: 0 contact, 1 border contact, 2 placeholder, 3 letter separator.
     */
    @Override
    public int getItemViewType(int position) {
        ComplexContact cc = getContact(position);

        if (cc == null) {
            // Null rows are unloaded slots; those at a section start become separators (3), and
            // the rest become placeholders (2).
            if (statsByPosition.containsKey(position)) return 3;
            return 2;
        }

        // A negative contact id marks a border row.
        return cc.getContactId() < 0L ? 1 : 0;
    }

    public ComplexContact getContact(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                ComplexContact cc = getContact(position);
                if (cc == null) return;

                holder.userIcon.setImageURI(cc.getPhotoUrl());
                ImageLoader.loadUrl(holder.userIcon, cc.getPhotoUrl(), photoConfig);

                if (cc.isFavorite()) {
                    holder.favoriteIcon.setSelected(true);
                    holder.favoriteIcon.setVisibility(View.VISIBLE);
                }
                else {
                    holder.favoriteIcon.setSelected(false);
                    holder.favoriteIcon.setVisibility(View.GONE);
                }

                holder.groups.setText(ContactGroupFormatter.formatGroupNames(cc, highlightId, lastNameFirst, showSubtitle));

                holder.firstName.setText(cc.getFirstName() + " " + cc.getLastName());

                // Tag and listener are set on each bind so a recycled holder reports the contact
                // it now shows.
                holder.itemView.setTag(cc);
                holder.itemView.setOnClickListener(this);

                // Separator below the last contact of a letter section
                if (isLastInSection(cc, position)) {
                    holder.separator.setVisibility(View.VISIBLE);
                }
                else {
                    holder.separator.setVisibility(View.GONE);
                }

                break;
            }
            case 1: {
                ComplexContact cc = getContact(position);
                if (cc == null) return;

                // Border rows show their own last name, uppercased, as the header text.
                holder.alphabetHeader.setText(cc.getLastName().toUpperCase());
                break;
            }
            case 2: {
                holder.clearContent();
                return;
            }
            case 3: {
                // Separator text comes from the stats entry's letter; with no entry, only the
                // header is cleared.
                ContactsStats cs = statsByPosition.get(position);
                if (cs == null) {
                    holder.clearAlphabetHeader();
                    return;
                }
                holder.alphabetHeader.setText(cs.letter.toUpperCase());
            }
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.contact_item, parent, false);
                return new ContactViewHolder(view);
            }
            // Types 1 and 3 both use the border-contact layout, because 3 has no case of its own
            // and falls to default.
            case 1:
            default: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.contacts_border_contact, parent, false);
                return new ContactViewHolder(view);
            }
            case 2: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(Layout.contact_null_item, parent, false);
                return new ContactViewHolder(view);
            }
        }
    }

    /**
     * Passed to ContactGroupFormatter for every contact row; it is stored without a refresh, so
     * rows show it when they are next bound.
     */
    public void setHighlightId(Long highlightId) {
        this.highlightId = highlightId;
    }

    public void setStats(Map<String, ContactsStats> statsByLetter, List<ContactsStats> statsList) {
        this.statsByLetter = statsByLetter;
        this.letterStats = statsList;
        // The lookups are rebuilt on each call and nothing is refreshed here, so rows already on
        // screen keep their old separators until they are rebound.
        this.statsByPosition = new HashMap<>();

        // Each section is stored under its start row; two sections with the same position leave
        // only the one iterated last.
        for (ContactsStats cs : this.statsByLetter.values()) {
            statsByPosition.put(cs.position, cs);
        }

        positionByLetter = new HashMap<>();

        for (String letter : this.statsByLetter.keySet()) {
            // Keys are uppercased for the fast scroller, so letters that differ only in case end
            // up as one entry.
            positionByLetter.put(letter.toUpperCase(), this.statsByLetter.get(letter).position);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the contact set when a type 0 row was bound.
        if (contactClickListener != null) {
            ComplexContact cc = (ComplexContact) view.getTag();
            contactClickListener.onContactClick(cc);
        }
    }
}
