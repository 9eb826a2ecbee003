package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.database.Cursor;
import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;

/**
 * Serves the contact list as the contacts screen shows it (complex_contacts): "contact-list" for
 * all rows, "contact-list/#" for one contact. Without a sort order, rows come by last and first
 * name.
 */
class ContactListProvider extends AbstractUriHandler {

    ContactListProvider(DatabaseGateway database) {
        super(database);
    }

    @Override
    protected void registerPaths() {
        super.registerPath("contact-list", true);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String lastSegment = uri.getLastPathSegment();
        if (lastSegment != null && lastSegment.matches("\\d+")) {
            selection = "contactId = ?";
            selectionArgs = new String[]{lastSegment};
        }
        return database.getReadableDatabase().query(SupportSQLiteQueryBuilder.builder("complex_contacts")
                .columns(projection)
                .selection(selection, selectionArgs)
                .orderBy(sortOrder != null ? sortOrder : "lastName COLLATE NOCASE, firstName COLLATE NOCASE")
                .create());
    }
}
