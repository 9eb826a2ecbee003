/*
 * Drives a RecyclerView navigation menu built from two lists joined end to end: adapter positions
 * run through topItems first and then continue into bottomItems. Each item's NmiType, together
 * with the account's menu names for its group, picks one of four row layouts: top row, group
 * heading, bottom row, or hidden row. Icon drawables and their tint are read from theme attributes
 * when the adapter is built. Clicks and setItemSelected both use the selectedItem field to
 * deselect the previously tracked item, then rebind the whole list so row backgrounds are redrawn.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapters.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.AttrRes;
import com.seltetor.cheetahdirectoryandroidlib.ColorRes;
import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.MenuHostCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupListItem;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class NavListAdapter extends RecyclerView.Adapter<NavListAdapter.NavItemViewHolder>
    implements View.OnClickListener {
    /**
     * View type codes returned by getItemViewType and turned back into layouts by
     * onCreateViewHolder.
     */
    private static final int VIEW_TYPE_TOP = 0;
    private static final int VIEW_TYPE_GROUP_NAME = 1;
    private static final int VIEW_TYPE_BOTTOM = 2;
    private static final int VIEW_TYPE_HIDDEN = 3;

    private AdapterView.OnItemClickListener itemClickListener;
    private Activity activity;
    private MenuHostCallbacks navCallback;
    private List<GroupListItem> topItems;
    private List<SelectableGroup> bottomItems;
    private UserAccountData userAccount;
    /**
     * Drawable resource ids from the themed menu array, in array order; getIconIndex returns
     * indexes into this list.
     */
    private List<Integer> iconResourceIds;
    /**
     * Last item selected through onClick or setItemSelected, so that it can be deselected when
     * another item is picked.
     */
    private GroupListItem selectedItem;
    /**
     * Resolved color value, not a resource id, applied as a color filter on icons.
     */
    private int iconTint;
    private LayoutInflater inflater;

    /**
     * Both lists are kept by reference, not copied. loadMenuResources runs here, so the icon list
     * and tint are ready before the first bind.
     */
    public NavListAdapter(Activity activity, MenuHostCallbacks navCallback, List<GroupListItem> topItems,
                          List<SelectableGroup> bottomItems, AdapterView.OnItemClickListener itemClickListener,
                          UserAccountData userAccount) {
        this.topItems = topItems;
        this.bottomItems = bottomItems;
        this.navCallback = navCallback;
        this.itemClickListener = itemClickListener;
        this.userAccount = userAccount;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadMenuResources(activity);
    }

    /**
     * Maps a type to a slot in iconResourceIds. QRCode and Contacts share slot 1, and any unlisted
     * type such as Feed falls to slot 0. CheckinAdmin uses slot 7, so the themed array needs at
     * least eight entries.
     */
    private int getIconIndex(NmiType nmiType) {
        switch (nmiType) {
            case QRCode:
            case Contacts:
                return 1;
            case Profile:
                return 2;
            case Favorites:
                return 3;
            case Spots:
                return 4;
            case Calendar:
                return 5;
            case Checkin:
                return 6;
            case CheckinAdmin:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the themed array is shorter than index + 1.
     */
    private int getIconResourceId(int index) {
        return iconResourceIds.get(index);
    }

    // An item is hidden when there is no account, or when the account's menu names for its group don't include it.
    private boolean isItemHidden(GroupListItem item) {
        // With no account, every item type that getItemViewType checks here is hidden.
        if (userAccount == null) {
            return true;
        }
        Long groupID = item.getGroupID();
        Set<String> names = userAccount.getMenuItemNamesForGroupIdLowercased(groupID);
        // A group with no name set leaves the item visible. Names are compared after lowercasing
        // with Locale.US, which matches the lowercased set the account returns.
        if (names != null) {
            return !names.contains(item.getName().toLowerCase(Locale.US));
        }
        return false;
    }

    /**
     * Rows whose layout has no separator view are skipped. Otherwise the separator shows only
     * while the app is in offline mode.
     */
    private void updateSeparatorVisibility(NavItemViewHolder holder) {
        View separator = holder.separatorView;
        if (separator != null)
        separator.setVisibility(DCApplication.getInstance().isOfflineMode() ? View.VISIBLE : View.GONE);
    }

    /**
     * Positions past the top list are shifted into the bottom list. With 3 top and 2 bottom items,
     * position 4 gives bottomItems.get(1), and positions 5 and above give null.
     */
    public GroupListItem getItem(int position) {
        if (position < 0) {
            return null;
        }
        if (position < topItems.size()) {
            return topItems.get(position);

        }
        if (position < (topItems.size() + bottomItems.size())) {
            return bottomItems.get(position - topItems.size());
        }
        return null;
    }

    /**
     * Name matching ignores case. A null groupId, or an item with a null group, matches any group.
     * The top list is searched before the bottom list and the first match wins. The result pairs
     * the adapter position (bottom indexes are offset by topItems.size()) with the item, or is
     * null when nothing matches.
     */
    public Pair<Integer, GroupListItem> findItemByNameAndGroup(Long groupId, String name) {
        for (int i=0; i<topItems.size(); i++)  {
            GroupListItem item = topItems.get(i);
            if (item.getName().equalsIgnoreCase(name) &&
                 (groupId == null || item.getGroupID() == null || item.getGroupID().equals(groupId))) {
                return Pair.create(i, item);
            }
        }
        for (int i=0; i<bottomItems.size(); i++)  {
            GroupListItem item = bottomItems.get(i);
            if (item.getName().equalsIgnoreCase(name) &&
                    (groupId == null || item.getGroupID() == null || item.getGroupID().equals(groupId))) {
                return Pair.create(i + topItems.size(), item);
            }
        }
        return null;
    }

    /**
     * Same search as findItemByNameAndGroup but with no group check, so the first item with that
     * name in either list is returned.
     */
    public Pair<Integer, GroupListItem> findItemByName(String name) {
        for (int i=0; i<topItems.size(); i++)  {
            GroupListItem item = topItems.get(i);
            if (item.getName().equalsIgnoreCase(name)) {
                return Pair.create(i, item);
            }
        }
        for (int i=0; i<bottomItems.size(); i++)  {
            GroupListItem item = bottomItems.get(i);
            if (item.getName().equalsIgnoreCase(name)) {
                return Pair.create(i + topItems.size(), item);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return topItems.size() + bottomItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item is used without a null check, so the position must be within getItemCount.
        GroupListItem item = getItem(position);
        NmiType nmiType = item.getNMIType();
        // Feed and Profile are never hidden and always use the top layout. The other listed types
        // become hidden or stay top. GroupName is always a heading. AppItem and any unlisted type
        // become hidden or bottom.
        switch (nmiType) {
            case Feed:
            case Profile:
                break;
            case QRCode:
            case Contacts:
            case Favorites:
            case Spots:
            case Calendar:
            case Checkin:
            case CheckinAdmin:
                if (isItemHidden(item)) {
                    return VIEW_TYPE_HIDDEN;
                }
                break;
            case GroupName:
                return VIEW_TYPE_GROUP_NAME;
            case AppItem:
                if (isItemHidden(item)) {
                    return VIEW_TYPE_HIDDEN;
                }
                return VIEW_TYPE_BOTTOM;
            default:
                if (isItemHidden(item)) {
                    return VIEW_TYPE_HIDDEN;
                }
                return VIEW_TYPE_BOTTOM;
        }
        return VIEW_TYPE_TOP;
    }

    @Override
    public void onBindViewHolder(NavItemViewHolder holder, int position) {
        GroupListItem item = getItem(position);
        // The position is written into the tag on every bind because recycled holders move between
        // positions, and onClick reads it back.
        holder.bindPosition(position);
        switch (item.getNMIType()) {
            case Feed:
            case QRCode:
            case Contacts:
            case Profile:
            case Favorites:
            case Spots:
            case Calendar:
            case Checkin:
            case CheckinAdmin:
                // A hidden row's layout may lack these views, so a missing title skips the whole
                // block. The icon comes from the themed array slot for the type.
                if (holder.titleView != null) {
                    holder.titleView.setText(item.getName());
                    int idx = getIconIndex(item.getNMIType());
                    holder.iconView.setImageResource(getIconResourceId(idx));
                    holder.iconView.setColorFilter(iconTint);
                }
                break;
            case GroupName:
                // No null check here: heading layouts are expected to contain a title view.
                holder.titleView.setText(item.getName());
                break;
            case AppItem:
                if (holder.titleView != null) {
                    holder.titleView.setText(item.getName());
                    // Tint is set before the image is loaded from the URL.
                    if (item.getImageLink() != null) {
                        holder.iconView.setColorFilter(iconTint);
                        holder.iconView.setImageURI(item.getImageLink());
                    } else {
                        // A null URI clears any icon left behind by a recycled holder.
                        holder.iconView.setImageURI((String) null);
                    }
                }
                break;
            default:
                break;
        }
        updateSeparatorVisibility(holder);
        // The selected or transparent background is applied only to rows that have a title, so
        // rows without one keep their layout's own background.
        if (holder.titleView != null) {
            if (item.isSelected()) {
                holder.itemView.setBackgroundResource(Drawable2.nav_list_item_bg_pressed);
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(DCApplication.getInstance(), ColorRes.transparent));
            }
        }
    }

    @Override
    public NavItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NavItemViewHolder holder;
        View view;
        switch (viewType) {
            case VIEW_TYPE_TOP:
                view = inflater.inflate(Layout.nav_list_top_item, parent, false);
                holder = new NavItemViewHolder(view, this);
                break;
            case VIEW_TYPE_GROUP_NAME:
                view = inflater.inflate(Layout.nav_list_bottom_item_group_name, parent, false);
                holder = new NavItemViewHolder(view, this);
                break;
            case VIEW_TYPE_HIDDEN:
                view = inflater.inflate(Layout.nav_list_hidden_item, parent, false);
                // Hidden rows get no click listener, so they cannot be tapped.
                holder = new NavItemViewHolder(view, null);
                break;
            case VIEW_TYPE_BOTTOM:
            default:
                view = inflater.inflate(Layout.nav_list_bottom_item, parent, false);
                holder = new NavItemViewHolder(view, this);
                break;
        }
        return holder;
    }

    /**
     * The newly selected item takes the requested state. A different previously selected item is
     * deselected. A full rebind redraws both rows' backgrounds, and it happens even when the
     * position has no item.
     */
    public void setItemSelected(int position, boolean toSelect) {
        // Out-of-range positions produce a null item and change no selection state.
        GroupListItem item = getItem(position);
        if (item != null) {
            item.setSelected(toSelect);
            if (selectedItem != null && item != selectedItem) {
                selectedItem.setSelected(false);
            }
            selectedItem = item;
        }
        notifyDataSetChanged();
    }

    /**
     * Two theme lookups happen here. menuArray resolves to a typed array whose entries become
     * iconResourceIds, with -1 stored for any entry that has no resource. menuIconsColor resolves
     * to a color resource whose value becomes iconTint. Each TypedArray is recycled once it has
     * been read. Calling this again replaces both values.
     */
    public void loadMenuResources(Activity activity) {
        iconResourceIds = new ArrayList<>();
        int[] attr = {AttrRes.menuArray};
        TypedArray attrArr = activity.getTheme().obtainStyledAttributes(attr);
        int iconsResId = attrArr.getResourceId(0, -1);
        attrArr.recycle();
        TypedArray iconsArr = activity.getResources().obtainTypedArray(iconsResId);
        int iconsLen = iconsArr.length();
        for (int i=0; i<iconsLen; i++) {
            iconResourceIds.add(iconsArr.getResourceId(i, -1));
        }
        iconsArr.recycle();
        attr = new int[] {AttrRes.menuIconsColor};
        attrArr = activity.getTheme().obtainStyledAttributes(attr);
        iconsResId = attrArr.getResourceId(0, -1);
        attrArr.recycle();
        iconTint = activity.getResources().getColor(iconsResId);
    }

    @Override
    public void onClick(View v) {
        // The tag was set by bindPosition. Only holders built with this adapter as their listener
        // get here, so hidden rows never do.
        int position = (Integer)v.getTag();
        int type = getItemViewType(position);
        // Taps on headings change nothing and trigger no rebind.
        if (type == VIEW_TYPE_GROUP_NAME) {
            return;
        }
        GroupListItem item = getItem(position);
        if (item != null) {
            // A click toggles the item, so tapping the selected row again deselects it.
            // selectedItem still points at that item afterward.
            item.setSelected(!item.isSelected());
            if (selectedItem != null && selectedItem != item) {
                selectedItem.setSelected(false);
            }
            selectedItem = item;
            if (itemClickListener != null) {
                // No parent or view is passed, and the position doubles as the id.
                itemClickListener.onItemClick(null, null, position, position);
            }
        }
        // Rebinding the whole list redraws the old and the new selection backgrounds.
        notifyDataSetChanged();
    }

    /**
     * Any of the three views may be null, depending on which layout was inflated. The listener is
     * attached to the row's root view.
     */
    public static class NavItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public SimpleDraweeView iconView;
        public View separatorView;
        public NavItemViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.title);
            separatorView = itemView.findViewById(ViewIds.separator);
            iconView = itemView.findViewById(ViewIds.icon);
            itemView.setOnClickListener(listener);
        }

        public void bindPosition(int position) {
            itemView.setTag(position);
        }

    }
}
