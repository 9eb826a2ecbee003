package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

/**
 * The Search parameters set for filtering different lists of data.
 */
public class SearchParams extends BaseParams {

  /**
   * The force refresh flag.
   */
  public boolean forceRefresh;

  /**
   * The group ids.
   */
  public long[] groupIds = null;

  /**
   * The contact ids.
   */
  public long[] contactIds = null;

  /**
   * The filtered flag.
   */
  public boolean isFiltered = false;

  /**
   * The include archived flag.
   */
  public boolean includeArchived = false;

  /**
   * The only mine flag.
   */
  public boolean onlyMine = false;

  /**
   * The offset.
   */
  public int offset = 0;

  /**
   * The loaded flag.
   */
  public boolean isLoaded = false;

  /**
   * Filter string keyword.
   */
  public String keyword;

  /**
   * The load more flag.
   */
  public boolean loadMore;

  /**
   * The sort order.
   */
  public String sortOrder;

  /**
   * The page size.
   */
  public int pageSize;

  /**
   * The has access flag.
   */
  public boolean hasAccess;
}
