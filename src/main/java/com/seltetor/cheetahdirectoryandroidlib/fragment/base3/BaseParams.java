package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

/**
 * The Class BaseParams.
 */
public class BaseParams {

  /** The is cancelled. */
  public boolean isCancelled;
  
  /** The is success. */
  public boolean isSuccess;
  
  /** The error code. */
  public int errorCode;
}
