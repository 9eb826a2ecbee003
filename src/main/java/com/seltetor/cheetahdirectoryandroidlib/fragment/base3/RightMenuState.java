package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

/**
 * Saved state of a right-hand menu: the applied mode and filters (savedMode, savedFilterA-C) and
 * the working ones still being edited (switchState, savedFilter1-3).
 */
public class RightMenuState extends BaseParams {
  public int savedMode;
  public int savedFilterA;
  public int savedFilterB;
  public int savedFilterC;
  public int switchState;
  public int savedFilter1;
  public int savedFilter2;
  public int savedFilter3;
}
