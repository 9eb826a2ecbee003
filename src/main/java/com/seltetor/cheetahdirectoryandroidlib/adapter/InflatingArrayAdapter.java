/*
 * Serves as a base ArrayAdapter that inflates one layout resource per row and hands each non-null
 * item to a subclass's bindView. getView reuses the recycled view when one is given and calls
 * createView otherwise. Subclasses only fill views; they never inflate them.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class InflatingArrayAdapter<T> extends ArrayAdapter<T> {

    protected int layoutResource = 0;
    protected LayoutInflater inflater;

    public InflatingArrayAdapter(Activity host, int layoutResource, List<T> items) {
        super(host, layoutResource, items);        
    	
        this.layoutResource = layoutResource;
        inflater = LayoutInflater.from(host); 
    }

    /**
     * A hook subclasses may override to choose a view per item. The default ignores data and
     * inflates the constructor's layout without a parent.
     */
    protected View createView(T data) {
        return inflater.inflate(layoutResource, null);
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {        
        T data = this.getItem(position);
        
        View view = itemView;
        if (view == null) {
            view = createView(data);            
        } 
    
        // Null items are not passed to bindView, so their view is returned unbound and keeps any
        // recycled contents.
        if (data != null) {
            bindView(data, view, position);
        }
        return view;
    }
    
    protected abstract void bindView(T data, View view, int position);
}
