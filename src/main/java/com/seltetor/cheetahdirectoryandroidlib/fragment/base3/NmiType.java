package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;

/**
 * Types of named items.
 */
public enum NmiType {

  /** The feed. */
  Feed,

  /** The profile. */
  Profile,

  /** The favorites. */
  Favorites,

  /** The spots. */
  Spots,

  /** The group name. */
  GroupName,

  /** The app item. */
  AppItem,

  /** The calendar. */
  Calendar,

  /** The contacts. */
  Contacts,

  QRCode,

  Checkin,

  CheckinAdmin;

  /**
   * Parses the string and returns the proper NMIType, or Feed if none matches.
   *
   * @param input the type name
   * @return the nMI type
   */
  public static NmiType parse(String input) {
    // A null input throws from trim(). Otherwise the match ignores surrounding spaces and case, so
    // " checkinadmin " gives CheckinAdmin.
    String output = input.trim().toLowerCase(DCApplication.DEFAULT_LOCALE);
    for (NmiType type : NmiType.values()) {
      if (type.toString()
          .equalsIgnoreCase(output)) {
        return type;
      }
    }
    // Any unmatched name, including an empty one, falls back to Feed.
    return NmiType.Feed;

  }
}
