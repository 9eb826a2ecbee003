package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import java.util.List;

/**
 * The Class SelectionParams.
 */
public class SelectionParams extends RightMenuState {

  /**
   * The options.
   */
  public List<String> options;

  /**
   * The selections.
   */
  public List<String> selections;

  /**
   * The choices.
   */
  public List<String> choices;
}
