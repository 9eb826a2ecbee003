/*
 * Lists groups, each with an optional on/off switch, choosing one of five row layouts from
 * read-only mode, the group's on state and whether it is a top-level group. getItemViewType
 * decides the layout, getView inflates that layout when no recycled view is given, and then fills
 * the name, member count and switch. Flipping a switch updates the Group object and the database,
 * then asks the hosting activity to show progress. isEnabled applies the same on-state rule, so
 * rows for groups that are off cannot be clicked unless the adapter is read-only.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.MenuHostCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;

import java.util.List;

public class GroupToggleAdapter extends BaseAdapter {
    
  private LayoutInflater inflater;
  private List<Group> groups;
  private MenuHostCallbacks navigator;
  private int groupItemLayout;
  private int subItemLayout;
  private boolean readOnly;
  /**
   * Must cover every value getItemViewType can return, 0 through 4, so the list recycles each row
   * only into a row of the same type.
   */
  private static int viewTypeCount = 5;
  private Context context;
  
    /**
     * The activity must implement MenuHostCallbacks. If it does not, a ClassCastException is
     * thrown that includes the activity's description. Only the layout used for view types 0 and 1
     * is supplied here.
     */
    public GroupToggleAdapter(Activity activity, boolean readOnly, List<Group> groups, int groupItemLayout) {
        
      this.groupItemLayout = groupItemLayout;
      this.groups = groups;
      this.readOnly = readOnly;
      this.context = activity;
      inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);           
      
      try {
        navigator = (MenuHostCallbacks) activity;
      } catch (final ClassCastException e) {
          throw new ClassCastException(activity.toString()
                  + " should implement INavController interface");
      }  
    }
    
    /**
     * Also supplies the layout inflated for enabled sub groups, view type 2.
     */
    public GroupToggleAdapter(Activity activity, boolean readOnly, List<Group> groups, int groupItemLayout, int subItemLayout) {
        
      this.groupItemLayout = groupItemLayout;
      this.subItemLayout = subItemLayout;      
      this.groups = groups;
      this.readOnly = readOnly;
      this.context = activity;
      inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);           
      
      try {
        navigator = (MenuHostCallbacks) activity;
      } catch (final ClassCastException e) {
          throw new ClassCastException(activity.toString()
                  + " should implement INavController interface");
      }  
    }

	@Override
	public int getCount() {
	    return groups == null ? 0 : groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	// 0: read-only, 1/2: enabled top-level/sub group, 3/4: disabled top-level/sub group
	@Override
	public int getItemViewType(int position) {
	    
	  // Read-only mode is checked first, so every row is type 0 whatever its state. Otherwise a
	  // null top-level group id marks a top-level group.
	  final Group item = groups.get(position);
	  
	  if (this.readOnly) {
	    return 0;
	  }
	  
	  if (item.isGroupOn()) {
	    if (item.getTopLevelGroupId() == null) {
	      return 1;
	    } else {
	      return 2;
	    }
	  } else {
	    if (item.getTopLevelGroupId() == null) {
	      return 3;
	    } else {
	      return 4;
	    }
	  }	  
	}
	
	@Override
	public int getViewTypeCount() {        
	  return viewTypeCount;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    
		final Group item = groups.get(position);
		
		final int itemType = getItemViewType(position);
		
        if (convertView == null) {
            // Recycled views always come from the same view type, so inflation happens only when
            // the list has no view of that type to reuse.
            switch (itemType) {
				case 0:
					convertView = inflater.inflate(groupItemLayout, null);
					break;
				case 1:
					convertView = inflater.inflate(groupItemLayout, null);
					break;
				case 2:				 
					convertView = inflater.inflate(subItemLayout, null);				
					break;
				case 3:
					convertView = inflater.inflate(Layout.group_toplevel_item_off, null);
					break;
				case 4:
				 	convertView = inflater.inflate(Layout.group_toplevel_subitem_off, null);
				 	break;
				default:
					break;
			}
	        
        }
        
        
        
        // The five layouts do not all contain the same views, so each lookup is null-checked
        // before use.
        final TextView name = (TextView) convertView.findViewById(ViewIds.group_name);
        if (name != null) {
          name.setText(item.getName());
        }
        
        // The member count is written only for sub groups, which have a top-level group id.
        if (item.getTopLevelGroupId() != null) {
          final TextView members = (TextView)convertView.findViewById(ViewIds.member_count);
          if (members!= null) { 
            members.setText("" + item.getMembersCount());
          }
        }
        
        final Switch onOff = (Switch)convertView.findViewById(ViewIds.toggleGroup);
        if (onOff != null) {
          // The old listener is removed before setChecked, so a recycled switch does not report
          // the previous group's change as this group's toggle.
          onOff.setOnCheckedChangeListener(null);
          onOff.setChecked(item.isGroupOn());
          onOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              // Updates the in-memory Group first, so later getView and isEnabled calls see the
              // new state. It then writes the change for this group id through the group model and
              // finally asks the host to show progress.
              item.setIsGroupOn(isChecked);                           
              AppDatabase.shared().groupModel().setIsOnForTopAndDescendants(item.getGroupId(), isChecked);
              
              navigator.showProgress3();
              
            }
          });
        }
        
		return convertView;
	}

    /**
     * In read-only mode every row is enabled. Otherwise only groups that are on can be selected.
     */
    @Override
    public boolean isEnabled(int position) {
      
      if (this.readOnly) {
        return true;
      }
      
      final Group item = groups.get(position);
      return item.isGroupOn();
    }
}
