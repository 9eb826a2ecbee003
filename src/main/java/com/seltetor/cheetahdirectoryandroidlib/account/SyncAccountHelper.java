/*
 * Creates the sync account through AccountManager, turns on automatic and periodic sync for the
 * BaseSyncHelper authority, and keeps the account in a static cache. getAccount is the entry
 * point: its first call runs setupAccount, and later calls return the cached Account.
 */
package com.seltetor.cheetahdirectoryandroidlib.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.seltetor.cheetahdirectoryandroidlib.sync.BaseSyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogTags;

/**
 * 这个类负责创建同步账户并缓存它。第一次使用时会添加账户并设置同步参数。
 */
public class SyncAccountHelper {
    private static final String TAG = LogTags.makeLogTag(SyncAccountHelper.class);

    /**
     * Process-wide cache that the first getAccount call fills; it stays null until then.
     */
    private static Account cachedAccount = null;

    //创建一个同步账号
    public static Account setupAccount(Context context) {
        boolean setupCompleted = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("account_setup_complete", false);
        boolean accountAdded = false;
        long syncIntervalMs;

        Account newAccount = GenericAccountService.getAccount();
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);

        // addAccountExplicitly returns false when the account already exists or cannot be added,
        // and the sync settings are applied only when it returns true.
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            ContentResolver.setIsSyncable(newAccount, BaseSyncHelper.getSyncAuthority(), 1);
            ContentResolver.setSyncAutomatically(newAccount, BaseSyncHelper.getSyncAuthority(), true);
            syncIntervalMs = BaseSyncHelper.getSyncIntervalMs(context);
            if (syncIntervalMs <= 0) {
                ContentResolver.removePeriodicSync(newAccount, BaseSyncHelper.getSyncAuthority(), new Bundle());
            } else {
                // The interval is held in milliseconds but addPeriodicSync takes seconds, so
                // 900000 ms becomes 900 s; a zero or negative interval removes the periodic sync
                // instead.
                ContentResolver.addPeriodicSync(newAccount, BaseSyncHelper.getSyncAuthority(), new Bundle(), syncIntervalMs / 1000);
            }
            accountAdded = true;
        } else {
            LogTags.log(TAG, "could not add account");
        }
        // The flag is true after this in both outcomes, because it is written when the account was
        // added or when it was still false.
        if (accountAdded || !setupCompleted) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("account_setup_complete", true).commit();
        }
        // The account is returned even when adding failed, for example when it already existed.
        return newAccount;
    }

    public static Account getAccount(Context context) {
        if (cachedAccount == null) {
            cachedAccount = SyncAccountHelper.setupAccount(context);
        }
        return cachedAccount;
    }

}
