package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.List;

/**
 * The <code>ConcatenatedAdapter</code> class extends the <code>BaseAdapter</code>
 * class to act as a wrapper around a list of ListAdapters, presenting their
 * items one after another as a single list.
 * 
 */
public class ConcatenatedAdapter extends BaseAdapter implements SectionIndexer, com.andraskindler.quickscroll.Scrollable {
    /**
     * Child adapters in insertion order. Their positions are laid end to end, so a child's order
     * here fixes where its rows appear in the combined list.
     */
    protected AdapterList adapters = new AdapterList();


    public ConcatenatedAdapter() {
        super();
    }


    /**
     * Insert a ListAdapter, displaying its resources in order of insertion.
     * 
     * @param adapter
     *            The ListAdapter to append to the adapter list.
     */
    public void addAdapter(ListAdapter adapter) {
        adapters.addAdapter(adapter);
        // Forwards each child's change and invalidate events to this adapter's own observers, so a
        // change in any one child refreshes the whole list.
        adapter.registerDataSetObserver(new ObserverForwarder());
    }

    public void addView(View view) {
        addView(view, false);
    }

    public void addView(View view, boolean clickable) {
        ArrayList<View> views = new ArrayList<View>(1);
        views.add(view);
        addViews(views, clickable);
    }

    public void addViews(List<View> views, boolean clickable) {
        if (clickable) {
            // Clickable views are wrapped so that every row reports itself as enabled.
            addAdapter(new EnabledListAdapter(views));
        } else {
            addAdapter(new d.a.a.a.a(views));
        }
    }


    /*
      Provide access to the contained resources
     */

    static class AdapterList {
        protected ArrayList<AdapterEntry> entries = new ArrayList<AdapterEntry>();
        protected ArrayList<ListAdapter> activeAdapters = null;


        void addAdapter(ListAdapter adapter) {
            entries.add(new AdapterEntry(adapter, true));
            activeAdapters = null;
        }


        List<ListAdapter> getAdapters() {
            // Built on the first call from the entries whose enabled flag is set, then the same
            // list is returned on later calls until another adapter is added.
            if (activeAdapters == null) {
                activeAdapters = new ArrayList<ListAdapter>();
                for (AdapterEntry entry : entries) {
                    if(entry.enabled) {
                        activeAdapters.add(entry.adapter);
                    }
                }
            }

            return activeAdapters;
        }


        List<AdapterEntry> getEntries() {
            return entries;
        }
    }

    static private class AdapterEntry {
        ListAdapter adapter;
        boolean enabled = true;


        AdapterEntry(ListAdapter adapter, boolean enabled) {
            this.adapter = adapter;
            this.enabled = enabled;
        }
    }

    /**
     * Overrides both enabled checks so every wrapped view can be selected and clicked.
     */
    private static class EnabledListAdapter extends d.a.a.a.a {
        public EnabledListAdapter(List<View> views) {
            super(views);
        }


        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }


        @Override
        public boolean isEnabled(int position) {
            return true;
        }
    }


    protected List<ListAdapter> getAdapters() {
        return adapters.getAdapters();
    }


    /**
     * Return the total count of items that would appear when each array is
     * finally parsed into a list view.
     * 
     * @return Combined total size of all lists.
     */
    public int getCount()
    {
        int retval = 0;

        for (ListAdapter adapter : getAdapters()) {
            retval += adapter.getCount();
        }

        return retval;
    }


    /**
     * Given a position, iterate through each list until we reach the one
     * holding that offset, then delegate to that adapter. If we run out of
     * adapters, return null.
     * 
     * @return The item at position, or null.
     */
    public Object getItem(int position)
    {
        // Walks the children, subtracting each count until the position falls inside one. With
        // child counts 3 and 5, position 4 becomes position 1 of the second child. A position at
        // or past the total returns null.
        for (ListAdapter adapter : getAdapters()) {
            int count = adapter.getCount();

            if (position < count) {
                return adapter.getItem(position);
            }

            position -= count;
        }

        return null;
    }


    /**
     * Resolve the item's id by delegating to the child adapter that holds the
     * position.
     * 
     * @return Item id reference, or -1 if the position is out of range.
     */
    public long getItemId(int position)
    {
        for (ListAdapter adapter : getAdapters()) {
            int count = adapter.getCount();

            if (position < count) {
                return adapter.getItemId(position);
            }

            position -= count;
        }

        return -1;
    }


    /**
     * Find the child adapter holding the position and offset its view type by
     * the view type counts of the adapters before it. Otherwise return a
     * value outside the bounds.
     * 
     * @return Type id of the item at position.
     */
    public int getItemViewType(int position) {
        int retval = 0;

        // Loops over all entries, not just the active adapters, so the type offsets line up with
        // getViewTypeCount, which also sums every entry. If child A has 2 types and B has 3, B's
        // type 1 is reported as 3.
        for (AdapterEntry entry : adapters.getEntries()) {
            if(entry.enabled) {
                int count = entry.adapter.getCount();
                if (position < count) {
                    return retval + entry.adapter.getItemViewType(position);
                }

                position -= count;
            }
            // Every entry's view types count toward the offset, enabled or not.
            retval += entry.adapter.getViewTypeCount();
        }

        // A position past the end of every enabled child.
        return IGNORE_ITEM_VIEW_TYPE;
    }


    /**
     * Obtain a view for our items. Similarly to other utility functions, find
     * the cumulative total of elements of our children lists. Once the current
     * position is less than the count of said list, return that list's
     * representation.
     * 
     * @return Views of our list members.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        for (ListAdapter adapter : getAdapters()) {
            int count = adapter.getCount();

            if (position < count) {
                return adapter.getView(position, convertView, parent);
            }

            position -= count;
        }

        return null;
    }


    /**
     * Return the number of view types that we need to consider: the sum of
     * the view type counts of all our children, at least 1.
     * 
     * @return Possible view values.
     */
    public int getViewTypeCount()
    {
        int retval = 0;

        for (AdapterEntry entry : adapters.getEntries()) {
            retval += entry.adapter.getViewTypeCount();
        }

        // A ListView rejects a view type count below 1, so a list with no children still reports
        // one type.
        return Math.max(retval, 1);
    }


    @Override
    public int getScrollPosition(int direction, int position) {
        return 0;
    }

    @Override
    public String getIndicatorForPosition(int direction, int position) {
        return "";
    }


    /**
     * Items are enabled per position, see isEnabled.
     * 
     * @return Always false.
     */
    public boolean areAllItemsEnabled()
    {
        // False makes the list call isEnabled for each position instead of treating every row as
        // enabled.
        return false;
    }


    /**
     * Like the other methods of our children adapters, call the child's
     * function, if it matches criteria, return it. Otherwise, assume that the
     * item is disabled.
     * 
     * @return Item enable status.
     */
    public boolean isEnabled(int position)
    {
        for (ListAdapter adapter : getAdapters()) {
            int count = adapter.getCount();

            if (position < count) {
                return adapter.isEnabled(position);
            }

            position -= count;
        }

        // A position beyond all children counts as disabled.
        return false;
    }


    /*
      SectionIndexer implementations.
     */

    public int getPositionForSection(int section) {
        // Section numbers run on across all indexing children. Item offsets also include the rows
        // of children that are not indexers. With a plain child of 10 rows followed by an indexer
        // with sections [X, Y], section 1 maps to 10 plus that indexer's position for its section
        // 1. An unknown section maps to 0.
        int retval = 0;

        for (ListAdapter adapter : getAdapters()) {
            if (adapter instanceof SectionIndexer) {
                SectionIndexer indexer = (SectionIndexer) adapter;

                Object[] sections = indexer.getSections();
                int count = sections != null ? sections.length : 0;

                if (section < count) {
                    return retval + indexer.getPositionForSection(section);
                }

                if (sections != null) {
                    section -= sections.length;
                }
            }

            retval += adapter.getCount();
        }

        return 0;
    }


    public int getSectionForPosition(int position)
    {
        int retval = 0;

        for (ListAdapter adapter : getAdapters()) {
            int count = adapter.getCount();

            if (position < count) {
                // A position inside a child that is not a SectionIndexer maps to section 0, not to
                // the running offset.
                return adapter instanceof SectionIndexer ? retval
                        + ((SectionIndexer) adapter).getSectionForPosition(position)
                        : 0;
            }

            if (adapter instanceof SectionIndexer) {
                Object[] sections = ((SectionIndexer) adapter).getSections();

                // The offset counts only the sections of indexing children before this one.
                if (sections != null)
                    retval += sections.length;
            }

            position -= count;
        }

        return 0;
    }


    public Object[] getSections()
    {
        ArrayList<Object> allSections = new ArrayList<Object>();

        for (ListAdapter adapter : getAdapters()) {
            if (adapter instanceof SectionIndexer) {
                Object[] sections = ((SectionIndexer) adapter).getSections();

                if (sections != null) {
                    for (int i = 0, count = sections.length; i < count; i++) {
                        allSections.add(sections[i]);
                    }
                }
            }
        }

        // With no sections at all, an empty String array is returned.
        return allSections.size() == 0 ? new String[0] : allSections
                .toArray(new Object[0]);
    }

    /**
     * Re-broadcasts child events as events of this adapter.
     */
    class ObserverForwarder extends DataSetObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    }
}
