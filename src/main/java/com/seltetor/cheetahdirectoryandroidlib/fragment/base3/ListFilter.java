package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

/**
 * The Enum ListFilter.
 */
public enum ListFilter {

  /**
   * The Filter1.
   */
  Filter1,
  /**
   * The Filter2.
   */
  Filter2,
  /**
   * The Filter3.
   */
  Filter3
}
