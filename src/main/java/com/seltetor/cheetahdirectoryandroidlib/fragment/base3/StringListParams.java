/*
 * Extends RightMenuState with two public name lists, both null until assigned.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import java.util.List;

/**
 * The Class StringListParams.
 */
public class StringListParams extends RightMenuState {

  public List<String> includeNames;
  public List<String> excludeNames;
}
