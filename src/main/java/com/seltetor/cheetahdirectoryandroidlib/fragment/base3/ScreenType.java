package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

/**
 * ScreenType names the screens that can be shown.
 */
public enum ScreenType {

  /** The calendar. */
  Calendar,

  /** The feed. */
  Feed,

  /** The discussion. */
  Discussion,

  /** The groupListing. */
  GroupListing,

  /** The group home. */
  GroupHome,

  /** The group/member profile screen. */
  Profile,

  /** The profile private. */
  ProfilePrivate,

  /** The group contact profile. */
  Contact,

  /** The contact listing. */
  ContactListing,

  /** The favorites. */
  Favorites,

  /** The web fragment. */
  WebFragment,

  /** The registration. */
  Registration,

  /** The activation. */
  Activation,

  /** The planet. */
  Planet,

  /** The contacts filter. */
  ContactsFilter,

  /** The bottom box. */
  BottomBox,

  /** The file pick form. */
  FilePickForm,

  /** The comments. */
  Comments,

  /**
   * Check-in and membership screens follow. Inserting a constant above an existing one shifts that
   * constant's ordinal().
   */
  SelfCheckin,

  SelfAdminCheckin,

  SelfAdminScan,

  QRCodeMembershipCard,

  CheckInMap,

  CheckInMapless,

  /**
   * SelectCheckInAccounts fragment
   */
  SelectCheckInAccounts

}
