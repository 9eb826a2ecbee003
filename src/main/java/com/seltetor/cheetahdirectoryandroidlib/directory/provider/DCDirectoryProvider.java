/*
 * Android content provider that sends each request to the first of four handlers whose matcher
 * accepts the URI, trying them in list order. The handlers and the database gateway are built
 * lazily on the first request rather than in onCreate, under a lock on the provider instance. The
 * authority is the application's client id, which the handlers also read when they register their
 * paths. Requests that no handler accepts are logged and answered with null or 0.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;

import java.util.ArrayList;
import java.util.List;

public class DCDirectoryProvider extends ContentProvider {

    // Local database
    private DatabaseGateway database = null;

    // Data providers
    private List<ProviderOperations> providers = null;

    /**
     * Read from the application instance on every call, so that instance must exist before any
     * handler registers its paths.
     */
    public static String getAuthority() {
        return DCApplication.getInstance().getClientId();
    }

    /**
     * Finds the registered data provider for the given URI, or null.
     *
     * @param uri The path to search.
     * @return The appropriate provider, or null if not found.
     */
    private ProviderOperations findProvider(Uri uri) {
        // Ensure providers created
        ensureProviders();
        // Search for appropriate URI
        for (ProviderOperations provider : providers) {
            if (provider.supports(uri)) {
                return provider;
            }
        }
        return null;
    }

    /**
     * Creates the data access providers. The creation process is deferred until first needed.
     */
    private void ensureProviders() {
        // A thread that enters after the first one has finished sees a non-null list and returns
        // at once; all four handlers are added inside the same lock, so no caller gets a partly
        // filled list.
        synchronized (this) {
            if (providers != null) {
                return;
            }
            database = DatabaseHolder.getDatabaseGateway();
            providers = new ArrayList<>();
            // Order matters: findProvider returns the first handler that supports a URI, so a URI
            // matched by several handlers goes to the one added earliest.
            providers.add(new SingleTableProvider(database));
            providers.add(new ContactListProvider(database));
            providers.add(new AttributesProvider(database));
            providers.add(new GroupQueryProvider(database));
        }
    }

    @Override
    public boolean onCreate() {
        // Nothing is opened here; the database is obtained on the first request through
        // ensureProviders.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        ProviderOperations provider = findProvider(uri);
        if (provider != null) {
            return provider.getType(uri);
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ProviderOperations provider = findProvider(uri);
        if (provider != null) {
            return provider.delete(uri, selection, selectionArgs);
        } else {
            Log.w("DCDirectoryProvider", "No provider matches URI. Failed to execute delete: " + uri.toString());
        }
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ProviderOperations provider = findProvider(uri);
        if (provider != null) {
            return provider.insert(uri, values);
        } else {
            Log.w("DCDirectoryProvider", "No provider matches URI. Failed to execute insert: " + uri.toString());
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ProviderOperations provider = findProvider(uri);
        if (provider != null) {
            try {
                return provider.query(uri, projection, selection, selectionArgs, sortOrder);
            } catch (Exception e) {
                // A failure on a URI whose last segment is sync-stats-list is logged at debug
                // level as statistics not yet available, while any other failure is logged as an
                // error. In both cases the exception is swallowed and null is returned.
                if ("sync-stats-list".equals(uri.getLastPathSegment())) {
                    Log.d("DCDirectoryProvider", "Synchronization statistics not available yet");
                    return null;
                }
                Log.e("DCDirectoryProvider", "Failed to execute query: " + uri.toString(), e);
                return null;
            }
        }
        Log.w("DCDirectoryProvider", "No provider matches URI. Failed to execute query: " + uri.toString());
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ProviderOperations provider = findProvider(uri);
        if (provider != null) {
            return provider.update(uri, values, selection, selectionArgs);
        } else {
            Log.w("DCDirectoryProvider", "No provider matches URI. Failed to execute update: " + uri.toString());
        }
        return 0;
    }

    @Override
    protected void finalize() throws Throwable {
        // database is set only once ensureProviders has run, so a provider that never served a
        // request has nothing to close.
        if (database != null) {
            database.close();
        }
    }
}
