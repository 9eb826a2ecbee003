/*
 * Declares five check-in conditions as constants; their order fixes each ordinal.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

/**
 * Condition for checkin.
 */
public enum CheckinDialogType {
  CODE_EXPIRED,
  CHECKIN_SURE,
  CHECKIN_INFO,
  CHECKIN_PLEASE_CHECK_OUT,
  CHECKIN_ALREADY_CHECKED_OUT

}
