package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.filestack.android.Selection;

import java.util.List;

/**
 * The Class FileSelectionParams.
 */
public class FileSelectionParams extends BaseParams {

  /** The file keys. */
  public List<String> fileKeys;
  
  /** The groups. */
  public List<Group> groups;
  
  /** The message. */
  public String message;
  
  /** The subtitle. */
  public String subtitle;
  
  /** The title. */
  public String title;
  
  /** The token. */
  public String token;
  
  /** The max count. */
  public int maxCount;
  
  /** The request code. */
  public int requestCode;
  
  /** The selection. */
  public Selection selection;
}
