/*
 * Holds a DialogController reference and an enabled flag as a BaseItem state object, with no
 * behavior of its own.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DialogController;

class DirectoryActivityState extends BaseItem {
  public DialogController directory;
  public boolean enabled;
}
