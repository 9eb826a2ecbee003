package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;

import java.util.List;

/**
 * Provides params for listing or filtering available contacts (or groups).
 */
public class GroupListParams extends BaseParams {

  /**
   * Selectable contacts or groups.
   */
  public List<SelectableGroup> feedItems;

  /**
   * Selected items from the list.
   */
  public List<SelectableGroup> selectedItems;

  /**
   * The groups.
   */
  public List<Group> groups;

}
