package com.seltetor.cheetahdirectoryandroidlib;

import android.accounts.Account;
import android.content.ContentResolver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Robolectric's ContentResolver has no sync manager behind isSyncPending. Its shadow counts a
 * requested sync as active at once (isSyncActive), so no request is ever left waiting.
 */
@Implements(ContentResolver.class)
public class ShadowSyncingContentResolver extends ShadowContentResolver {

    @Implementation
    protected static boolean isSyncPending(Account account, String authority) {
        return false;
    }
}
