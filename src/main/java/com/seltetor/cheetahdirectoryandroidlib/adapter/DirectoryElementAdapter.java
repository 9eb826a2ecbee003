/*
 * Binds AttributeEntry rows for the group privacy screen. Each row shows a type line built from
 * the entry's description and its attribute category, and a value line with the attribute's value.
 * Inflation and view reuse come from InflatingArrayAdapter, and this class only fills the two text
 * views.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.view.View;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.AttributeCategory;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactAttributeLoader;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeEntry;
import com.seltetor.cheetahdirectoryandroidlib.fragment.GroupPrivacyFragment;

import java.util.List;

public class DirectoryElementAdapter extends InflatingArrayAdapter<AttributeEntry> {

  private ContactAttributeLoader loader;
  private GroupPrivacyFragment fragment;

  public DirectoryElementAdapter(GroupPrivacyFragment fragment,
      int groupId, List<AttributeEntry> items, ContactAttributeLoader loader) {        
    super(fragment.getActivity(), groupId, items);
    this.loader = loader;    
    this.fragment = fragment;
  }

  @Override
  protected void bindView(AttributeEntry entry, View view, int position) {
    
    final TextView typeView = (TextView) view.findViewById(ViewIds.el_type);
    final TextView valueView = (TextView) view.findViewById(ViewIds.el_value);    

    // The category is compared with the SOCIAL enum's name, ignoring case. Non-social rows get the
    // description plus category, for example "Work" and "phone" become "Work phone". Social rows
    // show only the description.
    if (!entry.getAttribute().getCategory().equalsIgnoreCase(AttributeCategory.SOCIAL.name())) {
      typeView.setText(entry.description + " " + entry.getAttribute().getCategory());
    } else {
      typeView.setText(entry.description);
    }
    valueView.setText(entry.getAttribute().getValue());    
  }
}
