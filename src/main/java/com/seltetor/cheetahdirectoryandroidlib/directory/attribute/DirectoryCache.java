/*
 * Holds a static list of StampedValue entries loaded through ContactGroupProvider.getNewSpots on a
 * readable database. reloadCache replaces the list. removeEntry deletes by the entry's low value
 * without touching the cached list, which keeps that entry until the next reload.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.StampedValue;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;

import java.util.List;

public class DirectoryCache {

    private static List<StampedValue> cachedEntries;

    public static void reloadCache() {
        cachedEntries = loadEntries();

    }

    public static void removeEntry(StampedValue entry){
        ContactGroupProvider provider = new ContactGroupProvider();
        provider.deleteNewSpots(entry.low);
    }

    public static List<StampedValue> loadEntries() {

        SupportSQLiteDatabase db = DatabaseHolder.getDatabaseGateway().getReadableDatabase();
        ContactGroupProvider provider = new ContactGroupProvider(db);
        List<StampedValue> entries = provider.getNewSpots();

        return entries;
    }
}
