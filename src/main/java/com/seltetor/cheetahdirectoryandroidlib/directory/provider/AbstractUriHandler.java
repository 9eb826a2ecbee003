/*
 * Base for content-provider handlers that map URIs under the provider authority to integer match
 * codes and MIME types. The constructor calls registerPaths, so subclass registration runs before
 * the subclass constructor body and before its field initializers. Each registration takes the
 * next code from a shared counter, and getType and supports resolve a URI through the same
 * matcher. Insert, delete and update throw UnsupportedOperationException unless a subclass
 * overrides them.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.net.Uri;

import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;

import java.util.HashMap;
import java.util.Map;

abstract class AbstractUriHandler implements ProviderOperations {

    // Database connection.
    protected final DatabaseGateway database;

    // URI registry
    private final UriMatcher matcher;
    /**
     * A URI that matches nothing yields NO_MATCH (-1), which has no entry here, so getType returns
     * null for it.
     */
    private final Map<Integer, String> typeByCode;
    private int nextCode = 0;

    AbstractUriHandler(DatabaseGateway database) {
        this.database = database;
        this.matcher = new UriMatcher(UriMatcher.NO_MATCH);
        this.typeByCode = new HashMap<>();
        // Execute the URI registration operations
        registerPaths();
    }

    /**
     * Adds the supported paths to the URI registration.
     */
    protected abstract void registerPaths();

    @Override
    public String getType(Uri uri) {
        return typeByCode.get(matcher.match(uri));
    }

    @Override
    public boolean supports(Uri uri) {
        return matcher.match(uri) != UriMatcher.NO_MATCH;
    }

    protected int getMatchCode(Uri uri) {
        return matcher.match(uri);
    }

    protected int registerPath(String path, boolean singleItem) {
        return registerPathWithType(path, singleItem, path);
    }

    /**
     * Example: with nextCode 0, registerPathWithType("contacts", true, "contact") matches contacts
     * and contacts/<number> to code 0, maps 0 to the item MIME type ending in .contact, returns 0
     * and leaves nextCode at 1.
     */
    protected int registerPathWithType(String path, boolean singleItem, String pathTag) {
        // URI registration
        matcher.addURI(DCDirectoryProvider.getAuthority(), path, nextCode);
        // Path with id for item queries
        if (singleItem) {
            // In a UriMatcher path, # matches one numeric segment, so path/42 shares the code of
            // the bare path.
            matcher.addURI(DCDirectoryProvider.getAuthority(), path + "/#", nextCode);
            // MIME Type
            typeByCode.put(nextCode, "vnd.android.cursor.item/vnd.com.seltetor.cheetahdirectoryandroid.directory.provider." + pathTag);
        } else {
            matcher.addURI(DCDirectoryProvider.getAuthority(), path, nextCode);
            // MIME Type, if it is a directory
            typeByCode.put(nextCode, "vnd.android.cursor.dir/vnd.com.seltetor.cheetahdirectoryandroid.directory.provider." + pathTag);
        }
        // Advance code for next registrations
        return nextCode++;
    }


    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Unsupported directory request");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Unsupported directory request");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Unsupported directory request");
    }
}
