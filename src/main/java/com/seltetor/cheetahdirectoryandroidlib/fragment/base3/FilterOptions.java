package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import java.util.Map;
import java.util.Set;

/**
 * The Class FilterOptions.
 */
public class FilterOptions extends SearchParams {

  /** The include contacts. */
  public boolean includeContacts;
  
  /** The include groups. */
  public boolean includeGroups;
  
  /** The include self. */
  public boolean includeSelf;
  
  /** The keys by group. */
  public Map<Long, Set<String>> keysByGroup;
  
  /** The selected keys. */
  public Set<String> selectedKeys;
  
  /** The sort ascending. */
  public boolean sortAscending;

}
