/*
 * Builds, checks and opens the app's SQLite schema through Room, and hands out one DAO object per
 * data area from a single database instance. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates every table, index and full-text trigger on first open, drops them on
 * destructive migration, removes and re-adds the full-text triggers around migrations, and
 * compares each table on disk with the expected shape before use. createInvalidationTracker
 * registers every table name so observers hear about writes, and clearAllTables empties those same
 * tables inside one transaction. The DAO getters share the instance monitor and build each DAO
 * lazily on first call, and getRequiredTypeConverters reports the converter classes each DAO
 * implementation needs.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AccessTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AccessTypeDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AppCacheDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AppCacheDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AppSubItemDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AppSubItemDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeGroupDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeGroupDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.AttributeTypeDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.CheckInItemDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.CheckInItemDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ComplexAttributeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ComplexAttributeDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ComplexContactDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ComplexContactDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ContactDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.ContactDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.FavoriteDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.FavoriteDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.FeatureDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.FeatureDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupMemberDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupMemberDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupStatusDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.GroupStatusDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.NewSpotDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.NewSpotDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.NotificationChannelDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.NotificationChannelDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PhotoDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PhotoDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionGroupDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionGroupDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionMappingDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionMappingDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.PositionTypeDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RApplicationDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RApplicationDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RecruitDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RecruitDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RelationshipDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RelationshipDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RelationshipTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.RelationshipTypeDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.StatusTypeDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.StatusTypeDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.SyncStatsDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.SyncStatsDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.SyncedModelDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.SyncedModelDao_Impl;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.UserAccountDataDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.UserAccountDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database for AppDatabase: it supplies the open helper, the change tracker, the
 * bulk clear and one lazily built DAO per abstract getter. The unchecked-warning suppression
 * covers the raw generic maps and class lists it builds. All mutable state is the thirty DAO cache
 * fields, each written at most once under the instance lock and read without it afterwards.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached AccessTypeDao, null until accessTypeModel() first runs; volatile so a thread that reads
   * it outside the lock sees an instance fully built by another thread rather than a
   * half-published reference.
   */
  private volatile AccessTypeDao _accessTypeDao;

  /**
   * Cache behind appCacheModel(), filled once under the instance lock and read lock-free on every
   * later call.
   */
  private volatile AppCacheDao _appCacheDao;

  /**
   * Cache behind appSubItemModel(); stays null until that getter is first called, then keeps the
   * same instance for the life of this database object.
   */
  private volatile AppSubItemDao _appSubItemDao;

  /**
   * Cache behind applicationModel(), whose return type is RApplicationDao even though the getter
   * name drops the leading letter.
   */
  private volatile RApplicationDao _rApplicationDao;

  /**
   * Cache behind attributeGroupModel(); volatile for the same lock-free read path as the other DAO
   * fields.
   */
  private volatile AttributeGroupDao _attributeGroupDao;

  /**
   * Cache behind attributeModel(), written once inside the synchronized block of that getter.
   */
  private volatile AttributeDao _attributeDao;

  /**
   * Cache behind attributeTypeModel(); null means the DAO has not been requested yet.
   */
  private volatile AttributeTypeDao _attributeTypeDao;

  /**
   * Cache behind checkInItemModel(), built on first request and reused afterwards.
   */
  private volatile CheckInItemDao _checkInItemDao;

  /**
   * Cache behind complexAttributeModel(); one instance per database object.
   */
  private volatile ComplexAttributeDao _complexAttributeDao;

  /**
   * Cache behind complexContactModel(), read without locking once it is set.
   */
  private volatile ComplexContactDao _complexContactDao;

  /**
   * Cache behind contactModel(); filled lazily like every other DAO field here.
   */
  private volatile ContactDao _contactDao;

  /**
   * Cache behind favoriteDao(), the one getter here whose name ends in Dao rather than Model for a
   * contact-level table.
   */
  private volatile FavoriteDao _favoriteDao;

  /**
   * Cache behind featureModel(); set once, never reset by any code in this class.
   */
  private volatile FeatureDao _featureDao;

  /**
   * Cache behind groupMemberModel(), built under the shared instance monitor.
   */
  private volatile GroupMemberDao _groupMemberDao;

  /**
   * Cache behind groupModel(); volatile so the unlocked null check is reliable across threads.
   */
  private volatile GroupDao _groupDao;

  /**
   * Cache behind newSpotModel(), created on first use.
   */
  private volatile NewSpotDao _newSpotDao;

  /**
   * Cache behind notificationChannelModel(); one shared instance after the first call.
   */
  private volatile NotificationChannelDao _notificationChannelDao;

  /**
   * Cache behind photoModel(), filled inside the synchronized block of that getter.
   */
  private volatile PhotoDao _photoDao;

  /**
   * Cache behind positionGroupModel(); null until first requested.
   */
  private volatile PositionGroupDao _positionGroupDao;

  /**
   * Cache behind positionMappingModel(), built once and reused.
   */
  private volatile PositionMappingDao _positionMappingDao;

  /**
   * Cache behind positionModel(); read lock-free after publication.
   */
  private volatile PositionDao _positionDao;

  /**
   * Cache behind positionTypeModel(), created lazily under the instance lock.
   */
  private volatile PositionTypeDao _positionTypeDao;

  /**
   * Cache behind recruitModel(); the same instance is returned to every caller after the first.
   */
  private volatile RecruitDao _recruitDao;

  /**
   * Cache behind relationshipModel(), set at most once.
   */
  private volatile RelationshipDao _relationshipDao;

  /**
   * Cache behind relationshipTypeModel(); filled on first request.
   */
  private volatile RelationshipTypeDao _relationshipTypeDao;

  /**
   * Cache behind groupStatusModel(); the field type is GroupStatusDao.
   */
  private volatile GroupStatusDao _groupStatusDao;

  /**
   * Cache behind statusTypeModel(), built once under the shared monitor.
   */
  private volatile StatusTypeDao _statusTypeDao;

  /**
   * Cache behind syncStatsModel(); volatile for the double-checked read.
   */
  private volatile SyncStatsDao _syncStatsDao;

  /**
   * Cache behind syncedModelDao(), created on first call and reused afterwards.
   */
  private volatile SyncedModelDao _syncedModelDao;

  /**
   * Cache behind userAccountData(), the getter whose name has no Model or Dao suffix.
   */
  private volatile UserAccountDataDao _userAccountDataDao;

  /**
   * Room calls this once while building the database; it returns the SupportSQLiteOpenHelper that
   * every later read and write goes through. The RoomOpenHelper callback built here decides, on
   * each physical open, whether to create tables, run migrations or validate the existing schema,
   * so any change to the entity set must be reflected in all of the delegate's methods together.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 36 is what the helper compares against the file's stored version to pick
    // create, migrate or open. The two hash strings passed after the delegate are the expected
    // identity hash and a legacy hash; RoomOpenHelper checks the value stored in room_master_table
    // against them and refuses to open on a mismatch, so the identity hash must stay identical to
    // the one inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(36) {
      // Runs only when the database file has no schema yet, or after dropAllTables during a
      // destructive migration; every statement uses IF NOT EXISTS, so a partly built schema does
      // not make it fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite key (accessTypeId, groupId): the same access type id may appear once per
        // group, so rows (5, 1) and (5, 2) coexist while a second (5, 1) conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accesstype` (`accessTypeId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`accessTypeId`, `groupId`))");
        // AUTOINCREMENT makes SQLite assign _id values that only grow and are not reused after
        // deletes; a row inserted with _id 0 or null gets the next value above the highest ever
        // used.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_cache` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationId` INTEGER NOT NULL, `subItemUrl` TEXT, `need_update` INTEGER, `cache_time` TEXT)");
        // Key is (name, date, applicationId), and name and date are NOT NULL because they are key
        // parts; two items with the same name and date under different applications are separate
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_items_cache` (`applicationId` INTEGER NOT NULL, `application_type` TEXT, `groupId` INTEGER, `name` TEXT NOT NULL, `image` TEXT, `url` TEXT, `type` TEXT, `sub_type` TEXT, `appKind` TEXT, `length_minutes` INTEGER, `postedbyId` TEXT, `postedbyName` TEXT, `postedbyPhoto` TEXT, `postedToExtGroupId` TEXT, `postedToGroupName` TEXT, `postedContactId` INTEGER, `postedGroupId` INTEGER, `reminder_time_utc` TEXT, `date` TEXT NOT NULL, `date_utc` TEXT NOT NULL, `fmPostedDate` TEXT, `tmPostedDate` INTEGER, `is_registered` INTEGER, `status` TEXT, `numStatus` INTEGER, `description` TEXT, `has_options` INTEGER, `extra` TEXT, `filebucket_item_id` TEXT, `filebucket_last_comment` TEXT, `filebucket_likes` INTEGER, `filebucket_comment_count` INTEGER, `filebucket_like_names` TEXT, `filebucket_i_like` INTEGER, PRIMARY KEY(`name`, `date`, `applicationId`))");
        // Non-unique index over the same three columns in the same order as the primary key;
        // validation expects it by this exact name and column list.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_items_cache_name_date_applicationId` ON `app_items_cache` (`name`, `date`, `applicationId`)");
        // Single-column key on applicationId, so each application id has exactly one row
        // regardless of groupId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `application` (`applicationId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `extGroupId` TEXT, `name` TEXT, `type` TEXT, `image` TEXT, `reg_url` TEXT, `viewer_xml_url` TEXT, `viewer_hash` TEXT, `timestamp` TEXT, `expiration_time` TEXT, PRIMARY KEY(`applicationId`))");
        // Five-column key including from_vms, so the same attributeId, contact, type and group can
        // exist twice when from_vms differs; value1 to value10 are plain nullable text slots.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attribute` (`attributeId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `attributeTypeId` INTEGER NOT NULL, `value1` TEXT, `value2` TEXT, `value3` TEXT, `value4` TEXT, `value5` TEXT, `value6` TEXT, `value7` TEXT, `value8` TEXT, `value9` TEXT, `value10` TEXT, `vms_modified_date` TEXT, `from_vms` INTEGER NOT NULL, `validated` INTEGER NOT NULL, PRIMARY KEY(`attributeId`, `contactId`, `attributeTypeId`, `groupId`, `from_vms`))");
        // Every column except isPrivate is part of the key, so a row exists per distinct
        // combination of attribute group, contact, group and attribute.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attributegroup` (`attributeGroupId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `attributeId` INTEGER NOT NULL, `isPrivate` INTEGER, PRIMARY KEY(`attributeGroupId`, `contactId`, `groupId`, `attributeId`))");
        // Key (attributeTypeId, groupId, from_vms): one type id may be defined per group and per
        // from_vms value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attributetype` (`attributeTypeId` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `subtype` TEXT, `groupId` INTEGER NOT NULL, `allowedValues` TEXT, `category` TEXT, `from_vms` INTEGER NOT NULL, PRIMARY KEY(`attributeTypeId`, `groupId`, `from_vms`))");
        // Key (registrationId, is_end_user, is_admin): the same registration may be stored up to
        // once per combination of those two flag columns, so a user and an admin view of one
        // registration are separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_items` (`registrationId` INTEGER NOT NULL, `name` TEXT, `date` TEXT, `date_utc` TEXT, `check_in_time` TEXT, `check_in_time_utc` TEXT, `check_in_end_time` TEXT, `check_in_end_time_utc` TEXT, `check_in_closed` INTEGER, `reminder_zone` TEXT, `reminder_time_utc` TEXT, `check_out_time_utc` TEXT, `reminder_out_time_utc` TEXT, `is_registered` INTEGER, `latitude` REAL, `longitude` REAL, `radius` INTEGER NOT NULL, `type` TEXT, `automatic_beacon` INTEGER, `require_check_in_gps` INTEGER, `require_check_out_gps` INTEGER, `require_check_in_beacon` INTEGER, `require_check_out_beacon` INTEGER, `code` TEXT, `is_checked_in` INTEGER, `is_checked_out` INTEGER, `attendee_min` INTEGER NOT NULL, `attendee_max` INTEGER NOT NULL, `attendee_count` INTEGER NOT NULL, `is_admin` INTEGER NOT NULL, `is_flex_shift` INTEGER NOT NULL, `is_end_user` INTEGER NOT NULL, `applicationId` INTEGER NOT NULL, `application_type` TEXT, PRIMARY KEY(`registrationId`, `is_end_user`, `is_admin`))");
        // Lookup index on name, date, applicationId and the two flag columns; its name and column
        // order must match the validation step exactly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_check_in_items_name_date_applicationId_is_end_user_is_admin` ON `check_in_items` (`name`, `date`, `applicationId`, `is_end_user`, `is_admin`)");
        // Carries the same columns and five-column key as attribute, plus type details and
        // favourite and state flags, all of which are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `complex_attribute` (`attributeTypeName` TEXT, `attributeTypeType` TEXT, `attributeTypeSubtype` TEXT, `allowedValues` TEXT, `category` TEXT, `isFavorite` INTEGER NOT NULL, `isEmailFav` INTEGER NOT NULL, `isPhoneFav` INTEGER NOT NULL, `isTextFav` INTEGER NOT NULL, `requireChange` INTEGER NOT NULL, `isRemoveReady` INTEGER NOT NULL, `attributeId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `attributeTypeId` INTEGER NOT NULL, `value1` TEXT, `value2` TEXT, `value3` TEXT, `value4` TEXT, `value5` TEXT, `value6` TEXT, `value7` TEXT, `value8` TEXT, `value9` TEXT, `value10` TEXT, `vms_modified_date` TEXT, `from_vms` INTEGER NOT NULL, `validated` INTEGER NOT NULL, PRIMARY KEY(`attributeId`, `contactId`, `attributeTypeId`, `groupId`, `from_vms`))");
        // Content table for the full-text index below; its single INTEGER PRIMARY KEY on contactId
        // makes contactId the rowid, which is what the triggers use as the full-text docid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `complex_contacts` (`contactId` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `preferredName` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `suffix` TEXT, `photoUrl` TEXT, `thumbnailUrl` TEXT, `isFavorite` INTEGER NOT NULL, `positionTypes` TEXT, `positionTypeIds` TEXT, `positionGroups` TEXT, `positionGroupIds` TEXT, `positionTidsByGids` TEXT, `topLevelGroups` TEXT, `subGroups` TEXT, `groupNames` TEXT, `phoneWork` TEXT, `phoneHome` TEXT, `phoneOther` TEXT, `emailWork` TEXT, `emailHome` TEXT, `emailOther` TEXT, `ord_lastName` TEXT, PRIMARY KEY(`contactId`))");
        // FTS4 with the content option keeps only the search index here and reads column text from
        // complex_contacts by rowid, so this table must be kept in step by the four triggers that
        // follow.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `complex_contact_fts` USING FTS4(`type` TEXT, `title` TEXT, `preferredName` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `suffix` TEXT, `photoUrl` TEXT, `thumbnailUrl` TEXT, content=`complex_contacts`)");
        // Before a complex_contacts row changes, its old index entry is removed while the old text
        // is still readable, because an external-content FTS4 delete needs the old values to find
        // the tokens to drop.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_complex_contact_fts_BEFORE_UPDATE BEFORE UPDATE ON `complex_contacts` BEGIN DELETE FROM `complex_contact_fts` WHERE `docid`=OLD.`rowid`; END");
        // Same removal for deletes; it must run BEFORE the row disappears, since afterwards the
        // index could no longer read the text it has to unindex.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_complex_contact_fts_BEFORE_DELETE BEFORE DELETE ON `complex_contacts` BEGIN DELETE FROM `complex_contact_fts` WHERE `docid`=OLD.`rowid`; END");
        // After an update the new values are indexed under the same rowid; for example changing
        // lastName of contactId 7 first removes docid 7 and then re-adds docid 7 with the new
        // name.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_complex_contact_fts_AFTER_UPDATE AFTER UPDATE ON `complex_contacts` BEGIN INSERT INTO `complex_contact_fts`(`docid`, `type`, `title`, `preferredName`, `firstName`, `middleName`, `lastName`, `suffix`, `photoUrl`, `thumbnailUrl`) VALUES (NEW.`rowid`, NEW.`type`, NEW.`title`, NEW.`preferredName`, NEW.`firstName`, NEW.`middleName`, NEW.`lastName`, NEW.`suffix`, NEW.`photoUrl`, NEW.`thumbnailUrl`); END");
        // After an insert the new row is indexed under its rowid, so a search on firstName finds
        // contacts as soon as they are written.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_complex_contact_fts_AFTER_INSERT AFTER INSERT ON `complex_contacts` BEGIN INSERT INTO `complex_contact_fts`(`docid`, `type`, `title`, `preferredName`, `firstName`, `middleName`, `lastName`, `suffix`, `photoUrl`, `thumbnailUrl`) VALUES (NEW.`rowid`, NEW.`type`, NEW.`title`, NEW.`preferredName`, NEW.`firstName`, NEW.`middleName`, NEW.`lastName`, NEW.`suffix`, NEW.`photoUrl`, NEW.`thumbnailUrl`); END");
        // One row per contactId; photoId is a nullable integer here, and isDeleted is a nullable
        // integer flag rather than a removal of the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`contactId` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `preferredName` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `suffix` TEXT, `photoId` INTEGER, `photoUrl` TEXT, `thumbnailUrl` TEXT, `isDeleted` INTEGER, PRIMARY KEY(`contactId`))");
        // Key (favoriteId, contactId, favoriteContactId); the three default attribute ids are
        // nullable, so a favourite may have no chosen email, SMS or phone entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`favoriteId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `favoriteContactId` INTEGER NOT NULL, `defaultEmailAttributeId` INTEGER, `defaultSMSAttributeId` INTEGER, `defaultPhoneAttributeId` INTEGER, PRIMARY KEY(`favoriteId`, `contactId`, `favoriteContactId`))");
        // Key (featureId, groupId), so each feature id may be configured once per group with its
        // own enabled flag and value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature` (`featureId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `enabled` INTEGER, `value` TEXT, PRIMARY KEY(`featureId`, `groupId`))");
        // Key (groupMemberId, groupId, contactId); access type, status type and expiration are
        // nullable integers kept on the membership row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groupmember` (`groupMemberId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `extUserId` TEXT, `canUploadPhoto` INTEGER, `canUploadFile` INTEGER, `accessTypeId` INTEGER, `statusTypeId` INTEGER, `expirationDate` INTEGER, PRIMARY KEY(`groupMemberId`, `groupId`, `contactId`))");
        // The table name groups is also an SQLite keyword, which is why it stays quoted; any
        // hand-written SQL against it needs the same quoting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`groupId` INTEGER NOT NULL, `name` TEXT, `extGroupId` TEXT, `description` TEXT, `type` TEXT, `photoId` INTEGER, `parentGroupId` INTEGER, `topLevelGroupId` INTEGER, `membersCount` INTEGER, `organizationId` TEXT, `homepage` TEXT, `status` TEXT, `menuItems` TEXT, `priority` INTEGER, `isGroupOn` INTEGER, `isDeleted` INTEGER, PRIMARY KEY(`groupId`))");
        // Key (feature_name, topLevelGroupId), both NOT NULL, so each named feature has one
        // enabled value per top-level group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_features` (`feature_name` TEXT NOT NULL, `topLevelGroupId` INTEGER NOT NULL, `enabled` INTEGER, PRIMARY KEY(`feature_name`, `topLevelGroupId`))");
        // Key (groupId, contactId); name and contactName are not part of the key, so writing a new
        // name for the same pair conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_spots` (`name` TEXT, `groupId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `contactName` TEXT, PRIMARY KEY(`groupId`, `contactId`))");
        // Key (name, gid) with a NOT NULL removed integer, so a channel is marked rather than
        // deleted by this column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_channels` (`name` TEXT NOT NULL, `gid` INTEGER NOT NULL, `removed` INTEGER NOT NULL, PRIMARY KEY(`name`, `gid`))");
        // Key (photoId, contactId, from_vms), allowing the same photo id per contact once for each
        // from_vms value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`photoId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `uploadDateTime` TEXT, `photoUrl` TEXT, `thumbnailUrl` TEXT, `from_vms` INTEGER NOT NULL, PRIMARY KEY(`photoId`, `contactId`, `from_vms`))");
        // Only positionId is the key; type, group and contact ids are NOT NULL but a contact may
        // hold many positions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `position` (`positionId` INTEGER NOT NULL, `positionTypeId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `syncReferenceNumber` TEXT, PRIMARY KEY(`positionId`))");
        // Key (positionGroupId, groupId), so position group ids are scoped per group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `position_group` (`positionGroupId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`positionGroupId`, `groupId`))");
        // All three columns form the key, so the table only records which position types belong to
        // which position groups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `position_mapping` (`positionMappingId` INTEGER NOT NULL, `positionGroupId` INTEGER NOT NULL, `positionTypeId` INTEGER NOT NULL, PRIMARY KEY(`positionMappingId`, `positionGroupId`, `positionTypeId`))");
        // Key (positionTypeId, groupId); accessTypeId is NOT NULL, so every position type row must
        // name an access type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `position_type` (`positionTypeId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `accessTypeId` INTEGER NOT NULL, `name` TEXT, `syncReferenceNumber` TEXT, PRIMARY KEY(`positionTypeId`, `groupId`))");
        // Keyed by contactId alone; photoId is TEXT here while contact and groups store photoId as
        // INTEGER, and validation expects TEXT for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recruit` (`contactId` INTEGER NOT NULL, `extContactId` TEXT, `groupId` INTEGER, `extGroupId` TEXT, `preferredName` TEXT, `title` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `photoUrl` TEXT, `photoId` TEXT, `thumbnailUrl` TEXT, `lastFailedRequest` INTEGER, PRIMARY KEY(`contactId`))");
        // Keyed by relationshipId alone; the two contact ids and the type id are NOT NULL,
        // isParent is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `relationship` (`relationshipId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `relatedContactId` INTEGER NOT NULL, `relationshipTypeId` INTEGER NOT NULL, `isParent` INTEGER, PRIMARY KEY(`relationshipId`))");
        // Keyed by relationshipTypeId alone, so a type id is unique across groups even though
        // groupId is stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `relationshiptype` (`relationshipTypeId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`relationshipTypeId`))");
        // Key (statusId, groupId); contactId is stored but not part of the key, so one status id
        // per group holds only one contact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `status` (`statusId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`statusId`, `groupId`))");
        // Keyed by statusTypeId alone, like relationshiptype.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statustype` (`statusTypeId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`statusTypeId`))");
        // Every column is part of the six-column key, so a row records one synced model occurrence
        // and a repeated identical write conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `synced_model` (`sync_id` INTEGER NOT NULL, `modelName` TEXT NOT NULL, `model_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, `second_id` INTEGER NOT NULL, PRIMARY KEY(`sync_id`, `model_id`, `modelName`, `group_id`, `contact_id`, `second_id`))");
        // Index over the same six columns, listed in the key's order; its long name must match the
        // one validation checks.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_synced_model_sync_id_model_id_modelName_group_id_contact_id_second_id` ON `synced_model` (`sync_id`, `model_id`, `modelName`, `group_id`, `contact_id`, `second_id`)");
        // Key (startStamp, endStamp): one statistics row per sync run window, with success and the
        // three item counters all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_stats` (`startStamp` INTEGER NOT NULL, `endStamp` INTEGER NOT NULL, `success` INTEGER NOT NULL, `items_new` INTEGER NOT NULL, `items_modified` INTEGER NOT NULL, `items_deleted` INTEGER NOT NULL, PRIMARY KEY(`startStamp`, `endStamp`))");
        // Keyed by id; all other columns are nullable, including the stored token text and the
        // dirty flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_account_data` (`id` INTEGER NOT NULL, `myContactId` INTEGER, `encryptedToken` TEXT, `topGroupId` INTEGER, `extUserIds` TEXT, `homePages` TEXT, `statuses` TEXT, `menuItems` TEXT, `groupPriorities` TEXT, `isDbDirty` INTEGER, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table, created last so it only exists once the entity tables
        // above were created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so rerunning creation
        // overwrites the stored identity hash rather than adding a second row; on later opens the
        // helper reads this value back and compares it with the expected hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8423bc56f772d7823916ca08d5259624')");
      }

      // Called for a destructive migration: every table, including the full-text table, is dropped
      // and then createAllTables rebuilds an empty schema, so all stored data is lost. Dropping
      // complex_contacts also removes its four triggers, since SQLite drops a table's triggers
      // with it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `accesstype`");
        _db.execSQL("DROP TABLE IF EXISTS `app_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `app_items_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `application`");
        _db.execSQL("DROP TABLE IF EXISTS `attribute`");
        _db.execSQL("DROP TABLE IF EXISTS `attributegroup`");
        _db.execSQL("DROP TABLE IF EXISTS `attributetype`");
        _db.execSQL("DROP TABLE IF EXISTS `check_in_items`");
        _db.execSQL("DROP TABLE IF EXISTS `complex_attribute`");
        _db.execSQL("DROP TABLE IF EXISTS `complex_contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `complex_contact_fts`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `feature`");
        _db.execSQL("DROP TABLE IF EXISTS `groupmember`");
        _db.execSQL("DROP TABLE IF EXISTS `groups`");
        _db.execSQL("DROP TABLE IF EXISTS `my_features`");
        _db.execSQL("DROP TABLE IF EXISTS `new_spots`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_channels`");
        _db.execSQL("DROP TABLE IF EXISTS `photo`");
        _db.execSQL("DROP TABLE IF EXISTS `position`");
        _db.execSQL("DROP TABLE IF EXISTS `position_group`");
        _db.execSQL("DROP TABLE IF EXISTS `position_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `position_type`");
        _db.execSQL("DROP TABLE IF EXISTS `recruit`");
        _db.execSQL("DROP TABLE IF EXISTS `relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `relationshiptype`");
        _db.execSQL("DROP TABLE IF EXISTS `status`");
        _db.execSQL("DROP TABLE IF EXISTS `statustype`");
        _db.execSQL("DROP TABLE IF EXISTS `synced_model`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_stats`");
        _db.execSQL("DROP TABLE IF EXISTS `user_account_data`");
        // Callbacks registered on the database builder are told about the wipe after all drops
        // have run; a null list means none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file and only forwards the event to registered
      // callbacks in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation, migration or validation have passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored first, because the invalidation tracker set up next and
        // any callback may issue statements through the database object.
        mDatabase = _db;
        // Sets up change tracking on this connection before callbacks run, so writes made by an
        // onOpen callback are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the full-text sync triggers before migrations run, so migration statements that
      // rewrite complex_contacts do not fire index updates against a table that may be changing
      // shape.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Re-adds the four triggers after migrations; their text must stay the same as in
      // createAllTables, or a migrated file and a freshly created file would keep the index in
      // step differently.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_complex_contact_fts_BEFORE_UPDATE BEFORE UPDATE ON `complex_contacts` BEGIN DELETE FROM `complex_contact_fts` WHERE `docid`=OLD.`rowid`; END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_complex_contact_fts_BEFORE_DELETE BEFORE DELETE ON `complex_contacts` BEGIN DELETE FROM `complex_contact_fts` WHERE `docid`=OLD.`rowid`; END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_complex_contact_fts_AFTER_UPDATE AFTER UPDATE ON `complex_contacts` BEGIN INSERT INTO `complex_contact_fts`(`docid`, `type`, `title`, `preferredName`, `firstName`, `middleName`, `lastName`, `suffix`, `photoUrl`, `thumbnailUrl`) VALUES (NEW.`rowid`, NEW.`type`, NEW.`title`, NEW.`preferredName`, NEW.`firstName`, NEW.`middleName`, NEW.`lastName`, NEW.`suffix`, NEW.`photoUrl`, NEW.`thumbnailUrl`); END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_complex_contact_fts_AFTER_INSERT AFTER INSERT ON `complex_contacts` BEGIN INSERT INTO `complex_contact_fts`(`docid`, `type`, `title`, `preferredName`, `firstName`, `middleName`, `lastName`, `suffix`, `photoUrl`, `thumbnailUrl`) VALUES (NEW.`rowid`, NEW.`type`, NEW.`title`, NEW.`preferredName`, NEW.`firstName`, NEW.`middleName`, NEW.`lastName`, NEW.`suffix`, NEW.`photoUrl`, NEW.`thumbnailUrl`); END");
      }

      // Compares every table on disk with the shape the entities expect and returns a failure for
      // the first one that differs, with the entity class and both descriptions in the message;
      // success is only returned after all tables pass. Each Column is built as name, SQL type,
      // NOT NULL flag, position in the primary key counted from 1 (0 when not a key column),
      // default value and origin marker.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacities equal the column counts; accessTypeId gets key position 1 and groupId
        // position 2, the same order as PRIMARY KEY(accessTypeId, groupId).
        final HashMap<String, TableInfo.Column> _columnsAccesstype = new HashMap<String, TableInfo.Column>(3);
        _columnsAccesstype.put("accessTypeId", new TableInfo.Column("accessTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccesstype.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccesstype.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccesstype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccesstype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccesstype = new TableInfo("accesstype", _columnsAccesstype, _foreignKeysAccesstype, _indicesAccesstype);
        // A table absent from the file reads back with no columns, so it fails the equality below
        // just as a wrong column would.
        final TableInfo _existingAccesstype = TableInfo.read(_db, "accesstype");
        // Equality covers columns, key positions, foreign keys and indices, so a mismatch in any
        // of them, such as a column that became nullable, stops the open.
        if (! _infoAccesstype.equals(_existingAccesstype)) {
          return new RoomOpenHelper.ValidationResult(false, "accesstype(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AccessType).\n"
                  + " Expected:\n" + _infoAccesstype + "\n"
                  + " Found:\n" + _existingAccesstype);
        }
        // Only _id is a key column here, at position 1; applicationId is NOT NULL but outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsAppCache = new HashMap<String, TableInfo.Column>(5);
        _columnsAppCache.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCache.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCache.put("subItemUrl", new TableInfo.Column("subItemUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCache.put("need_update", new TableInfo.Column("need_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCache.put("cache_time", new TableInfo.Column("cache_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppCache = new TableInfo("app_cache", _columnsAppCache, _foreignKeysAppCache, _indicesAppCache);
        final TableInfo _existingAppCache = TableInfo.read(_db, "app_cache");
        if (! _infoAppCache.equals(_existingAppCache)) {
          return new RoomOpenHelper.ValidationResult(false, "app_cache(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppCacheProxy).\n"
                  + " Expected:\n" + _infoAppCache + "\n"
                  + " Found:\n" + _existingAppCache);
        }
        // Key positions follow the PRIMARY KEY clause, not column order: name is 1, date is 2 and
        // applicationId is 3, even though applicationId is listed first; the expected index must
        // also be present under its exact name.
        final HashMap<String, TableInfo.Column> _columnsAppItemsCache = new HashMap<String, TableInfo.Column>(34);
        _columnsAppItemsCache.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("application_type", new TableInfo.Column("application_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("sub_type", new TableInfo.Column("sub_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("appKind", new TableInfo.Column("appKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("length_minutes", new TableInfo.Column("length_minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("postedbyId", new TableInfo.Column("postedbyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("postedbyName", new TableInfo.Column("postedbyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("postedbyPhoto", new TableInfo.Column("postedbyPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("postedToExtGroupId", new TableInfo.Column("postedToExtGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("postedToGroupName", new TableInfo.Column("postedToGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("postedContactId", new TableInfo.Column("postedContactId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("postedGroupId", new TableInfo.Column("postedGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("reminder_time_utc", new TableInfo.Column("reminder_time_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("date_utc", new TableInfo.Column("date_utc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("fmPostedDate", new TableInfo.Column("fmPostedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("tmPostedDate", new TableInfo.Column("tmPostedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("is_registered", new TableInfo.Column("is_registered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("numStatus", new TableInfo.Column("numStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("has_options", new TableInfo.Column("has_options", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("filebucket_item_id", new TableInfo.Column("filebucket_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("filebucket_last_comment", new TableInfo.Column("filebucket_last_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("filebucket_likes", new TableInfo.Column("filebucket_likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("filebucket_comment_count", new TableInfo.Column("filebucket_comment_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("filebucket_like_names", new TableInfo.Column("filebucket_like_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemsCache.put("filebucket_i_like", new TableInfo.Column("filebucket_i_like", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppItemsCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppItemsCache = new HashSet<TableInfo.Index>(1);
        _indicesAppItemsCache.add(new TableInfo.Index("index_app_items_cache_name_date_applicationId", false, Arrays.asList("name", "date", "applicationId")));
        final TableInfo _infoAppItemsCache = new TableInfo("app_items_cache", _columnsAppItemsCache, _foreignKeysAppItemsCache, _indicesAppItemsCache);
        final TableInfo _existingAppItemsCache = TableInfo.read(_db, "app_items_cache");
        if (! _infoAppItemsCache.equals(_existingAppItemsCache)) {
          return new RoomOpenHelper.ValidationResult(false, "app_items_cache(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem).\n"
                  + " Expected:\n" + _infoAppItemsCache + "\n"
                  + " Found:\n" + _existingAppItemsCache);
        }
        // applicationId is the only key column; groupId is NOT NULL but position 0.
        final HashMap<String, TableInfo.Column> _columnsApplication = new HashMap<String, TableInfo.Column>(11);
        _columnsApplication.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("extGroupId", new TableInfo.Column("extGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("reg_url", new TableInfo.Column("reg_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("viewer_xml_url", new TableInfo.Column("viewer_xml_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("viewer_hash", new TableInfo.Column("viewer_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("expiration_time", new TableInfo.Column("expiration_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplication = new TableInfo("application", _columnsApplication, _foreignKeysApplication, _indicesApplication);
        final TableInfo _existingApplication = TableInfo.read(_db, "application");
        if (! _infoApplication.equals(_existingApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "application(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication).\n"
                  + " Expected:\n" + _infoApplication + "\n"
                  + " Found:\n" + _existingApplication);
        }
        // Positions trace the key (attributeId, contactId, attributeTypeId, groupId, from_vms):
        // attributeTypeId is 3 and groupId is 4 although groupId is declared first among the two.
        final HashMap<String, TableInfo.Column> _columnsAttribute = new HashMap<String, TableInfo.Column>(17);
        _columnsAttribute.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("attributeTypeId", new TableInfo.Column("attributeTypeId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value1", new TableInfo.Column("value1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value2", new TableInfo.Column("value2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value3", new TableInfo.Column("value3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value4", new TableInfo.Column("value4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value5", new TableInfo.Column("value5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value6", new TableInfo.Column("value6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value7", new TableInfo.Column("value7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value8", new TableInfo.Column("value8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value9", new TableInfo.Column("value9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("value10", new TableInfo.Column("value10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("vms_modified_date", new TableInfo.Column("vms_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("from_vms", new TableInfo.Column("from_vms", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("validated", new TableInfo.Column("validated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttribute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttribute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttribute = new TableInfo("attribute", _columnsAttribute, _foreignKeysAttribute, _indicesAttribute);
        final TableInfo _existingAttribute = TableInfo.read(_db, "attribute");
        if (! _infoAttribute.equals(_existingAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "attribute(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute).\n"
                  + " Expected:\n" + _infoAttribute + "\n"
                  + " Found:\n" + _existingAttribute);
        }
        // All four id columns are key parts at positions 1 to 4, and isPrivate is the only
        // nullable column.
        final HashMap<String, TableInfo.Column> _columnsAttributegroup = new HashMap<String, TableInfo.Column>(5);
        _columnsAttributegroup.put("attributeGroupId", new TableInfo.Column("attributeGroupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributegroup.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributegroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributegroup.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributegroup.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributegroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttributegroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttributegroup = new TableInfo("attributegroup", _columnsAttributegroup, _foreignKeysAttributegroup, _indicesAttributegroup);
        final TableInfo _existingAttributegroup = TableInfo.read(_db, "attributegroup");
        if (! _infoAttributegroup.equals(_existingAttributegroup)) {
          return new RoomOpenHelper.ValidationResult(false, "attributegroup(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeGroup).\n"
                  + " Expected:\n" + _infoAttributegroup + "\n"
                  + " Found:\n" + _existingAttributegroup);
        }
        // Key positions 1, 2 and 3 fall on attributeTypeId, groupId and from_vms; the text columns
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsAttributetype = new HashMap<String, TableInfo.Column>(8);
        _columnsAttributetype.put("attributeTypeId", new TableInfo.Column("attributeTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributetype.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributetype.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributetype.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributetype.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributetype.put("allowedValues", new TableInfo.Column("allowedValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributetype.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributetype.put("from_vms", new TableInfo.Column("from_vms", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributetype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttributetype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttributetype = new TableInfo("attributetype", _columnsAttributetype, _foreignKeysAttributetype, _indicesAttributetype);
        final TableInfo _existingAttributetype = TableInfo.read(_db, "attributetype");
        if (! _infoAttributetype.equals(_existingAttributetype)) {
          return new RoomOpenHelper.ValidationResult(false, "attributetype(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType).\n"
                  + " Expected:\n" + _infoAttributetype + "\n"
                  + " Found:\n" + _existingAttributetype);
        }
        // From the key (registrationId, is_end_user, is_admin), is_end_user is position 2 and
        // is_admin position 3; radius and the attendee counters are NOT NULL, and latitude and
        // longitude are REAL.
        final HashMap<String, TableInfo.Column> _columnsCheckInItems = new HashMap<String, TableInfo.Column>(34);
        _columnsCheckInItems.put("registrationId", new TableInfo.Column("registrationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("date_utc", new TableInfo.Column("date_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("check_in_time", new TableInfo.Column("check_in_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("check_in_time_utc", new TableInfo.Column("check_in_time_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("check_in_end_time", new TableInfo.Column("check_in_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("check_in_end_time_utc", new TableInfo.Column("check_in_end_time_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("check_in_closed", new TableInfo.Column("check_in_closed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("reminder_zone", new TableInfo.Column("reminder_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("reminder_time_utc", new TableInfo.Column("reminder_time_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("check_out_time_utc", new TableInfo.Column("check_out_time_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("reminder_out_time_utc", new TableInfo.Column("reminder_out_time_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("is_registered", new TableInfo.Column("is_registered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("automatic_beacon", new TableInfo.Column("automatic_beacon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("require_check_in_gps", new TableInfo.Column("require_check_in_gps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("require_check_out_gps", new TableInfo.Column("require_check_out_gps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("require_check_in_beacon", new TableInfo.Column("require_check_in_beacon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("require_check_out_beacon", new TableInfo.Column("require_check_out_beacon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("is_checked_in", new TableInfo.Column("is_checked_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("is_checked_out", new TableInfo.Column("is_checked_out", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("attendee_min", new TableInfo.Column("attendee_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("attendee_max", new TableInfo.Column("attendee_max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("attendee_count", new TableInfo.Column("attendee_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("is_flex_shift", new TableInfo.Column("is_flex_shift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("is_end_user", new TableInfo.Column("is_end_user", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInItems.put("application_type", new TableInfo.Column("application_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInItems = new HashSet<TableInfo.Index>(1);
        _indicesCheckInItems.add(new TableInfo.Index("index_check_in_items_name_date_applicationId_is_end_user_is_admin", false, Arrays.asList("name", "date", "applicationId", "is_end_user", "is_admin")));
        final TableInfo _infoCheckInItems = new TableInfo("check_in_items", _columnsCheckInItems, _foreignKeysCheckInItems, _indicesCheckInItems);
        final TableInfo _existingCheckInItems = TableInfo.read(_db, "check_in_items");
        if (! _infoCheckInItems.equals(_existingCheckInItems)) {
          return new RoomOpenHelper.ValidationResult(false, "check_in_items(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem).\n"
                  + " Expected:\n" + _infoCheckInItems + "\n"
                  + " Found:\n" + _existingCheckInItems);
        }
        // Same key positions as attribute, with the extra favourite and state flags all NOT NULL
        // and outside the key.
        final HashMap<String, TableInfo.Column> _columnsComplexAttribute = new HashMap<String, TableInfo.Column>(28);
        _columnsComplexAttribute.put("attributeTypeName", new TableInfo.Column("attributeTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("attributeTypeType", new TableInfo.Column("attributeTypeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("attributeTypeSubtype", new TableInfo.Column("attributeTypeSubtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("allowedValues", new TableInfo.Column("allowedValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("isEmailFav", new TableInfo.Column("isEmailFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("isPhoneFav", new TableInfo.Column("isPhoneFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("isTextFav", new TableInfo.Column("isTextFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("requireChange", new TableInfo.Column("requireChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("isRemoveReady", new TableInfo.Column("isRemoveReady", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("attributeTypeId", new TableInfo.Column("attributeTypeId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value1", new TableInfo.Column("value1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value2", new TableInfo.Column("value2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value3", new TableInfo.Column("value3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value4", new TableInfo.Column("value4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value5", new TableInfo.Column("value5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value6", new TableInfo.Column("value6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value7", new TableInfo.Column("value7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value8", new TableInfo.Column("value8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value9", new TableInfo.Column("value9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("value10", new TableInfo.Column("value10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("vms_modified_date", new TableInfo.Column("vms_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("from_vms", new TableInfo.Column("from_vms", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexAttribute.put("validated", new TableInfo.Column("validated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplexAttribute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplexAttribute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplexAttribute = new TableInfo("complex_attribute", _columnsComplexAttribute, _foreignKeysComplexAttribute, _indicesComplexAttribute);
        final TableInfo _existingComplexAttribute = TableInfo.read(_db, "complex_attribute");
        if (! _infoComplexAttribute.equals(_existingComplexAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "complex_attribute(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute).\n"
                  + " Expected:\n" + _infoComplexAttribute + "\n"
                  + " Found:\n" + _existingComplexAttribute);
        }
        // contactId is the only key column; isFavorite is NOT NULL while all text columns,
        // including the search columns, are nullable.
        final HashMap<String, TableInfo.Column> _columnsComplexContacts = new HashMap<String, TableInfo.Column>(26);
        _columnsComplexContacts.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("preferredName", new TableInfo.Column("preferredName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("positionTypes", new TableInfo.Column("positionTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("positionTypeIds", new TableInfo.Column("positionTypeIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("positionGroups", new TableInfo.Column("positionGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("positionGroupIds", new TableInfo.Column("positionGroupIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("positionTidsByGids", new TableInfo.Column("positionTidsByGids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("topLevelGroups", new TableInfo.Column("topLevelGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("subGroups", new TableInfo.Column("subGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("groupNames", new TableInfo.Column("groupNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("phoneWork", new TableInfo.Column("phoneWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("phoneHome", new TableInfo.Column("phoneHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("phoneOther", new TableInfo.Column("phoneOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("emailWork", new TableInfo.Column("emailWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("emailHome", new TableInfo.Column("emailHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("emailOther", new TableInfo.Column("emailOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplexContacts.put("ord_lastName", new TableInfo.Column("ord_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplexContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplexContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplexContacts = new TableInfo("complex_contacts", _columnsComplexContacts, _foreignKeysComplexContacts, _indicesComplexContacts);
        final TableInfo _existingComplexContacts = TableInfo.read(_db, "complex_contacts");
        if (! _infoComplexContacts.equals(_existingComplexContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "complex_contacts(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact).\n"
                  + " Expected:\n" + _infoComplexContacts + "\n"
                  + " Found:\n" + _existingComplexContacts);
        }
        // The full-text table is checked through FtsTableInfo, which compares its name, its nine
        // column names and the options parsed from the creation SQL; contactId is not among the
        // indexed columns.
        final HashSet<String> _columnsComplexContactFts = new HashSet<String>(9);
        _columnsComplexContactFts.add("type");
        _columnsComplexContactFts.add("title");
        _columnsComplexContactFts.add("preferredName");
        _columnsComplexContactFts.add("firstName");
        _columnsComplexContactFts.add("middleName");
        _columnsComplexContactFts.add("lastName");
        _columnsComplexContactFts.add("suffix");
        _columnsComplexContactFts.add("photoUrl");
        _columnsComplexContactFts.add("thumbnailUrl");
        // This SQL must match the statement in createAllTables, since the content option read from
        // it is part of the comparison.
        final FtsTableInfo _infoComplexContactFts = new FtsTableInfo("complex_contact_fts", _columnsComplexContactFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `complex_contact_fts` USING FTS4(`type` TEXT, `title` TEXT, `preferredName` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `suffix` TEXT, `photoUrl` TEXT, `thumbnailUrl` TEXT, content=`complex_contacts`)");
        final FtsTableInfo _existingComplexContactFts = FtsTableInfo.read(_db, "complex_contact_fts");
        if (! _infoComplexContactFts.equals(_existingComplexContactFts)) {
          return new RoomOpenHelper.ValidationResult(false, "complex_contact_fts(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContactFTS).\n"
                  + " Expected:\n" + _infoComplexContactFts + "\n"
                  + " Found:\n" + _existingComplexContactFts);
        }
        // contactId is the key; photoId is expected as a nullable INTEGER in this table.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(12);
        _columnsContact.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("preferredName", new TableInfo.Column("preferredName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("photoId", new TableInfo.Column("photoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (! _infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // The three id columns take key positions 1 to 3; the default attribute ids stay nullable.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(6);
        _columnsFavorite.put("favoriteId", new TableInfo.Column("favoriteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("favoriteContactId", new TableInfo.Column("favoriteContactId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("defaultEmailAttributeId", new TableInfo.Column("defaultEmailAttributeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("defaultSMSAttributeId", new TableInfo.Column("defaultSMSAttributeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("defaultPhoneAttributeId", new TableInfo.Column("defaultPhoneAttributeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // featureId and groupId are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsFeature = new HashMap<String, TableInfo.Column>(5);
        _columnsFeature.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeature = new TableInfo("feature", _columnsFeature, _foreignKeysFeature, _indicesFeature);
        final TableInfo _existingFeature = TableInfo.read(_db, "feature");
        if (! _infoFeature.equals(_existingFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "feature(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature).\n"
                  + " Expected:\n" + _infoFeature + "\n"
                  + " Found:\n" + _existingFeature);
        }
        // groupMemberId, groupId and contactId are key positions 1 to 3; the remaining membership
        // details are nullable.
        final HashMap<String, TableInfo.Column> _columnsGroupmember = new HashMap<String, TableInfo.Column>(9);
        _columnsGroupmember.put("groupMemberId", new TableInfo.Column("groupMemberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupmember.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupmember.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupmember.put("extUserId", new TableInfo.Column("extUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupmember.put("canUploadPhoto", new TableInfo.Column("canUploadPhoto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupmember.put("canUploadFile", new TableInfo.Column("canUploadFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupmember.put("accessTypeId", new TableInfo.Column("accessTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupmember.put("statusTypeId", new TableInfo.Column("statusTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupmember.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupmember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupmember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupmember = new TableInfo("groupmember", _columnsGroupmember, _foreignKeysGroupmember, _indicesGroupmember);
        final TableInfo _existingGroupmember = TableInfo.read(_db, "groupmember");
        if (! _infoGroupmember.equals(_existingGroupmember)) {
          return new RoomOpenHelper.ValidationResult(false, "groupmember(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMember).\n"
                  + " Expected:\n" + _infoGroupmember + "\n"
                  + " Found:\n" + _existingGroupmember);
        }
        // groupId is the sole key column; the other fifteen columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(16);
        _columnsGroups.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("extGroupId", new TableInfo.Column("extGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("photoId", new TableInfo.Column("photoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("parentGroupId", new TableInfo.Column("parentGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("topLevelGroupId", new TableInfo.Column("topLevelGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("membersCount", new TableInfo.Column("membersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("organizationId", new TableInfo.Column("organizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("homepage", new TableInfo.Column("homepage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("menuItems", new TableInfo.Column("menuItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("isGroupOn", new TableInfo.Column("isGroupOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // feature_name is TEXT NOT NULL at key position 1 and topLevelGroupId is position 2.
        final HashMap<String, TableInfo.Column> _columnsMyFeatures = new HashMap<String, TableInfo.Column>(3);
        _columnsMyFeatures.put("feature_name", new TableInfo.Column("feature_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFeatures.put("topLevelGroupId", new TableInfo.Column("topLevelGroupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFeatures.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyFeatures = new TableInfo("my_features", _columnsMyFeatures, _foreignKeysMyFeatures, _indicesMyFeatures);
        final TableInfo _existingMyFeatures = TableInfo.read(_db, "my_features");
        if (! _infoMyFeatures.equals(_existingMyFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "my_features(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.MyFeature).\n"
                  + " Expected:\n" + _infoMyFeatures + "\n"
                  + " Found:\n" + _existingMyFeatures);
        }
        // groupId and contactId are key positions 1 and 2, while name, declared first, is outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsNewSpots = new HashMap<String, TableInfo.Column>(4);
        _columnsNewSpots.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewSpots.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewSpots.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewSpots.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewSpots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewSpots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewSpots = new TableInfo("new_spots", _columnsNewSpots, _foreignKeysNewSpots, _indicesNewSpots);
        final TableInfo _existingNewSpots = TableInfo.read(_db, "new_spots");
        if (! _infoNewSpots.equals(_existingNewSpots)) {
          return new RoomOpenHelper.ValidationResult(false, "new_spots(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NewSpot).\n"
                  + " Expected:\n" + _infoNewSpots + "\n"
                  + " Found:\n" + _existingNewSpots);
        }
        // name and gid form the key, and removed is NOT NULL outside it.
        final HashMap<String, TableInfo.Column> _columnsNotificationChannels = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationChannels.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationChannels.put("gid", new TableInfo.Column("gid", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationChannels.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationChannels = new TableInfo("notification_channels", _columnsNotificationChannels, _foreignKeysNotificationChannels, _indicesNotificationChannels);
        final TableInfo _existingNotificationChannels = TableInfo.read(_db, "notification_channels");
        if (! _infoNotificationChannels.equals(_existingNotificationChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_channels(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel).\n"
                  + " Expected:\n" + _infoNotificationChannels + "\n"
                  + " Found:\n" + _existingNotificationChannels);
        }
        // photoId, contactId and from_vms are key positions 1 to 3.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(6);
        _columnsPhoto.put("photoId", new TableInfo.Column("photoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("uploadDateTime", new TableInfo.Column("uploadDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("from_vms", new TableInfo.Column("from_vms", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(_db, "photo");
        if (! _infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "photo(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // positionId is the only key column; the three other ids are NOT NULL at position 0.
        final HashMap<String, TableInfo.Column> _columnsPosition = new HashMap<String, TableInfo.Column>(7);
        _columnsPosition.put("positionId", new TableInfo.Column("positionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosition.put("positionTypeId", new TableInfo.Column("positionTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosition.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosition.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosition.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosition.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosition.put("syncReferenceNumber", new TableInfo.Column("syncReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosition = new TableInfo("position", _columnsPosition, _foreignKeysPosition, _indicesPosition);
        final TableInfo _existingPosition = TableInfo.read(_db, "position");
        if (! _infoPosition.equals(_existingPosition)) {
          return new RoomOpenHelper.ValidationResult(false, "position(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Position).\n"
                  + " Expected:\n" + _infoPosition + "\n"
                  + " Found:\n" + _existingPosition);
        }
        // positionGroupId and groupId are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsPositionGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsPositionGroup.put("positionGroupId", new TableInfo.Column("positionGroupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPositionGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPositionGroup = new TableInfo("position_group", _columnsPositionGroup, _foreignKeysPositionGroup, _indicesPositionGroup);
        final TableInfo _existingPositionGroup = TableInfo.read(_db, "position_group");
        if (! _infoPositionGroup.equals(_existingPositionGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "position_group(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionGroup).\n"
                  + " Expected:\n" + _infoPositionGroup + "\n"
                  + " Found:\n" + _existingPositionGroup);
        }
        // All three columns are key parts in declared order.
        final HashMap<String, TableInfo.Column> _columnsPositionMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsPositionMapping.put("positionMappingId", new TableInfo.Column("positionMappingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionMapping.put("positionGroupId", new TableInfo.Column("positionGroupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionMapping.put("positionTypeId", new TableInfo.Column("positionTypeId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPositionMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPositionMapping = new TableInfo("position_mapping", _columnsPositionMapping, _foreignKeysPositionMapping, _indicesPositionMapping);
        final TableInfo _existingPositionMapping = TableInfo.read(_db, "position_mapping");
        if (! _infoPositionMapping.equals(_existingPositionMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "position_mapping(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionMapping).\n"
                  + " Expected:\n" + _infoPositionMapping + "\n"
                  + " Found:\n" + _existingPositionMapping);
        }
        // positionTypeId and groupId form the key; accessTypeId must be NOT NULL to pass.
        final HashMap<String, TableInfo.Column> _columnsPositionType = new HashMap<String, TableInfo.Column>(5);
        _columnsPositionType.put("positionTypeId", new TableInfo.Column("positionTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionType.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionType.put("accessTypeId", new TableInfo.Column("accessTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionType.put("syncReferenceNumber", new TableInfo.Column("syncReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPositionType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPositionType = new TableInfo("position_type", _columnsPositionType, _foreignKeysPositionType, _indicesPositionType);
        final TableInfo _existingPositionType = TableInfo.read(_db, "position_type");
        if (! _infoPositionType.equals(_existingPositionType)) {
          return new RoomOpenHelper.ValidationResult(false, "position_type(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionType).\n"
                  + " Expected:\n" + _infoPositionType + "\n"
                  + " Found:\n" + _existingPositionType);
        }
        // contactId is the only key column; photoId is expected as TEXT here.
        final HashMap<String, TableInfo.Column> _columnsRecruit = new HashMap<String, TableInfo.Column>(13);
        _columnsRecruit.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("extContactId", new TableInfo.Column("extContactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("extGroupId", new TableInfo.Column("extGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("preferredName", new TableInfo.Column("preferredName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("photoId", new TableInfo.Column("photoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruit.put("lastFailedRequest", new TableInfo.Column("lastFailedRequest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecruit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecruit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecruit = new TableInfo("recruit", _columnsRecruit, _foreignKeysRecruit, _indicesRecruit);
        final TableInfo _existingRecruit = TableInfo.read(_db, "recruit");
        if (! _infoRecruit.equals(_existingRecruit)) {
          return new RoomOpenHelper.ValidationResult(false, "recruit(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit).\n"
                  + " Expected:\n" + _infoRecruit + "\n"
                  + " Found:\n" + _existingRecruit);
        }
        // relationshipId is the sole key column; the contact and type ids are NOT NULL outside it.
        final HashMap<String, TableInfo.Column> _columnsRelationship = new HashMap<String, TableInfo.Column>(6);
        _columnsRelationship.put("relationshipId", new TableInfo.Column("relationshipId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("relatedContactId", new TableInfo.Column("relatedContactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("relationshipTypeId", new TableInfo.Column("relationshipTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("isParent", new TableInfo.Column("isParent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationship = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationship = new TableInfo("relationship", _columnsRelationship, _foreignKeysRelationship, _indicesRelationship);
        final TableInfo _existingRelationship = TableInfo.read(_db, "relationship");
        if (! _infoRelationship.equals(_existingRelationship)) {
          return new RoomOpenHelper.ValidationResult(false, "relationship(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Relationship).\n"
                  + " Expected:\n" + _infoRelationship + "\n"
                  + " Found:\n" + _existingRelationship);
        }
        // relationshipTypeId is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsRelationshiptype = new HashMap<String, TableInfo.Column>(3);
        _columnsRelationshiptype.put("relationshipTypeId", new TableInfo.Column("relationshipTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshiptype.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshiptype.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationshiptype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationshiptype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationshiptype = new TableInfo("relationshiptype", _columnsRelationshiptype, _foreignKeysRelationshiptype, _indicesRelationshiptype);
        final TableInfo _existingRelationshiptype = TableInfo.read(_db, "relationshiptype");
        if (! _infoRelationshiptype.equals(_existingRelationshiptype)) {
          return new RoomOpenHelper.ValidationResult(false, "relationshiptype(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RelationshipType).\n"
                  + " Expected:\n" + _infoRelationshiptype + "\n"
                  + " Found:\n" + _existingRelationshiptype);
        }
        // statusId and groupId form the key; contactId is NOT NULL but position 0.
        final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsStatus.put("statusId", new TableInfo.Column("statusId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatus = new TableInfo("status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final TableInfo _existingStatus = TableInfo.read(_db, "status");
        if (! _infoStatus.equals(_existingStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "status(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Status).\n"
                  + " Expected:\n" + _infoStatus + "\n"
                  + " Found:\n" + _existingStatus);
        }
        // statusTypeId is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsStatustype = new HashMap<String, TableInfo.Column>(3);
        _columnsStatustype.put("statusTypeId", new TableInfo.Column("statusTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatustype.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatustype.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatustype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatustype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatustype = new TableInfo("statustype", _columnsStatustype, _foreignKeysStatustype, _indicesStatustype);
        final TableInfo _existingStatustype = TableInfo.read(_db, "statustype");
        if (! _infoStatustype.equals(_existingStatustype)) {
          return new RoomOpenHelper.ValidationResult(false, "statustype(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.StatusType).\n"
                  + " Expected:\n" + _infoStatustype + "\n"
                  + " Found:\n" + _existingStatustype);
        }
        // Key order (sync_id, model_id, modelName, group_id, contact_id, second_id) gives model_id
        // position 2 and modelName position 3, the reverse of their declaration order; the
        // six-column index is checked as well.
        final HashMap<String, TableInfo.Column> _columnsSyncedModel = new HashMap<String, TableInfo.Column>(6);
        _columnsSyncedModel.put("sync_id", new TableInfo.Column("sync_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncedModel.put("modelName", new TableInfo.Column("modelName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncedModel.put("model_id", new TableInfo.Column("model_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncedModel.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncedModel.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncedModel.put("second_id", new TableInfo.Column("second_id", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncedModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncedModel = new HashSet<TableInfo.Index>(1);
        _indicesSyncedModel.add(new TableInfo.Index("index_synced_model_sync_id_model_id_modelName_group_id_contact_id_second_id", false, Arrays.asList("sync_id", "model_id", "modelName", "group_id", "contact_id", "second_id")));
        final TableInfo _infoSyncedModel = new TableInfo("synced_model", _columnsSyncedModel, _foreignKeysSyncedModel, _indicesSyncedModel);
        final TableInfo _existingSyncedModel = TableInfo.read(_db, "synced_model");
        if (! _infoSyncedModel.equals(_existingSyncedModel)) {
          return new RoomOpenHelper.ValidationResult(false, "synced_model(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncedModel).\n"
                  + " Expected:\n" + _infoSyncedModel + "\n"
                  + " Found:\n" + _existingSyncedModel);
        }
        // startStamp and endStamp are key positions 1 and 2; all six columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSyncStats = new HashMap<String, TableInfo.Column>(6);
        _columnsSyncStats.put("startStamp", new TableInfo.Column("startStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncStats.put("endStamp", new TableInfo.Column("endStamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncStats.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncStats.put("items_new", new TableInfo.Column("items_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncStats.put("items_modified", new TableInfo.Column("items_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncStats.put("items_deleted", new TableInfo.Column("items_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncStats = new TableInfo("sync_stats", _columnsSyncStats, _foreignKeysSyncStats, _indicesSyncStats);
        final TableInfo _existingSyncStats = TableInfo.read(_db, "sync_stats");
        if (! _infoSyncStats.equals(_existingSyncStats)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_stats(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.SyncStats).\n"
                  + " Expected:\n" + _infoSyncStats + "\n"
                  + " Found:\n" + _existingSyncStats);
        }
        // id is the only key column and the only NOT NULL one.
        final HashMap<String, TableInfo.Column> _columnsUserAccountData = new HashMap<String, TableInfo.Column>(10);
        _columnsUserAccountData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("myContactId", new TableInfo.Column("myContactId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("encryptedToken", new TableInfo.Column("encryptedToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("topGroupId", new TableInfo.Column("topGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("extUserIds", new TableInfo.Column("extUserIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("homePages", new TableInfo.Column("homePages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("statuses", new TableInfo.Column("statuses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("menuItems", new TableInfo.Column("menuItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("groupPriorities", new TableInfo.Column("groupPriorities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountData.put("isDbDirty", new TableInfo.Column("isDbDirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAccountData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAccountData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAccountData = new TableInfo("user_account_data", _columnsUserAccountData, _foreignKeysUserAccountData, _indicesUserAccountData);
        final TableInfo _existingUserAccountData = TableInfo.read(_db, "user_account_data");
        if (! _infoUserAccountData.equals(_existingUserAccountData)) {
          return new RoomOpenHelper.ValidationResult(false, "user_account_data(com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData).\n"
                  + " Expected:\n" + _infoUserAccountData + "\n"
                  + " Found:\n" + _existingUserAccountData);
        }
        // Reached only when every table matched, which lets the helper go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8423bc56f772d7823916ca08d5259624", "a3286aa7a71d457eabbff5fde746be71");
    // A null name gives an in-memory database; the callback set here is the RoomOpenHelper built
    // above, so creation, migration and validation all run on first connection.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the helper type can be swapped there
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers which tables changed after a write; it must list every
   * table, since a table left out of the list would never notify anyone.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers of complex_contact_fts are tracked through complex_contacts, because a virtual
    // table cannot carry the triggers the tracker relies on and its contents only change when the
    // content table does.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("complex_contact_fts", "complex_contacts");
    // Empty because the schema defines no database views.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accesstype","app_cache","app_items_cache","application","attribute","attributegroup","attributetype","check_in_items","complex_attribute","complex_contacts","complex_contact_fts","contact","favorite","feature","groupmember","groups","my_features","new_spots","notification_channels","photo","position","position_group","position_mapping","position_type","recruit","relationship","relationshiptype","status","statustype","synced_model","sync_stats","user_account_data");
  }

  /**
   * Deletes every row from every entity table while keeping the schema and the room_master_table
   * identity row, so the database opens normally afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the database object rather than the raw connection lets
      // the invalidation tracker take part, so observers are notified once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `accesstype`");
      _db.execSQL("DELETE FROM `app_cache`");
      _db.execSQL("DELETE FROM `app_items_cache`");
      _db.execSQL("DELETE FROM `application`");
      _db.execSQL("DELETE FROM `attribute`");
      _db.execSQL("DELETE FROM `attributegroup`");
      _db.execSQL("DELETE FROM `attributetype`");
      _db.execSQL("DELETE FROM `check_in_items`");
      _db.execSQL("DELETE FROM `complex_attribute`");
      // Deleting from complex_contacts fires the BEFORE DELETE trigger for each row, which also
      // removes its full-text entry.
      _db.execSQL("DELETE FROM `complex_contacts`");
      _db.execSQL("DELETE FROM `complex_contact_fts`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `feature`");
      _db.execSQL("DELETE FROM `groupmember`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `my_features`");
      _db.execSQL("DELETE FROM `new_spots`");
      _db.execSQL("DELETE FROM `notification_channels`");
      _db.execSQL("DELETE FROM `photo`");
      _db.execSQL("DELETE FROM `position`");
      _db.execSQL("DELETE FROM `position_group`");
      _db.execSQL("DELETE FROM `position_mapping`");
      _db.execSQL("DELETE FROM `position_type`");
      _db.execSQL("DELETE FROM `recruit`");
      _db.execSQL("DELETE FROM `relationship`");
      _db.execSQL("DELETE FROM `relationshiptype`");
      _db.execSQL("DELETE FROM `status`");
      _db.execSQL("DELETE FROM `statustype`");
      _db.execSQL("DELETE FROM `synced_model`");
      _db.execSQL("DELETE FROM `sync_stats`");
      _db.execSQL("DELETE FROM `user_account_data`");
      // Only marked successful after every delete ran; if any statement throws, this is skipped
      // and ending the transaction rolls all deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing the transaction so the connection is
      // not left locked.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had its own
      // transaction open around this call, leaving the freed space unreclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared AccessTypeDao per database object using double-checked locking: the
   * unlocked read serves every call after the first, and only a null field leads into the lock.
   */
  @Override
  public AccessTypeDao accessTypeModel() {
    if (_accessTypeDao != null) {
      return _accessTypeDao;
    } else {
      // Locks on the database object itself, the monitor every DAO getter here shares, so first
      // calls to different getters briefly wait on each other.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // unlocked read and getting the monitor; without it two instances could be made and one
        // discarded.
        if(_accessTypeDao == null) {
          _accessTypeDao = new AccessTypeDao_Impl(this);
        }
        return _accessTypeDao;
      }
    }
  }

  /**
   * Same lazy pattern as accessTypeModel(), backed by _appCacheDao; the DAO is constructed with
   * this database object.
   */
  @Override
  public AppCacheDao appCacheModel() {
    if (_appCacheDao != null) {
      return _appCacheDao;
    } else {
      synchronized(this) {
        if(_appCacheDao == null) {
          _appCacheDao = new AppCacheDao_Impl(this);
        }
        return _appCacheDao;
      }
    }
  }

  /**
   * Lazily builds the AppSubItemDao once under the shared monitor and returns the cached instance
   * on later calls.
   */
  @Override
  public AppSubItemDao appSubItemModel() {
    if (_appSubItemDao != null) {
      return _appSubItemDao;
    } else {
      synchronized(this) {
        if(_appSubItemDao == null) {
          _appSubItemDao = new AppSubItemDao_Impl(this);
        }
        return _appSubItemDao;
      }
    }
  }

  /**
   * Backed by _rApplicationDao; the getter name and field name differ, so a search for one will
   * not find the other.
   */
  @Override
  public RApplicationDao applicationModel() {
    if (_rApplicationDao != null) {
      return _rApplicationDao;
    } else {
      synchronized(this) {
        if(_rApplicationDao == null) {
          _rApplicationDao = new RApplicationDao_Impl(this);
        }
        return _rApplicationDao;
      }
    }
  }

  /**
   * Double-checked lazy creation of the AttributeGroupDao, passing this database to its
   * constructor.
   */
  @Override
  public AttributeGroupDao attributeGroupModel() {
    if (_attributeGroupDao != null) {
      return _attributeGroupDao;
    } else {
      synchronized(this) {
        if(_attributeGroupDao == null) {
          _attributeGroupDao = new AttributeGroupDao_Impl(this);
        }
        return _attributeGroupDao;
      }
    }
  }

  /**
   * Returns the cached AttributeDao, building it inside the lock the first time.
   */
  @Override
  public AttributeDao attributeModel() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDao_Impl(this);
        }
        return _attributeDao;
      }
    }
  }

  /**
   * Lazy, locked creation of AttributeTypeDao; repeated calls return the same object.
   */
  @Override
  public AttributeTypeDao attributeTypeModel() {
    if (_attributeTypeDao != null) {
      return _attributeTypeDao;
    } else {
      synchronized(this) {
        if(_attributeTypeDao == null) {
          _attributeTypeDao = new AttributeTypeDao_Impl(this);
        }
        return _attributeTypeDao;
      }
    }
  }

  /**
   * Builds CheckInItemDao on first request; later callers get the cached instance without locking.
   */
  @Override
  public CheckInItemDao checkInItemModel() {
    if (_checkInItemDao != null) {
      return _checkInItemDao;
    } else {
      synchronized(this) {
        if(_checkInItemDao == null) {
          _checkInItemDao = new CheckInItemDao_Impl(this);
        }
        return _checkInItemDao;
      }
    }
  }

  /**
   * Same double-checked pattern for ComplexAttributeDao.
   */
  @Override
  public ComplexAttributeDao complexAttributeModel() {
    if (_complexAttributeDao != null) {
      return _complexAttributeDao;
    } else {
      synchronized(this) {
        if(_complexAttributeDao == null) {
          _complexAttributeDao = new ComplexAttributeDao_Impl(this);
        }
        return _complexAttributeDao;
      }
    }
  }

  /**
   * Lazily creates ComplexContactDao, the DAO typed for the contact table that feeds the full-text
   * index.
   */
  @Override
  public ComplexContactDao complexContactModel() {
    if (_complexContactDao != null) {
      return _complexContactDao;
    } else {
      synchronized(this) {
        if(_complexContactDao == null) {
          _complexContactDao = new ComplexContactDao_Impl(this);
        }
        return _complexContactDao;
      }
    }
  }

  /**
   * Returns the single ContactDao, created under the instance monitor on first call.
   */
  @Override
  public ContactDao contactModel() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Named favoriteDao rather than favoriteModel, but follows the same lazy, locked creation.
   */
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  /**
   * Lazily builds FeatureDao once and returns the cached object afterwards.
   */
  @Override
  public FeatureDao featureModel() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDao_Impl(this);
        }
        return _featureDao;
      }
    }
  }

  /**
   * Double-checked creation of GroupMemberDao under the shared lock.
   */
  @Override
  public GroupMemberDao groupMemberModel() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          _groupMemberDao = new GroupMemberDao_Impl(this);
        }
        return _groupMemberDao;
      }
    }
  }

  /**
   * Returns the cached GroupDao, building it with this database on first call.
   */
  @Override
  public GroupDao groupModel() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Lazy, locked creation of NewSpotDao.
   */
  @Override
  public NewSpotDao newSpotModel() {
    if (_newSpotDao != null) {
      return _newSpotDao;
    } else {
      synchronized(this) {
        if(_newSpotDao == null) {
          _newSpotDao = new NewSpotDao_Impl(this);
        }
        return _newSpotDao;
      }
    }
  }

  /**
   * Builds NotificationChannelDao once; every later caller receives the same instance.
   */
  @Override
  public NotificationChannelDao notificationChannelModel() {
    if (_notificationChannelDao != null) {
      return _notificationChannelDao;
    } else {
      synchronized(this) {
        if(_notificationChannelDao == null) {
          _notificationChannelDao = new NotificationChannelDao_Impl(this);
        }
        return _notificationChannelDao;
      }
    }
  }

  /**
   * Same double-checked pattern for PhotoDao.
   */
  @Override
  public PhotoDao photoModel() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  /**
   * Lazily creates PositionGroupDao under the instance monitor.
   */
  @Override
  public PositionGroupDao positionGroupModel() {
    if (_positionGroupDao != null) {
      return _positionGroupDao;
    } else {
      synchronized(this) {
        if(_positionGroupDao == null) {
          _positionGroupDao = new PositionGroupDao_Impl(this);
        }
        return _positionGroupDao;
      }
    }
  }

  /**
   * Returns the single PositionMappingDao, creating it the first time.
   */
  @Override
  public PositionMappingDao positionMappingModel() {
    if (_positionMappingDao != null) {
      return _positionMappingDao;
    } else {
      synchronized(this) {
        if(_positionMappingDao == null) {
          _positionMappingDao = new PositionMappingDao_Impl(this);
        }
        return _positionMappingDao;
      }
    }
  }

  /**
   * Double-checked lazy creation of PositionDao.
   */
  @Override
  public PositionDao positionModel() {
    if (_positionDao != null) {
      return _positionDao;
    } else {
      synchronized(this) {
        if(_positionDao == null) {
          _positionDao = new PositionDao_Impl(this);
        }
        return _positionDao;
      }
    }
  }

  /**
   * Builds PositionTypeDao on first request and caches it in the volatile field.
   */
  @Override
  public PositionTypeDao positionTypeModel() {
    if (_positionTypeDao != null) {
      return _positionTypeDao;
    } else {
      synchronized(this) {
        if(_positionTypeDao == null) {
          _positionTypeDao = new PositionTypeDao_Impl(this);
        }
        return _positionTypeDao;
      }
    }
  }

  /**
   * Lazy, locked creation of RecruitDao.
   */
  @Override
  public RecruitDao recruitModel() {
    if (_recruitDao != null) {
      return _recruitDao;
    } else {
      synchronized(this) {
        if(_recruitDao == null) {
          _recruitDao = new RecruitDao_Impl(this);
        }
        return _recruitDao;
      }
    }
  }

  /**
   * Returns the cached RelationshipDao, built inside the lock when still null.
   */
  @Override
  public RelationshipDao relationshipModel() {
    if (_relationshipDao != null) {
      return _relationshipDao;
    } else {
      synchronized(this) {
        if(_relationshipDao == null) {
          _relationshipDao = new RelationshipDao_Impl(this);
        }
        return _relationshipDao;
      }
    }
  }

  /**
   * Same double-checked pattern for RelationshipTypeDao.
   */
  @Override
  public RelationshipTypeDao relationshipTypeModel() {
    if (_relationshipTypeDao != null) {
      return _relationshipTypeDao;
    } else {
      synchronized(this) {
        if(_relationshipTypeDao == null) {
          _relationshipTypeDao = new RelationshipTypeDao_Impl(this);
        }
        return _relationshipTypeDao;
      }
    }
  }

  /**
   * Lazily creates the GroupStatusDao held in _groupStatusDao.
   */
  @Override
  public GroupStatusDao groupStatusModel() {
    if (_groupStatusDao != null) {
      return _groupStatusDao;
    } else {
      synchronized(this) {
        if(_groupStatusDao == null) {
          _groupStatusDao = new GroupStatusDao_Impl(this);
        }
        return _groupStatusDao;
      }
    }
  }

  /**
   * Builds StatusTypeDao once under the shared monitor.
   */
  @Override
  public StatusTypeDao statusTypeModel() {
    if (_statusTypeDao != null) {
      return _statusTypeDao;
    } else {
      synchronized(this) {
        if(_statusTypeDao == null) {
          _statusTypeDao = new StatusTypeDao_Impl(this);
        }
        return _statusTypeDao;
      }
    }
  }

  /**
   * Returns the single SyncStatsDao, creating it on first call.
   */
  @Override
  public SyncStatsDao syncStatsModel() {
    if (_syncStatsDao != null) {
      return _syncStatsDao;
    } else {
      synchronized(this) {
        if(_syncStatsDao == null) {
          _syncStatsDao = new SyncStatsDao_Impl(this);
        }
        return _syncStatsDao;
      }
    }
  }

  /**
   * Named syncedModelDao but follows the same lazy, locked creation as the Model getters.
   */
  @Override
  public SyncedModelDao syncedModelDao() {
    if (_syncedModelDao != null) {
      return _syncedModelDao;
    } else {
      synchronized(this) {
        if(_syncedModelDao == null) {
          _syncedModelDao = new SyncedModelDao_Impl(this);
        }
        return _syncedModelDao;
      }
    }
  }

  /**
   * Lazily builds UserAccountDataDao; the getter has no Model or Dao suffix.
   */
  @Override
  public UserAccountDataDao userAccountData() {
    if (_userAccountDataDao != null) {
      return _userAccountDataDao;
    } else {
      synchronized(this) {
        if(_userAccountDataDao == null) {
          _userAccountDataDao = new UserAccountDataDao_Impl(this);
        }
        return _userAccountDataDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so Room
   * can match them against the converters given to the builder; each of the thirty DAOs returned
   * by the getters appears once as a key, and the map is rebuilt on every call.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppCacheDao.class, AppCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessTypeDao.class, AccessTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppSubItemDao.class, AppSubItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttributeDao.class, AttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttributeGroupDao.class, AttributeGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttributeTypeDao.class, AttributeTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComplexAttributeDao.class, ComplexAttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInItemDao.class, CheckInItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComplexContactDao.class, ComplexContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMemberDao.class, GroupMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationChannelDao.class, NotificationChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PositionDao.class, PositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PositionTypeDao.class, PositionTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PositionGroupDao.class, PositionGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PositionMappingDao.class, PositionMappingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RApplicationDao.class, RApplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecruitDao.class, RecruitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationshipDao.class, RelationshipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationshipTypeDao.class, RelationshipTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusTypeDao.class, StatusTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncStatsDao.class, SyncStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncedModelDao.class, SyncedModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewSpotDao.class, NewSpotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupStatusDao.class, GroupStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserAccountDataDao.class, UserAccountDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureDao.class, FeatureDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
