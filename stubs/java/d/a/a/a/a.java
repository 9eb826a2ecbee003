/*
 * Stand-in for cwac-sacklist's SackOfViewsAdapter, which this project calls under its minified name
 * d.a.a.a.a and no registry serves; written from this project's callers. A list adapter over a
 * fixed list of views: each row is its view, with a view type of its own so rows are never
 * recycled into one another; rows are not enabled unless a subclass says so.
 */
package d.a.a.a;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class a extends BaseAdapter {
    private final List<View> views;

    public a(List<View> views) {
        this.views = new ArrayList<View>(views);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, views.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return views.get(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
