package com.seltetor.cheetahdirectoryandroidlib.sync;

import android.accounts.Account;
import android.content.ContentResolver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Robolectric's content resolver answers isSyncActive but not isSyncPending (it has no sync
 * manager). A sync requested through it, that nothing has run, is pending.
 */
@Implements(ContentResolver.class)
public class ShadowSyncContentResolver extends ShadowContentResolver {

    @Implementation
    protected static boolean isSyncPending(Account account, String authority) {
        return getStatus(account, authority, true).syncRequests > 0;
    }
}
