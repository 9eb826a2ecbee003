/*
 * Plain mutable holder for contact-list state on top of BaseParams: the contacts, a group name, a
 * search query, saved input and several display flags, with no logic.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;

import java.util.List;

/**
 * The Class ContactListParams.
 */
public class ContactListParams extends BaseParams {

  public boolean allowEmpty;
  /**
   * Starts null, like every object field here; the booleans start false.
   */
  public List<ContactAndProps> contacts;
  public String groupName;
  public boolean sortByName;
  public boolean showAll;
  public boolean showPrivate;
  public boolean isSearching;
  public String query;
  public boolean infoShown;
  public boolean progressShown;
  public boolean optionFlag;
  public String savedInput;
}
