package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import androidx.core.util.Pair;

import java.util.List;

/**
 * The Class PairedSelectionParams.
 */
public class PairedSelectionParams extends RightMenuState {

  /** The forced. */
  public boolean forced;

  /** The first pairs. */
  public Pair<List<String>, List<String>> firstPairs;

  /** The second pairs. */
  public Pair<List<String>, List<String>> secondPairs;

  /** The third pairs. */
  public Pair<List<String>, List<String>> thirdPairs;
}
