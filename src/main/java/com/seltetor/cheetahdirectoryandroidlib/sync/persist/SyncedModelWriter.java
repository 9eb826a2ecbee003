/*
 * Writes the parts of a group's synced data into the local database as a GroupDataWriter, with one
 * save method per kind of record. Most save methods share one pattern: they return early on a null
 * or empty list, insert the rows through their DAO, then pass the same list to
 * SyncedModelDao.insertSyncedModels with this writer's syncId. Failures in those methods are
 * caught and sent to CrashReporter with the group id and list size, so one failing list does not
 * stop the caller from saving the rest. saveGroup differs: it only skips a null group, lets errors
 * propagate, and records nothing against syncId.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.persist;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.SyncedModelDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AccessType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.GroupMemberAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionGroup;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionMapping;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.PositionType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RelationshipType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.StatusType;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.stats.SyncStatsSource;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupDataWriter;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

import java.util.List;
import java.util.Set;

public class SyncedModelWriter implements GroupDataWriter {
         private Set<Long> ids;
         /**
          * Sync id passed to every insertSyncedModels call and to insertWithProps; it stays -1
          * when the two-argument constructor is used.
          */
         private long syncId = -1;
         /**
          * Passed along with the attribute list to the attribute DAO in saveAttributes; it may be
          * null.
          */
         private Long attributeOwnerId;
         private SyncStatsSource changeChecker = null;

    //===========================================================================

        public SyncedModelWriter(Set<Long> ids, Long attributeOwnerId) {
                // Delegates to the full constructor with syncId -1.
                this(ids, -1, attributeOwnerId);
        }

    //===========================================================================

        public SyncedModelWriter(Set<Long> ids, long syncId, Long attributeOwnerId) {
                this.ids = ids;
                this.syncId = syncId;
                this.attributeOwnerId = attributeOwnerId;
        }

    //===========================================================================

        public void finish() {

        }

    //===========================================================================

        @Override
        public void saveStatusTypes(Long groupId, List<StatusType> statusTypes) {
                try {
                        // A null or empty list returns before any database call, so nothing is
                        // inserted or recorded for this sync.
                        if (statusTypes == null || statusTypes.size() <= 0) {
                                return;
                        }
                        // Rows are inserted before they are recorded against syncId; if the insert
                        // throws, the record step is skipped, and if recording throws, the
                        // inserted rows stay.
                        AppDatabase.shared().statusTypeModel()
                                   .insert(statusTypes);
                        SyncedModelDao.insertSyncedModels(syncId, statusTypes);
                } catch (Exception e) {
                        // The catch keeps the exception from reaching the caller; the list here is
                        // never null, since the guard above returned early on null.
                        CrashReporter.recordCrashWithInfo(e, "Could not add status types for groupId:" + groupId + ", count: " + (statusTypes == null ? 0 : statusTypes.size()));
                }
        }

    //===========================================================================

        @Override
        public void saveAttributeTypes(Long groupId, List<AttributeType> attributeTypes) {
                try {
                        // Same guard as for status types: a null or empty list writes nothing.
                        if (attributeTypes == null || attributeTypes.size() <= 0) {
                                return;
                        }
                        // Attribute types follow the same insert-then-record order, and the same
                        // reporting rule, as status types.
                        AppDatabase.shared().attributeTypeModel().insert(attributeTypes);
                        SyncedModelDao.insertSyncedModels(syncId, attributeTypes);
                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add attribute types for groupId:" + groupId + ", count:" + (attributeTypes == null ? 0 : attributeTypes.size()));
                }
        }

    //===========================================================================

        @Override
        public void saveRelationshipTypes(Long groupId, List<RelationshipType> relationshipTypes) {
                try {
                        if (relationshipTypes == null || relationshipTypes.size() <= 0) {
                                return;
                        }
                        // Relationship types are inserted and then recorded under syncId, exactly
                        // like the lists above.
                        AppDatabase.shared().relationshipTypeModel().insert(relationshipTypes);
                        SyncedModelDao.insertSyncedModels(syncId, relationshipTypes);
                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add relationship types for groupId:" + groupId + ", count:" + (relationshipTypes == null ? 0 : relationshipTypes.size()));
                }
        }

    //===========================================================================

        @Override
        public void saveAttributes(Long groupId, List<Attribute> attributes) {
                try {
                        // An empty attribute list returns before attributeOwnerId is used.
                        if (attributes == null || attributes.size() <= 0) {
                                return;
                        }
                        // Unlike the other inserts, the attribute DAO also receives
                        // attributeOwnerId alongside the rows.
                        AppDatabase.shared().attributeModel().insert(attributes, attributeOwnerId);
                        // Attributes are recorded under syncId only after the owner-aware insert
                        // succeeds.
                        SyncedModelDao.insertSyncedModels(syncId, attributes);
                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add attributes for groupId:" + groupId + ", count:" + (attributes == null ? 0 : attributes.size()));
                }
        }

    //===========================================================================

        @Override
        public void saveGroup(Group group) {
                // Only a null group is skipped; with no try block, any exception from the insert
                // reaches the caller.
                if (group == null) {
                        return;
                }
                // The group row is not passed to insertSyncedModels, so it is not recorded under
                // syncId.
                AppDatabase.shared().groupModel().insert(group);
        }

    //===========================================================================

        @Override
        public void saveGroupMembers(Long groupId, List<GroupMemberAndProps> members) {
                try {
                        // An empty member list writes nothing, including no sync record.
                        if (members == null || members.size() <= 0) {
                                return;
                        }
                        // Members are not passed to insertSyncedModels; instead syncId goes
                        // straight to insertWithProps together with the member list.
                        AppDatabase.shared().groupMemberModel().insertWithProps(syncId, members);
                } catch (Exception e) {
                        // The report names the group and the number of members that could not be
                        // written.
                        CrashReporter.recordCrashWithInfo(e, "Could not add group members for groupId: " + groupId + ", count:" + (members == null ? 0 : members.size()));
                }
        }

    //===========================================================================

        @Override
        public void savePositionGroups(Long groupId, List<PositionGroup> groups) {
                try {
                        if (groups == null || groups.size() <= 0) {
                                return;
                        }
                        // Position groups are inserted first, then recorded under syncId.
                        AppDatabase.shared().positionGroupModel().insert(groups);
                        SyncedModelDao.insertSyncedModels(syncId, groups);

                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add position groups for groupId:" + groupId + ", count:" + (groups == null ? 0 : groups.size()));
                }
        }

    //===========================================================================

        @Override
        public void savePositionTypes(Long groupId, List<PositionType> positionTypes) {
                try {
                        if (positionTypes == null || positionTypes.size() <= 0) {
                                return;
                        }
                        // Position types follow the same guard, insert and record steps as
                        // position groups.
                        AppDatabase.shared().positionTypeModel().insert(positionTypes);
                        SyncedModelDao.insertSyncedModels(syncId, positionTypes);
                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add position types for groupId:" + groupId + ", count:" + (positionTypes == null ? 0 : positionTypes.size()));
                }
        }

    //===========================================================================

        @Override
        public void saveAccessTypes(Long groupId, List<AccessType> accessTypes) {
                try {
                        if (accessTypes == null || accessTypes.size() <= 0) {
                                return;
                        }
                        // Access types are written the same way: skip when empty, insert, then
                        // record under syncId.
                        AppDatabase.shared().accessTypeModel().insert(accessTypes);
                        SyncedModelDao.insertSyncedModels(syncId, accessTypes);
                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add access types for groupId:" + groupId + ", count:" + (accessTypes == null ? 0 : accessTypes.size()));
                }
        }

    //===========================================================================

        @Override
        public void savePositionMappings(Long groupId, List<PositionMapping> mappings) {
                try {
                        if (mappings == null || mappings.size() <= 0) {
                                return;
                        }
                        // Position mappings are inserted and then recorded; if the insert fails,
                        // nothing is recorded for them.
                        AppDatabase.shared().positionMappingModel().insert(mappings);
                        SyncedModelDao.insertSyncedModels(syncId, mappings);
                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add position mappings for groupId:" + groupId + ", count:" + (mappings == null ? 0 : mappings.size()));
                }
        }

    //===========================================================================

        @Override
        public void savePhotos(Long groupId, List<Photo> photos) {
                try {
                        if (photos == null || photos.size() <= 0) {
                                return;
                        }
                        // Photos are inserted through the photo DAO and then recorded under
                        // syncId.
                        AppDatabase.shared().photoModel().insert(photos);
                        SyncedModelDao.insertSyncedModels(syncId, photos);
                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add photos for groupId:" + groupId + ", count:" + (photos == null ? 0 : photos.size()));
                }
        }

    //===========================================================================

        @Override
        public void saveApplications(Long groupId, List<RApplication> applications) {
                try {
                        if (applications == null || applications.size() <= 0) {
                                return;
                        }
                        // Applications are inserted through the application DAO and then recorded
                        // under syncId; a failure is reported with the group id and the list size.
                        AppDatabase.shared().applicationModel().insert(applications);
                        SyncedModelDao.insertSyncedModels(syncId, applications);
                } catch (Exception e) {
                        CrashReporter.recordCrashWithInfo(e, "Could not add applications for groupId:" + groupId + ", count:" + (applications == null ? 0 : applications.size()));
                }
        }

    //===========================================================================

}
