package com.seltetor.cheetahdirectoryandroidlib.dbarch.utils;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;

/**
 * Rebuilds the denormalised tables the contact screens read (complex_contacts, complex_attribute)
 * from the synced contact, photo, favourite, position, group and attribute tables.
 */
public class ComplexHelper {

    // One row per contact that is not marked deleted. A contact is a favourite when the account's
    // own contact has it in favorite.
    private static final String INSERT_BASE_CONTACTS =
            "INSERT INTO complex_contacts (contactId, type, title, preferredName, firstName, middleName,"
                    + " lastName, suffix, photoUrl, thumbnailUrl, isFavorite, ord_lastName)"
                    + " SELECT c.contactId, c.type, c.title, c.preferredName, c.firstName, c.middleName,"
                    + " c.lastName, c.suffix, c.photoUrl, c.thumbnailUrl,"
                    + " EXISTS (SELECT 1 FROM favorite f WHERE f.favoriteContactId = c.contactId"
                    + " AND f.contactId = (SELECT u.myContactId FROM user_account_data u WHERE u.id = ?)),"
                    + " LOWER(c.lastName)"
                    + " FROM contact c WHERE c.isDeleted IS NULL OR c.isDeleted = 0";

    /**
     * Empties complex_contacts, fills it from contact and adds positions, groups, phones and
     * e-mails, in one transaction.
     */
    public static void recreateComplexContacts() {
        AppDatabase db = AppDatabase.shared();
        db.beginTransaction();
        try {
            db.complexContactModel().removeAllData();
            SupportSQLiteDatabase raw = db.getOpenHelper().getWritableDatabase();
            raw.execSQL(INSERT_BASE_CONTACTS, new Object[]{1L});
            db.complexContactModel().insertPositionAttrs();
            db.complexContactModel().insertGroupAttrs();
            db.complexContactModel().insertPhoneAttrs();
            db.complexContactModel().insertEmailAttrs();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Refills complex_attribute from attribute and attributetype.
     */
    public static void recreateComplexAttributes() {
        AppDatabase.shared().complexAttributeModel().create();
    }

    /**
     * After an incremental sync: refills the tables the contact screens read from the changed data,
     * the base fields and the attribute fields (positions, groups, phones, e-mails) alike.
     */
    public static void fillAttrFields() {
        recreateComplexContacts();
        recreateComplexAttributes();
    }

    /**
     * Gives the contact the URLs of its newest photo, whether it came from the server or from the
     * profile (VMS), and drops the profile copies once a server photo is newer.
     */
    public static void consolidateVmsPhotos(long contactId) {
        AppDatabase db = AppDatabase.shared();
        Photo latest = db.photoModel().getLatestPhotoByContactId(contactId);
        if (latest == null) {
            return;
        }
        if (!latest.isFrom_vms()) {
            db.photoModel().removeByContactIdAndFromVMS(contactId, true);
        }
        Contact contact = db.contactModel().getContactByContactId(contactId);
        if (contact != null) {
            contact.setPhotoUrl(latest.getPhotoUrl());
            contact.setThumbnailUrl(latest.getThumbnailUrl());
            db.contactModel().insert(contact);
        }
    }
}
