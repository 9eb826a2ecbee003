/*
 * Stand-in for android-spinnerwheel's AbstractWheel (antistatic.spinnerwheel), which no registry
 * serves; written from this project's callers. A single-choice list: the current item is the
 * checked row; a tap makes that row current (telling the changing listeners) and then tells the
 * clicking listeners.
 */
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

public abstract class AbstractWheel extends ListView {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    private int currentItem;
    private int visibleItems;

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCurrentItem(position);
                for (OnWheelClickedListener listener : clickingListeners) {
                    listener.onItemClicked(AbstractWheel.this, position);
                }
            }
        });
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        setAdapter(adapter);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void setCurrentItem(int index) {
        if (getAdapter() == null || index < 0 || index >= getAdapter().getCount()) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        setItemChecked(index, true);
        // The visible count here only moves the scroll so the current row sits about mid-list:
        // index 7 with 5 visible puts row 5 at the top. The library's wheel uses the count to size
        // itself.
        setSelection(Math.max(0, index - visibleItems / 2));
        if (old != index) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }
}
