/*
 * Connects the system's account framework to a minimal authenticator for one sync account.
 * getAccount builds that Account from the application's name string and account type. onCreate
 * makes the authenticator once, and onBind hands its binder to every client. The authenticator
 * answers adding and confirming with null and throws UnsupportedOperationException for every other
 * operation.
 */
package com.seltetor.cheetahdirectoryandroidlib.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;

/**
 * Authenticator service of the app's sync account. The account only carries the sync adapter: it
 * holds no password or auth token, so the authenticator supports none of the account operations.
 */
public class GenericAccountService extends Service {
    /**
     * Set in onCreate and reused for every bind; onBind relies on the Service lifecycle running
     * onCreate first, or it would dereference null.
     */
    private Authenticator authenticator;

    /**
     * The app's one sync account: named after the app, of the type the authenticator XML declares.
     */
    public static Account getAccount() {
        // Reads the application singleton, so this needs DCApplication to exist. Each call builds
        // a new Account, but Accounts with equal name and type are equal, so callers can compare
        // them.
        DCApplication app = DCApplication.getInstance();
        // getFileStackSecret() gives the account type (see ChApplication).
        return new Account(app.getString(StringIds.app_name), app.getFileStackSecret());
    }

    @Override
    public void onCreate() {
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    private static class Authenticator extends AbstractAccountAuthenticator {
        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                                 String authTokenType, String[] requiredFeatures, Bundle options)
                throws NetworkErrorException {
            // Returns null instead of throwing, so an add request ends with no result rather than
            // failing; nothing is added here.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
                                         Bundle options) throws NetworkErrorException {
            // Same as addAccount: there are no credentials to confirm, so null is returned.
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                                   String authTokenType, Bundle options) throws NetworkErrorException {
            // There is no token to give, so any token request fails with
            // UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                        String authTokenType, Bundle options) throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
                                  String[] features) throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }
    }
}
