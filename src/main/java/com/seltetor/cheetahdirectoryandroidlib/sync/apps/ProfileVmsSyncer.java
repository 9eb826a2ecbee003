/*
 * Refreshes a contact's profile attributes and photo from the external apps stored with the
 * profile-update type. execute reads those apps, and refreshApplications renews the hash of each
 * expired app before handing the list to syncAttributes. syncAttributes fetches each app's XML
 * viewer endpoint and tags every entry with the app's group id. It then replaces the contact's
 * stored attributes, and rewrites the photo when there is one, creating attribute types as needed.
 * contactId and token come from the bundle at construction and are shared by every step. completed
 * is set once the attribute pass finishes.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.apps;

import android.content.Context;
import android.os.Bundle;

import com.seltetor.cheetahdirectoryandroidlib.asynctask.GetAppHashTask;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ComplexHelper;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.sync.hash.AppHashRequester;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.OutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml.ContactEntry;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.DateTimeUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * this executor is used to update app details of the profile
 * we need to download attributes from VMS to show info
 *
 */


public class ProfileVmsSyncer {

    protected Context context;
    protected Bundle arguments;
    protected Long contactId;
    protected String token;

    /**
     * Becomes true at the end of syncAttributes, even when no entries were fetched; nothing in
     * this class resets it.
     */
    protected boolean completed;

    String logTag = LogTags.forClass(ProfileVmsSyncer.class);

    /**
     * The bundle must be non-null; a missing "myContactId" yields -1, which makes execute return
     * false without touching the database.
     */
    public ProfileVmsSyncer(Context context, Bundle args) {
        this.context = context;
        this.arguments = args;
        this.contactId = arguments.getLong("myContactId", -1);
        this.token = arguments.getString("token", null);
    }

    /**
     * Returns false only on a connection failure, and then before any database change. Parsing or
     * hash failures skip just that app and let the rest continue.
     */
    private boolean syncAttributes(List<RApplication> profileApps) {

        List<ContactEntry> contactEntries = new LinkedList<>();

        for (RApplication app : profileApps) {
            String extUserID = AppDatabase.shared().groupMemberModel().getExtUserId(contactId, app.getGroupId());
            String extGroupID = AppDatabase.shared().groupModel().getExtGroupId(app.getGroupId());

            ParserConfig config = new ParserConfig(extUserID, extGroupID);
            // Each app gets its own hash provider built from that app's external user and group
            // ids, so requests to one app never use another app's credentials.
            config.hashProvider = new AppHashRequester(app, extUserID, extGroupID, contactId, token);
            OutsideParserManager parser = new OutsideParserManager(config, app);

            try {
                // The query parameter is appended with "&", so the viewer URL is expected to
                // already carry a query string.
                List<ContactEntry> appEntries = parser.parseEndpoint(app.getViewer_xml_url() + "&uwectype=xml", ContactEntry.class);
                if (appEntries != null) {
                    for (ContactEntry entry : appEntries) {
                        // Overwrites each entry's id with the app's group id; this later becomes
                        // the group id of attributes and of newly created types.
                        entry.id = app.getGroupId();
                    }
                    contactEntries.addAll(appEntries);
                }
            } catch (BaseOutsideParserManager.OutsideConnectionException e) {
                Logger.e(e + "");
                FirebaseCrashlytics.getInstance().recordException(e);
                return false;
            } catch (BaseOutsideParserManager.OutsideParsingException | HashRequestException e) {
                CrashReporter.recordCrash(e);
                Logger.e(e + "");
            }
        }
        // With no entries at all, the stored attributes and photos are left as they were rather
        // than cleared.
        if (contactEntries.size() > 0) {
            // first remove all attributes of the contact
            AppDatabase.shared().attributeModel().removeByContactId(contactId);
            List<Photo> photos = AppDatabase.shared().photoModel().getPhotosByContactId(contactId);
            List<Attribute> attributes = new ArrayList(contactEntries.size());
            String from_vms_modified_date = DateTimeUtils.formatDate(new Date());
            // New attribute types get the ids after the highest stored one, in order of creation
            // within this run.
            long best_id = 1;
            for (AttributeType stored : AppDatabase.shared().attributeTypeModel().getAll()) {
                best_id = Math.max(best_id, stored.getAttributeTypeId() + 1);
            }
            for (int i = 0; i < contactEntries.size(); i++) {
                ContactEntry contact = contactEntries.get(i);
                ContactEntry.FieldType field = contact.getKind();
                switch (field) {
                    case phone:
                    case email:
                    case address:
                        Attribute attr = new Attribute();
                        // Ids follow the position in the combined entry list, so photo and other
                        // kinds leave gaps. For entries [phone, photoUrl, email], the ids are 1
                        // and 3.
                        attr.setAttributeId(i + 1);
                        attr.setContactId(contactId);
                        attr.setFrom_vms(true);
                        attr.setGroupId(contact.id);
                        attr.setValue1(contact.getValue());
                        attr.setValue2(contact.getAddress2());
                        attr.setValue3(contact.getAddress3());
                        attr.setValue4(contact.getAddress4());
                        attr.setValue5(contact.getAddress5());
                        attr.setValue6(contact.getDetail1());
                        attr.setValue7(contact.getDetail2());
                        attr.setValue8(contact.getDetail3());
                        attr.setValue9(contact.getDetail4());
                        attr.setValue10(contact.getCountry());
                        List<AttributeType> types = AppDatabase.shared().attributeTypeModel().getByNameAndType(contact.type, contact.getCategory());
                        // The first type matching name and category is reused; otherwise a new
                        // type is inserted at once, so a later entry with the same name and
                        // category finds it.
                        if (types == null || types.size() <= 0) {
                            AttributeType attributeType = new AttributeType();
                            attributeType.setCategory(contact.getCategory());
                            attributeType.setName(contact.type);
                            attributeType.setGroupId(contact.id);
                            attributeType.setAttributeTypeId(best_id);
                            attributeType.setFrom_vms(true);
                            AppDatabase.shared().attributeTypeModel().insert(attributeType);
                            attr.setAttributeTypeId(attributeType.getAttributeTypeId());
                            best_id++;
                        } else {
                            attr.setAttributeTypeId(types.get(0).getAttributeTypeId());
                        }
                        attr.setVms_modified_date(from_vms_modified_date);
                        attributes.add(attr);
                        break;
                    case photoUrl:
                        // With no stored photo, one is created with id 1; otherwise the first
                        // stored photo is reused and the list shrinks to it alone. A second
                        // photoUrl entry updates that same photo, so the last one wins.
                        if (photos == null || photos.size() == 0) {
                            if (photos == null) photos = new ArrayList<>();
                            Photo photo = new Photo();
                            photo.setPhotoId(1L);
                            photo.setContactId(contactId);
                            photo.setUploadDateTime(DateTimeUtils.getNowString());
                            photo.setPhotoUrl(contact.getValue());
                            photo.setThumbnailUrl(contact.getValue());
                            photo.setFrom_vms(true);
                            photos.add(photo);
                        } else {
                            Photo photo = photos.get(0);
                            photo.setUploadDateTime(DateTimeUtils.getNowString());
                            photo.setPhotoUrl(contact.getValue());
                            photo.setThumbnailUrl(contact.getValue());
                            photo.setFrom_vms(true);
                            photos = new LinkedList<>();
                            photos.add(photo);
                        }
                        break;
                    default:
                        break;
                }
            }
            // This branch also runs when photos were stored but no photoUrl entry arrived; the
            // stored photos are then deleted and reinserted unchanged.
            if (photos != null && photos.size() > 0) {
                AppDatabase.shared().photoModel().removeByContactId(contactId);
                AppDatabase.shared().photoModel().insert(photos);
                ComplexHelper.recreateComplexContacts();
            }
            // Complex attributes are rebuilt after the insert so they reflect the new rows.
            AppDatabase.shared().attributeModel().insertAll(attributes);
            ComplexHelper.recreateComplexAttributes();
        }
        completed = true;
        return true;
    }

    /**
     * Only expired apps get a new hash, each through a synchronous task. A null expiration or a
     * null hash stops the whole method, and then no app's attributes are synced.
     */
    private void refreshApplications (List<RApplication> apps) {

        if (apps == null) return;
        UserAccountData.instance();

        for (RApplication app : apps) {
            Date expTimeAsDate = app.getExpirationTimeAsDate();
            if (expTimeAsDate == null) return;
            if (new Date().after(expTimeAsDate)) {
                GetAppHashTask appHashTask = new GetAppHashTask("ProfileVMSSyncer", app, app.getExtGroupID(), this.contactId, token);
                appHashTask.doWork();
                // The hash task's result is checked right after doWork, so the method depends on
                // doWork finishing before buildResult is read.
                if (appHashTask.buildResult().getHash() == null) return; // no hash received, stop here
            }
        }
        // The boolean from syncAttributes is not passed up, so execute still returns true after a
        // connection failure.
        syncAttributes(apps);
    }

    public boolean execute() {
        // The default -1 from the constructor lands here, so a bundle without a contact id fails
        // fast.
        if (contactId < 0) return false;
        try {
            List<RApplication> activeApps = AppDatabase.shared().applicationModel().getApplicationsByAppType(EntryType.PROFILE_UPDATE.getLabel());
            refreshApplications(activeApps);
        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
