/*
 * Keeps the app's per-device settings and session state in one SharedPreferences file plus a Tray
 * AppPreferences store, and encrypts the API token before it is written. All instances share the
 * static prefs handle, which the first constructor call opens, so static methods such as
 * getDecryptedApiToken and saveApiToken need a PreferencesManager to have been created beforehand.
 * Token writes go through encrypt, which keeps its keys in a password-protected key store file and
 * tags the result with a prefix; decrypt chooses the matching scheme from that prefix. Each hide
 * setting has a main key and a TMP_ key, read through an optional snapshot cache, while upload
 * bookkeeping and the profile JSON are guarded by static lock objects.
 */
package com.seltetor.cheetahdirectoryandroidlib.preferences;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.crypto.CryptoHelper;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.directory.results.ContactResult;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.feed.DirectoryRequests;
import com.seltetor.cheetahdirectoryandroidlib.u.f.ContactIndex;
import com.seltetor.cheetahdirectoryandroidlib.u.f.IndexEntry;
import com.seltetor.cheetahdirectoryandroidlib.reminders.ReminderScheduler;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.DateTimeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import net.grandcentrix.tray.AppPreferences;

@SuppressWarnings({"WeakerAccess", "unchecked", "unused", "SameParameterValue", "ApplySharedPref", "UnusedReturnValue"})
public class PreferencesManager {
    // Each constant carries the string that setActivation stores under activation_method;
    // getActivationMethod later returns that raw string, not the enum.
    public enum ActivationMethod {
        EMAIL("email"), PHONE("phone");

        private String value;

        ActivationMethod(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    // The string value is what setLoginType stores under login_type.
    public enum LoginType {
        FACEBOOK("facebook"), ANONYMOUS("anonymous");

        private String value;

        LoginType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    // Password for the PBE key derived in decrypt's unprefixed branch.
    private static final char[] passwordChars = "PBE_PASSWORD_PLACEHOLDER".toCharArray();

    // Shared formatter for the sync and check-in timestamps, which are stored as text in this
    // pattern and parsed back with it; the fixed US locale keeps the stored text independent of
    // the device language.
    private static final DateFormat dateFormat = new SimpleDateFormat("dd MM yyyy HH:mm:ss", Locale.US);

    // Static so every instance and the static token methods share one handle; it stays null until
    // the first constructor call.
    private static SharedPreferences prefs;


    private final AppPreferences appPreferences;

    // Opens the private CheetahDirectoryPrefs file only once per process, while each instance gets
    // its own AppPreferences wrapper for the dc and stg state flags.
    public PreferencesManager() {
        if (prefs == null) {
            prefs = DCApplication.getInstance().getSharedPreferences("CheetahDirectoryPrefs", Context.MODE_PRIVATE);
        }

        appPreferences = new AppPreferences(DCApplication.getInstance());
    }
    
    // Snapshot copy made by cacheAllPrefs; only getHideValue reads it, and only
    // putStringAndClearCache sets it back to null, after which hide reads go to prefs again.
    private static Map<String, ?> cachedPrefs = null;

    // Pairs each cache reset with its write, and keeps the TMP_ and main reads in getTmpHideValue
    // together.
    private static final Object prefsLock = new Object();

    // Filled only as a side effect of isActivated, so getActivationMethod and getActivationCode
    // return null until isActivated has run on this instance.
    private String activationMethod;
    private String activationCode;

    // Supplies the PBE salt for decrypt's unprefixed branch: Android 10 and later use the device
    // model name, older releases the ANDROID_ID, so the salt depends on which branch runs.
    private static byte[] getDeviceId() throws UnsupportedEncodingException {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return android.os.Build.MODEL.getBytes("UTF-8");
        } else {
            final Context context = DCApplication.getContext();
            final String deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return deviceId.getBytes("UTF-8");
        }
    }

    // Reports a pending TMP_ choice only when it differs from the saved one: with hide_email set
    // to yes, a TMP_hide_email of yes gives null and one of no gives no. A missing main key
    // compares as the NO_SELECT value, and a missing TMP_ key always gives null.
    private String getTmpHideValue(String tmpOrigin, String origin) {
        synchronized (prefsLock) {
            final String originPref = prefs.getString(origin, YesNoChoice.NO_SELECT.getValue());
            String result = prefs.getString(tmpOrigin, null);

            return result == null ? null : (result.equals(originPref) ? null : result);
        }
    }

    // Uses commit so the id is written synchronously before saveToken goes on to store the token
    // and the account data.
    private void saveContactId(final Long contactId) {
        final SharedPreferences preferences = prefs;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("contact_id", contactId);
        editor.commit();
    }

    // Dropping the snapshot first keeps getHideValue from returning the value this write replaces;
    // the lock pairs the reset with the write.
    private void putStringAndClearCache(final String key, final String value) {
        synchronized (prefsLock) {
            cachedPrefs = null;
            prefs.edit().putString(key, value).apply();
        }
    }

    // Static because getDecryptedApiToken calls it when no token is stored; removing both keys
    // makes isActivated return false.
    private static void clearActivation() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove("activation_method");
        editor.remove("activation_code");
        editor.commit();
    }

    // Deletes the stored account data through AppDatabase's userAccountData accessor; no
    // preference keys are touched.
    public static void deleteUserAccountData2() {
        AppDatabase.shared().userAccountData().deleteUserAccountData();
    }

    // Chooses the scheme from the value's prefix, matching what encrypt produced: fallback2_
    // values use the key store file, fallback_ values the salted cipher, and anything else the
    // Base64 PBE scheme. Every branch reports a failure to Crashlytics with the stored contact id
    // attached and returns null instead of throwing, so callers have to handle null.
    @Nullable
    public static String decrypt(String value) {
        if (value.startsWith("fallback2_")) {
            try {
                // substring(10) strips exactly the ten characters of fallback2_ before the rest is
                // parsed as a CryptoHelper cipher text.
                final String valueWithoutFallback = value.substring(10, value.length());
                final KeyStore.PasswordProtection protection = new KeyStore.PasswordProtection("fallback2_".toCharArray());
                final KeyStore keyStore = createKeyStore();

                // The key store file has to exist here; unlike encrypt, a missing or unreadable
                // file ends in the catch below and yields null.
                FileInputStream file2 = null;
                try {
                    file2 = DCApplication.getInstance().openFileInput("my_contacts");
                    keyStore.load(file2, "fallback_".toCharArray());
                } finally {
                    if (file2 != null) {
                        file2.close();
                    }
                }

                KeyStore.SecretKeyEntry privateDecryptKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry("", protection);
                KeyStore.SecretKeyEntry privateEncryptKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry("", protection);

                CryptoHelper.SecretKeyPair secretKeyPair = new CryptoHelper.SecretKeyPair(privateDecryptKeyEntry.getSecretKey(), privateEncryptKeyEntry.getSecretKey());
                return CryptoHelper.decryptValue(new CryptoHelper.CipherText(valueWithoutFallback), secretKeyPair);
            } catch (Exception e) {
                // Creating an instance also makes sure prefs is open before getContactId reads it.
                final Long contactId = new PreferencesManager().getContactId();
                FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId);

                FirebaseCrashlytics.getInstance().recordException(e);
                return null;
            }
        } else if (value.startsWith("fallback_")) {
            // Built with the same arguments as encrypt's fallback cipher so the two stay paired;
            // substring(9) then removes the nine characters of fallback_.
            final h.a.a.b_2 saltedCipher = h.a.a.b_2.c("", "SALT_PLACEHOLDER", new byte[]{});
            final String valueWithoutFallback = value.substring(9, value.length());
            try {
                return saltedCipher.a(valueWithoutFallback);
            } catch (Exception e) {
                final Long contactId = new PreferencesManager().getContactId();
                FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId);

                FirebaseCrashlytics.getInstance().recordException(e);
                return null;
            }
        } else {
            try {
                // Unprefixed values are Base64 text: they are decoded, decrypted with a PBE key
                // from passwordChars salted with getDeviceId over 20 iterations, and read back as
                // UTF-8.
                final byte[] encrypted = value.getBytes("UTF-8");
                final byte[] bytesResult = Base64.decode(encrypted, Base64.DEFAULT);

                final SecretKeyFactory factory = SecretKeyFactory.getInstance("");
                final SecretKey key = factory.generateSecret(new PBEKeySpec(passwordChars));
                final Cipher cipher = Cipher.getInstance("");
                cipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(getDeviceId(), 20));

                return new String(cipher.doFinal(bytesResult), "UTF-8");
            } catch (Exception e) {
                final Long contactId = new PreferencesManager().getContactId();
                FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId);
                FirebaseCrashlytics.getInstance().recordException(e);
                return null;
            }

        }
    }

    // Tries the key store scheme first and falls back to the salted cipher, so the result always
    // starts with fallback2_ or fallback_, the prefixes decrypt dispatches on. Each call generates
    // a fresh key pair and rewrites the key store file with it. If both schemes fail it throws a
    // RuntimeException, so callers never receive null.
    @NonNull
    private static String encrypt(String value) {

        try {
            CryptoHelper.SecretKeyPair secretKeyPair = CryptoHelper.generateKeyPair();
            KeyStore.PasswordProtection protection = new KeyStore.PasswordProtection("fallback2_".toCharArray());

            final KeyStore keyStore = createKeyStore();

            // A first run has no file yet, so an empty store is created; any other read error
            // treats the file as corrupt, deletes it and also starts empty.
            FileInputStream file = null;
            try {
                file = DCApplication.getInstance().openFileInput("my_contacts");
                keyStore.load(file, "fallback_".toCharArray());
            } catch (FileNotFoundException e) {
                keyStore.load(null);
            } catch (IOException e) {
                //corrupted file.
                DCApplication.getInstance().deleteFile("my_contacts");
                keyStore.load(null);
            } finally {
                if (file != null) {
                    file.close();
                }
            }

            KeyStore.SecretKeyEntry privateDecryptKeyEntry = new KeyStore.SecretKeyEntry(secretKeyPair.getDecryptKey());
            KeyStore.SecretKeyEntry privateEncryptKeyEntry = new KeyStore.SecretKeyEntry(secretKeyPair.getEncryptKey());
            keyStore.setEntry("", privateDecryptKeyEntry, protection);
            keyStore.setEntry("", privateEncryptKeyEntry, protection);

            // The store with the new keys is written back under the same file password used for
            // loading, which is what decrypt opens it with later.
            FileOutputStream os = null;
            try {
                os = DCApplication.getInstance().openFileOutput("my_contacts", Context.MODE_PRIVATE);
                keyStore.store(os, "fallback_".toCharArray());
            } finally {
                if (os != null) {
                    os.close();
                }
            }

            CryptoHelper.CipherText cipherText = CryptoHelper.encryptValue(value, secretKeyPair);
            return "fallback2_" + cipherText.toString();
        } catch (Exception ex) {
            // The failure is reported with the contact id before the fallback runs, so a
            // Crashlytics entry exists even when the fallback succeeds.
            final Long contactId = new PreferencesManager().getContactId();
            FirebaseCrashlytics.getInstance().setCustomKey("contactId", contactId);
            FirebaseCrashlytics.getInstance().recordException(ex);

            try {
                final h.a.a.b_2 saltedCipher = h.a.a.b_2.c("", "SALT_PLACEHOLDER", new byte[]{});
                return "fallback_" + saltedCipher.b(value);
            } catch (Exception ex2) {
                throw new RuntimeException();
            }
        }
    }

    // A missing key reads as false.
    private boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    // Removes only the TMP_ keys, so getHideValue falls back to the main hide_ values; cachedPrefs
    // is not reset here.
    private void clearHideSettings() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove("TMP_hide_calendar");
        editor.remove("TMP_hide_all");
        editor.remove("TMP_hide_address");
        editor.remove("TMP_hide_email");
        editor.remove("TMP_hide_cell_phone");
        editor.remove("TMP_hide_home_phone");
        editor.remove("TMP_hide_work_phone");
        editor.commit();
    }

    // Synchronized on the class together with getApiToken and saveApiToken, so a rewrite here
    // cannot interleave with another token read or write. A token stored without the encryption
    // flag is treated as plaintext: it is encrypted and saved first, then decrypted. Without
    // new_encryption2 the decrypted value is saved again so it is stored under encrypt's scheme.
    // With no token at all, activation is cleared so isActivated reports false.
    public static synchronized String getDecryptedApiToken() {
        String apiToken = prefs.getString("api_token", null);
        if (apiToken != null) {
            if (!prefs.getBoolean("encryption", false)) {
                // saveApiToken returns the new encrypted text, which replaces the plaintext so
                // decrypt receives a prefixed value.
                apiToken = saveApiToken(apiToken);
            }

            String decrypted = decrypt(apiToken);
            if (!prefs.getBoolean("new_encryption2", false)) {
                saveApiToken(decrypted);
            }

            return decrypted;
        } else {
            FirebaseCrashlytics.getInstance().log("getDecryptedAPIToken apiToken is null clearing Activation");
            clearActivation();
            return null;
        }
    }

    /**
     * @return Encrypted API Token.
     */
    public static synchronized String getApiToken() {
        return prefs.getString("api_token", null);
    }

    // Sets all three encryption flags in the same commit as the token, so getDecryptedApiToken
    // will not rewrite it again. Returns the stored encrypted text, which saveToken also passes on
    // to the account data.
    public static synchronized String saveApiToken(String apiToken) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("encryption", true);
        editor.putBoolean("new_encryption", true);
        editor.putBoolean("new_encryption2", true);

        // Store
        String stringToStore = encrypt(apiToken);
        editor.putString("api_token", stringToStore);
        editor.commit();

        return stringToStore;
    }

    // The type name comes from DCApplication.getDefaultCode; if the platform has no such type, the
    // JVM default type is used and its name is recorded on Crashlytics as a custom key.
    private static KeyStore createKeyStore() throws KeyStoreException {
        final String defaultCode = DCApplication.getInstance().getDefaultCode();
        try {
            return KeyStore.getInstance(defaultCode);
        } catch (KeyStoreException e) {
            final String keyStoreType = KeyStore.getDefaultType();
            final KeyStore androidKeyStore = KeyStore.getInstance(keyStoreType);
            FirebaseCrashlytics.getInstance().setCustomKey("KeyStore Type", keyStoreType);
            return androidKeyStore;
        }
    }

    // Resolution order is the TMP_ value, then the main value, then NO_SELECT, both with the
    // snapshot and without it. The snapshot branch runs whenever cacheAllPrefs has been called
    // since the last putStringAndClearCache, so a value written by any other path is not seen
    // while the snapshot exists.
    private String getHideValue(String origin, String tmpOrigin) {
        if (cachedPrefs != null) {
            final String tmpValue = (String) cachedPrefs.get(tmpOrigin);
            if (tmpValue != null) return tmpValue;

            final String originValue = (String) cachedPrefs.get(origin);
            if (originValue != null) return originValue;

            return YesNoChoice.NO_SELECT.getValue();
        }
        final String tmp = prefs.getString(tmpOrigin, null);
        if (tmp != null) {
            return tmp;
        }
        return prefs.getString(origin, YesNoChoice.NO_SELECT.getValue());
    }

    // Like the other getHide methods, returns the pending TMP_ choice when there is one, otherwise
    // the saved choice.
    public String getHideAddress() {
        return getHideValue("hide_address", "TMP_hide_address");
    }

    // apply writes to disk asynchronously, unlike the many setters here that commit.
    public void setGcmToken(final String token) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("gcm_token", token);
        editor.apply();
    }

    public String getHideAll() {
        return getHideValue("hide_all", "TMP_hide_all");
    }

    // A null date removes the key, which getIncSyncTime reads back as null and isIncSyncDue treats
    // as due.
    public void setIncSyncTime(Date date) {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            if (date != null) {
                editor.putString("inc_sync_time", dateFormat.format(date));
            } else {
                editor.remove("inc_sync_time");
            }
            editor.commit();
        }
    }

    public String getHideCellPhone() {
        return getHideValue("hide_cell_phone", "TMP_hide_cell_phone");
    }

    // The group id is appended to the key, so each group gets its own flag; a null id produces a
    // key ending in null.
    public void setGroupsLimitedSyncCompleted(Long groupId, boolean completed) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("groups_limited_sync_completed" + groupId, completed);
        editor.commit();
    }

    public String getHideEmail() {
        return getHideValue("hide_email", "TMP_hide_email");
    }

    // The key is the contact id as text and nothing else, so it shares the key space with every
    // other key in the file; hasContactFlag reads it back.
    public void setContactFlag(Long contactId, boolean flag) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("" + contactId, flag);
        editor.commit();
    }

    public String getHideHomePhone() {
        return getHideValue("hide_home_phone", "TMP_hide_home_phone");
    }

    public void setLastDatabaseVersion(int version) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("last_database_version", version);
        editor.apply();
    }

    public String getHideWorkPhone() {
        return getHideValue("hide_work_phone", "TMP_hide_work_phone");
    }

    // false removes the key instead of storing false; readers default to false, so both give the
    // same result.
    public void setFullSyncCompleted(boolean completed) {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            if (completed) {
                editor.putBoolean("full_sync_completed", true);
            } else {
                editor.remove("full_sync_completed");
            }
            editor.commit();
        }
    }

    // Shares profileLock with setProfile. Missing JSON yields null, and unparseable JSON is
    // reported together with its text and also yields null.
    public ContactAndProps getProfile() {
        synchronized (profileLock) {
            String json = prefs.getString("profile_json", null);

            if (json == null) return null;
            else {
                try {
                    return new Gson().fromJson(json, ContactAndProps.class);
                } catch (Exception e) {
                    CrashReporter.recordCrashWithInfo(e, "json: " + json);
                    return null;
                }
            }
        }
    }

    /**
     * Marks a single round of user data upload.
     */
    public void markUserDataForUpload() {
        // getUserDataToUpload removes the stored entry as it reads it, and this method writes the
        // updated entry back with a later commit, so the lock keeps other upload methods out
        // between the removal and the rewrite. Example: no entry gives count 1; an entry with
        // count 2 becomes 3. The label is the current date, and the saved timestamp drives
        // isLoginExpired and isPeriodicSyncDue.
        synchronized (uploadLock) {
            SharedPreferences.Editor editor = prefs.edit();

            IndexEntry userDataToUpload = getUserDataToUpload();
            if (userDataToUpload == null) {
                userDataToUpload = new IndexEntry();
                userDataToUpload.count = 1;
            } else {
                ++userDataToUpload.count;
            }
            userDataToUpload.label = DateTimeUtils.formatDate(new Date());

            final String json = new Gson().toJson(userDataToUpload);
            editor.putString("user_data_to_upload", json);
            editor.putLong("user_data_last_login_save", System.currentTimeMillis());
            editor.putBoolean("user_data_send_pending", true);
            editor.commit();
        }
    }

    // Reads the same key that setEmptyFlag writes.
    public boolean getEmptyKeyFlag() {
        return getBoolean("");
    }

    public void setLastNotification(String jsonData) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_notification_data", jsonData);
        editor.apply();
    }

    // A null date removes the key, so getLastPeriodicFinishTime returns null.
    public void setLastPeriodicFinishTime(Date date) {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            if (date != null) {
                editor.putString("last_periodic_finish_time", dateFormat.format(date));
            } else {
                editor.remove("last_periodic_finish_time");
            }
            editor.commit();
        }
    }

    // Reads the key that setTermsAccepted writes, so passing true there makes this return true.
    public boolean isTermsRequired() {
        return prefs.getBoolean("show_terms_and_conditions", false);
    }

    public void setLoginType(LoginType loginType) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("login_type", loginType.getValue());
        editor.commit();
    }

    public boolean isPermissionsRequestShown() {
        return prefs.getBoolean("shown_permissions_request", false);
    }

    public void setMaintenanceMessage(String maintenanceMessage) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("maintenance_msg", maintenanceMessage);
        editor.commit();
    }

    // getTmpHideValue takes the TMP_ key first, the reverse of getHideValue's argument order.
    public String getTmpHideCalendar() {
        return getTmpHideValue("TMP_hide_calendar", "hide_calendar");
    }

    public void setMigrationDone(boolean done) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("migration_21_22_done", done);
        editor.apply();
    }

    public String getTmpHideAddress() {
        return getTmpHideValue("TMP_hide_address", "hide_address");
    }

    public String getTmpHideAll() {
        return getTmpHideValue("TMP_hide_all", "hide_all");
    }

    public void setHideAddress(String value) {
        putStringAndClearCache("hide_address", value);
    }

    public String getTmpHideCellPhone() {
        return getTmpHideValue("TMP_hide_cell_phone", "hide_cell_phone");
    }

    public void setHideAll(String choice) {
        putStringAndClearCache("hide_all", choice);
    }

    public String getTmpHideEmail() {
        return getTmpHideValue("TMP_hide_email", "hide_email");
    }

    public void setHideCellPhone(String phone) {
        putStringAndClearCache("hide_cell_phone", phone);
    }

    public String getTmpHideHomePhone() {
        return getTmpHideValue("TMP_hide_home_phone", "hide_home_phone");
    }

    public void setHideEmail(String email) {
        putStringAndClearCache("hide_email", email);
    }

    public void setHideHomePhone(String phone) {
        putStringAndClearCache("hide_home_phone", phone);
    }

    public String getTmpHideWorkPhone() {
        return getTmpHideValue("TMP_hide_work_phone", "hide_work_phone");
    }

    public void setHideWorkPhone(String phone) {
        putStringAndClearCache("hide_work_phone", phone);
    }

    // getLong throws if the key holds a String, so the catch reads it as text and parses it; -1
    // means no saved group. Non-numeric text would make parseLong throw NumberFormatException out
    // of this method.
    public long getSavedTopGroupId() {
        long val = -1;
        try {
            val = prefs.getLong("saved_top_group_id", -1L);
        } catch (Exception e) {
            // The value may be stored as a String
            String value = prefs.getString("saved_top_group_id", "-1");
            val = Long.parseLong(value);
        }
        return val;
    }

    // Expired means markUserDataForUpload never ran or ran more than two days ago; 1000*60*60*24*2
    // is 172,800,000 ms, which stays below the int limit of 2,147,483,647.
    public boolean isLoginExpired() {
        long lastLogin = getUserDataLastLogin();

        if (lastLogin == -1) return true;

        return System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 2 > lastLogin;
    }

    // Static so every instance serializes its profile reads and writes against the others.
    private static final Object profileLock = new Object();

    // Gson turns a null profile into the JSON text null, which getProfile parses back to null.
    public void setProfile(ContactAndProps profile) {
        synchronized (profileLock) {
            final String json = new Gson().toJson(profile);

            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("profile_json", json);
            editor.commit();
        }
    }

    public boolean hasContactFlag(Long contactId) {
        return prefs.getBoolean("" + contactId, false);
    }

    public void setEmptyFlag(boolean flag) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("", flag);
        editor.commit();
    }

    // isFullSyncFinished reads the same key, so the two always agree.
    public boolean isFullSyncCompleted() {
        final SharedPreferences preferences = prefs;
        return preferences != null ? preferences.getBoolean("full_sync_completed", false) : false;
    }

    public void setSavedTopGroupId(long topId) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("saved_top_group_id", topId);
        editor.commit();
    }

    public boolean isFullSyncFinished() {
        final SharedPreferences preferences = prefs;
        return preferences != null ? preferences.getBoolean("full_sync_completed", false) : false;
    }

    public void setShowInfoDialog(boolean show) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_initial_dialog", show);
        editor.apply();
    }

    // Compares the installed versionCode with the one saved last time; any difference, including
    // the first run where the default 0 applies, sets show_initial_dialog and stores the new code.
    // Example: saved 0 and installed 42 set the flag and store 42; the next call finds 42 equal
    // and writes nothing. If the package lookup fails, appVersion stays 0.
    public void checkAppVersion() {
        final int lastVersion = prefs.getInt("last_version", 0);
        int appVersion = 0;
        try {
            Context context = DCApplication.getInstance();
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        boolean modified = false;
        if (lastVersion != appVersion) {
            modified = true;
        }
        if (modified) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("show_initial_dialog", true);
            editor.putInt("last_version", appVersion);
            editor.apply();
        }
    }

    public void setTermsAccepted(boolean accepted) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_terms_and_conditions", accepted);
        editor.commit();
    }

    // The dc and stg flags, and their tmp variants, are kept in the Tray AppPreferences store
    // rather than SharedPreferences.
    public boolean isDcState() {
        return getAppPreferences().getBoolean("dc_state", false);
    }

    public void setStgState(boolean stgState) {
        getAppPreferences().put("stg_state", stgState);
    }

    // Activated means both method and code are stored; the method is read first, so when it is
    // missing the code field keeps whatever value this instance held before.
    public boolean isActivated() {
        activationMethod = prefs.getString("activation_method", null);
        if (activationMethod == null) return false;
        activationCode = prefs.getString("activation_code", null);
        return activationCode != null;
    }

    public boolean isMigrationDone() {
        return prefs.getBoolean("migration_21_22_done", false);
    }

    public void setTmpDcState(boolean stgState) {
        getAppPreferences().put("tmp_dc_state", stgState);
    }

    public boolean isStgState() {
        return getAppPreferences().getBoolean("stg_state", false);
    }

    public void setTmpStgState(boolean stgState) {
        getAppPreferences().put("tmp_stg_state", stgState);
    }

    // Removing only the method is enough for isActivated to return false, while the code stays
    // stored.
    public void clearActivationMethod() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove("activation_method");
        editor.commit();
    }

    public boolean isTmpDcState() {
        return getAppPreferences().getBoolean("tmp_dc_state", false);
    }

    public void setTmpHideCalendar(String calendarHide) {
        putStringAndClearCache("TMP_hide_calendar", calendarHide);
    }

    // Runs under uploadLock so it cannot interleave with markUserDataForUpload or
    // getUploadDataPair; user_data_send_pending and the last-save timestamp stay in place.
    public void clearUserData() {
        synchronized (uploadLock) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("user_data_failed_uploads");
            editor.remove("user_data_to_upload");
            editor.remove("inc_sync_time");
            editor.remove("last_periodic_finish_time");
            editor.remove("full_sync_completed");
            editor.commit();
        }
    }

    public boolean isTmpStgState() {
        return getAppPreferences().getBoolean("tmp_stg_state", false);
    }

    public void setTmpHideAddress(String addressHide) {
        putStringAndClearCache("TMP_hide_address", addressHide);
    }

    public void clearLoginType() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove("login_type");
        editor.commit();
    }

    // Checks presence only, so a stored token that fails to decrypt still counts.
    public boolean hasApiToken() {
        return prefs.contains("api_token");
    }

    public void setTmpHideAll(String hideAll) {
        putStringAndClearCache("TMP_hide_all", hideAll);
    }

    // Due when no check-in time is stored or when more than five minutes have passed; a time saved
    // at 10:00 makes this true from just after 10:05.
    public boolean isAdminCheckinDue() {
        Date now = new Date();
        Date savedDate = getAdminCheckinSyncTime();

        if (savedDate == null) {
            return true;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(savedDate);
        cal.add(Calendar.MINUTE, 5);
        final Date recheckTime = cal.getTime();

        return now.after(recheckTime);
    }

    public void setTmpHideCellPhone(String cellPhoneHide) {
        putStringAndClearCache("TMP_hide_cell_phone", cellPhoneHide);
    }

    // Same pattern with a two-hour window; a missing or unparseable time counts as due because
    // getIncSyncTime then returns null.
    public boolean isIncSyncDue() {
        Date now = new Date();
        Date savedDate = getIncSyncTime();

        if (savedDate == null) {
            return true;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(savedDate);
        cal.add(Calendar.HOUR, 2);
        final Date recheckDate = cal.getTime();

        return now.after(recheckDate);
    }

    public void setTmpHideEmail(String emailHide) {
        putStringAndClearCache("TMP_hide_email", emailHide);
    }

    // Uses the upload timestamp rather than getLastPeriodicFinishTime: due when none is saved or
    // when more than 300,000 ms (five minutes) have passed.
    public boolean isPeriodicSyncDue() {
        long lastLogin = getUserDataLastLogin();
        if (lastLogin == -1) return true;

        return System.currentTimeMillis() - 1000 * 60 * 5 > lastLogin;
    }

    public void setTmpHideHomePhone(String homePhoneHide) {
        putStringAndClearCache("TMP_hide_home_phone", homePhoneHide);
    }

    // Returns the field that isActivated filled in, not a fresh read.
    public String getActivationMethod() {
        return activationMethod;
    }

    // Both getters delete their key after a successful parse, so this call hands the pending data
    // to the caller and leaves none stored; anything not uploaded has to be written back through
    // saveFailedUploads or setUserDataToUpload or it is gone. The entry may be null, while missing
    // failed uploads become an empty ContactIndex.
    public Pair<IndexEntry, ContactIndex> getUploadDataPair() {
        synchronized (uploadLock) {
            final IndexEntry indexEntry = getUserDataToUpload();
            final ContactIndex contactIndex = getFailedUploads();
            return Pair.create(indexEntry, contactIndex == null ? new ContactIndex() : contactIndex);
        }
    }

    public void setTmpHideWorkPhone(String phoneHide) {
        putStringAndClearCache("TMP_hide_work_phone", phoneHide);
    }

    public String getActivationCode() {
        return activationCode;
    }

    // Reading consumes the key; malformed JSON returns null and leaves the text stored. No lock is
    // taken here, which is why getUploadDataPair wraps the call in uploadLock.
    public ContactIndex getFailedUploads() {
        String json = prefs.getString("user_data_failed_uploads", null);
        if (json == null) return null;
        try {
            final ContactIndex result = new Gson().fromJson(json, ContactIndex.class);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("user_data_failed_uploads");
            editor.commit();
            return result;
        } catch (JsonSyntaxException jse) {
            return null;
        }
    }

    // Null removes the entry, the same state getUserDataToUpload leaves after reading.
    public void setUserDataToUpload(IndexEntry docContactIdLabelIndex) {
        synchronized (uploadLock) {

            SharedPreferences.Editor editor = prefs.edit();
            if (docContactIdLabelIndex != null) {
                String json = new Gson().toJson(docContactIdLabelIndex);
                editor.putString("user_data_to_upload", json);
            } else {
                editor.remove("user_data_to_upload");
            }
            editor.commit();
        }
    }

    // Returns null when nothing is saved or when the text does not match dateFormat.
    public Date getAdminCheckinSyncTime() {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            final String date = preferences.getString("admin_checkin_sync_time", null);
            if (date != null) {
                try {
                    final Date parse = dateFormat.parse(date);
                    if (parse != null) return parse;
                } catch (ParseException e) {
                    Log.w("PreferencesManager", "Cannot parse inc sync date [" + date + "]");
                }
            }
        }
        return null;
    }

    // Static so every instance serializes the pending entry, the failed list and their clearing
    // against the others.
    private static final Object uploadLock = new Object();

    // Read-and-remove: after a successful parse the key is deleted, so a second call returns null.
    public IndexEntry getUserDataToUpload() {
        String json = prefs.getString("user_data_to_upload", null);
        if (json == null) return null;
        try {
            final IndexEntry result = new Gson().fromJson(json, IndexEntry.class);

            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("user_data_to_upload");
            editor.commit();

            return result;
        } catch (JsonSyntaxException jse) {
            return null;
        }
    }

    public void setEmail(String email) {

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("email", email);
        editor.commit();
    }

    // Returns -1 when no version has been stored.
    public int getApplicationVersion() {
        return prefs.getInt("application_version", -1);
    }

    // Copies the map so later preference writes do not change the snapshot; getHideValue keeps
    // using it until the next putStringAndClearCache.
    public void cacheAllPrefs() {
        final Map<String, ?> all = prefs.getAll();
        cachedPrefs = all == null ? null : new HashMap<>(all);
    }

    public void setPhone(String phone) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("phone", phone);
        editor.commit();
    }

    public void setZeroFullSyncCompleted(boolean completed) {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            if (completed) {
                editor.putBoolean("zero_full_sync_completed", true);
            } else {
                editor.remove("zero_full_sync_completed");
            }
            editor.commit();
        }
    }

    public String getHideCalendar() {
        return getHideValue("hide_calendar", "TMP_hide_calendar");
    }

    // Writes the contact id, then the encrypted token, then the account data record with the
    // encrypted text, and returns that text; the plaintext is not written to prefs.
    public String saveToken(Long contactId, String apiToken, Long timeToRefresh) {
        saveContactId(contactId);
        final String encryptedToken = saveApiToken(apiToken);

        UserAccountData.updateUserData(contactId, encryptedToken, timeToRefresh);

        return encryptedToken;
    }

    // Defaults to true, so the dialog shows until something stores false.
    public boolean shouldShowInfoDialog() {
        return prefs.getBoolean("show_initial_dialog", true);
    }

    // Discards pending TMP_ choices first, then stores each non-null argument as the main value; a
    // null argument leaves that main value as it was. Each setter also drops the snapshot cache.
    public void saveHideSettings(String hideEmail, String hideCell, String hideHomePhone, String hideWorkPhone, String calendarHide, String addressHide, String hideAll) {
        clearHideSettings();
        if (hideEmail != null) setHideEmail(hideEmail);
        if (hideCell != null) setHideCellPhone(hideCell);
        if (hideHomePhone != null) setHideHomePhone(hideHomePhone);
        if (hideWorkPhone != null) setHideWorkPhone(hideWorkPhone);
        if (calendarHide != null) setHideCalendar(calendarHide);
        if (addressHide != null) setHideAddress(addressHide);
        if (hideAll != null) setHideAll(hideAll);
    }

    // Cancels reminder jobs and cached directory ids before removing the session keys; contact_id,
    // the profile, hide settings and sync state are not removed here.
    public void logout() {
        ReminderScheduler.cancelAllJobs();
        DirectoryRequests.clearCachedIds();

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("api_token");
        editor.remove("email");
        editor.remove("phone");
        editor.remove("activation_code");
        editor.remove("activation_method");
        editor.remove("gcm_token");
        editor.remove("sent_token_to_server");
        editor.remove("saved_top_group_id");
        editor.commit();
    }

    // Each getter returns the TMP_ value when present, so writing it to the main key turns pending
    // choices into saved ones; once a setter has dropped the cache, later getters read prefs
    // directly. Clearing the TMP_ keys has to come last, or the getters would return the old main
    // values. A setting with neither value is written as NO_SELECT.
    public void resetHideSettings() {
        //convert temp settings to main settings.
        setHideCalendar(getHideCalendar());
        setHideAll(getHideAll());
        setHideAddress(getHideAddress());
        setHideCellPhone(getHideCellPhone());
        setHideEmail(getHideEmail());
        setHideHomePhone(getHideHomePhone());
        setHideWorkPhone(getHideWorkPhone());

        clearHideSettings();
    }

    public String getGcmToken() {
        return prefs.getString("gcm_token", null);
    }

    // Returns a copy, or null when nothing is stored, so callers may change the set freely.
    public Set<String> getGroupsContainingExtUserId() {
        final Set<String> groupsStrings = prefs.getStringSet("groups_set_containing_extUserId", null);
        return groupsStrings == null ? groupsStrings : new HashSet<>(groupsStrings);
    }

    // Only the first ContentValues row is used. The contact id comes from its contactid column or,
    // if absent, from the payload owner's contact. On success the result is (true, (contactId,
    // (plain token, encrypted token))); an empty row list or a missing value gives (false, null)
    // and nothing is saved.
    public Pair<Boolean, Pair<Long, Pair<String, String>>> handleContactToken(SyncItem<ContactResult> syncItem, Long timeToRefresh) {
        final List<ContentValues> contentValues = syncItem.toContentValues();
        if (contentValues != null && contentValues.size() > 0) {
            final ContentValues values = contentValues.get(0);
            Long contactId = values.getAsLong("contactid");
            if (contactId == null && syncItem.getPayload().getOwner() != null) {
                contactId = syncItem.getPayload().getOwner().contact.getContactId();
            }
            final String apiToken = values.getAsString("token");

            if (contactId != null && apiToken != null) {
                final String encryptedToken = saveToken(contactId, apiToken, timeToRefresh);

                return Pair.create(true, Pair.create(contactId, Pair.create(apiToken, encryptedToken)));
            } else {
                return Pair.create(false, null);
            }
        } else {
            return Pair.create(false, null);
        }
    }

    public Date getIncSyncTime() {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            final String date = preferences.getString("inc_sync_time", null);
            if (date != null) {
                try {
                    final Date parse = dateFormat.parse(date);
                    if (parse != null) return parse;
                } catch (ParseException e) {
                    Log.w("PreferencesManager", "Cannot parse inc sync date [" + date + "]");
                }
            }
        }
        return null;
    }

    // Stores method and code in one commit; the instance fields stay unchanged until isActivated
    // runs.
    public void setActivation(ActivationMethod method, String code) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("activation_method", method.getValue());
        editor.putString("activation_code", code);
        editor.commit();
    }

    public void setAdminCheckinSyncTime(Date date) {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            if (date != null) {
                editor.putString("admin_checkin_sync_time", dateFormat.format(date));
            } else {
                editor.remove("admin_checkin_sync_time");
            }
            editor.commit();
        }
    }

    // -1 means markUserDataForUpload never ran, or prefs is not open yet.
    public long getUserDataLastLogin() {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            return preferences.getLong("user_data_last_login_save", -1);
        }
        return -1;
    }

    public void setApplicationVersion(int version) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("application_version", version);
        editor.commit();
    }

    public Date getLastPeriodicFinishTime() {
        final SharedPreferences preferences = prefs;
        if (preferences != null) {
            final String date = preferences.getString("last_periodic_finish_time", null);
            if (date != null) {
                try {
                    final Date parse = dateFormat.parse(date);
                    if (parse != null) return parse;
                } catch (ParseException e) {
                    Log.w("PreferencesManager", "Cannot parse inc sync date [" + date + "]");
                }
            }
        }
        return null;
    }

    public void setHideCalendar(String calendarHide) {
        putStringAndClearCache("hide_calendar", calendarHide);
    }

    public AppPreferences getAppPreferences() {
        return appPreferences;
    }

    public void setDcState(boolean dcState) {
        getAppPreferences().put("dc_state", dcState);
    }

    // Falls back to the bundled maintenance_msg string when none was stored.
    public String getMaintenanceMessage() {
        return prefs.getString("maintenance_msg", DCApplication.getInstance().getString(StringIds.maintenance_msg));
    }

    // The set from getStringSet is copied before adding, because Android does not allow changing
    // that instance. The group id is kept in the set as text and the ext user id under its own
    // per-group key, both in one commit.
    public void addExtUserIdToGroup(Long groupId, String extUserId) {
        final Set<String> groupsStrings = prefs.getStringSet("groups_set_containing_extUserId", null);

        final Set<String> groups = groupsStrings == null ? new HashSet<String>() : new HashSet<>(groupsStrings);
        groups.add("" + groupId);

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("extUserId_in_group_" + groupId, extUserId);
        editor.putStringSet("groups_set_containing_extUserId", groups);
        editor.commit();
    }

    // Same String fallback as getSavedTopGroupId; returns -1 boxed when no id is stored, so the
    // result is never null.
    public Long getContactId() {
        long val = -1;
        try {
            val = prefs.getLong("contact_id", -1L);
        } catch (Exception e) {
            // The value may be stored as a String
            String value = prefs.getString("contact_id", "-1");
            val = Long.parseLong(value);
        }
        return val;
    }

    // Replaces any earlier failed list rather than merging with it.
    public void saveFailedUploads(@NonNull ContactIndex failed) {
        synchronized (uploadLock) {
            final String json = new Gson().toJson(failed);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("user_data_failed_uploads", json);
            editor.commit();
        }
    }

    /**
     * True from markUserDataForUpload until clearUserDataSendPending; the data itself stays until
     * the upload reads it.
     */
    public boolean isUserDataSendPending() {
        return prefs.getBoolean("user_data_send_pending", false);
    }

    // Removing the key makes isUserDataSendPending read its false default.
    public void clearUserDataSendPending() {
        prefs.edit().remove("user_data_send_pending").commit();
    }

    // Keyed per contact id and false when the key is missing.
    public boolean isInfoDialogSeen(Long contactId) {
        return prefs.getBoolean("info_dialog_seen_" + contactId, false);
    }

    /**
     * Whether the contact's data has been synced since the last reload request.
     */
    public void setSyncCompleted(Long contactId, boolean completed) {
        prefs.edit().putBoolean("synced_" + contactId, completed).commit();
    }

    // Reads the synced_ key that setSyncCompleted writes at once and setSynced writes only on
    // save.
    public boolean hasNavigationState(Long contactId) {
        return prefs.getBoolean("synced_" + contactId, false);
    }

    // setSynced and setLoaded are kept together until save().
    private SharedPreferences.Editor pendingEditor;

    // Changes sit in this instance's editor and stay invisible to readers until save commits them;
    // a save on another PreferencesManager does not include them.
    public void setSynced(Long contactId, boolean synced) {
        getPendingEditor().putBoolean("synced_" + contactId, synced);
    }

    public void setLoaded(Long contactId, boolean loaded) {
        getPendingEditor().putBoolean("loaded_" + contactId, loaded);
    }

    // Commits the batch in one step and drops the editor, so the next setSynced or setLoaded
    // starts a new one; with nothing pending it does nothing.
    public void save() {
        if (pendingEditor != null) {
            pendingEditor.commit();
            pendingEditor = null;
        }
    }

    private SharedPreferences.Editor getPendingEditor() {
        if (pendingEditor == null) {
            pendingEditor = prefs.edit();
        }
        return pendingEditor;
    }

    public boolean useCustomTheme() {
        return prefs.getBoolean("use_custom_theme", false);
    }

    // Only ever sets the flag: passing false writes nothing, unlike setMigrationDone, which stores
    // false.
    public void markMigrationDone(boolean migration21To22Done) {
        final SharedPreferences.Editor editor = prefs.edit();
        if (migration21To22Done) editor.putBoolean("migration_21_22_done", true);
        editor.apply();
    }

}
