package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

/**
 * Task result with only integer parameter.
 */
public class IntParams extends BaseParams {

  /** The count. */
  public int count;
}
