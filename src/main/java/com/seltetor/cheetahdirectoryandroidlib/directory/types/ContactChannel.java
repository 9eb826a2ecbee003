package com.seltetor.cheetahdirectoryandroidlib.directory.types;

/**
 * Indicates the way used to reach a contact.
 */
public enum ContactChannel {
  /**
   * Constant order fixes each ordinal, so reorder only if nothing relies on ordinal().
   */
  EMAIL, PHONE, SMS
}
