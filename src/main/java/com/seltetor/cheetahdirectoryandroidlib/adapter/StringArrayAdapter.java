/*
 * Binds two-element string arrays to a dialog row, with index 0 as the type label and index 1 as
 * the value.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;

import java.util.List;

public class StringArrayAdapter extends InflatingArrayAdapter<String[]> {

  public StringArrayAdapter(Activity activity, int res, List<String[]> phones) {        
    super(activity, res, phones);    
  }
  
  /**
   * Each array needs at least two elements. An empty or null type hides the type view with GONE,
   * so the value alone fills the row.
   */
  @Override  
  protected void bindView(String[] data, View view, int position) {
    
    final TextView valueView = (TextView) view.findViewById(ViewIds.dialog_value);    
    final TextView typeView = (TextView) view.findViewById(ViewIds.dialog_type);
    
    if (!TextUtils.isEmpty(data[0])) {
      typeView.setText(data[0]);
    } else {
      typeView.setVisibility(View.GONE);
    }
    valueView.setText(data[1]);    
  }
}
