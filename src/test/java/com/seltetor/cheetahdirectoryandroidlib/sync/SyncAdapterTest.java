/*
 * Follows a sync request from SyncHelper.requestPeriodicSync along the framework's route. The
 * request is recorded in the content resolver's status, and the package manager is asked for the
 * service that handles android.content.SyncAdapter. That service's sync adapter XML is checked
 * against the account type and authority, and its binder is driven through ISyncAdapter.startSync
 * with the recorded extras. An ISyncContext callback hands back the SyncResult and releases a
 * latch, after which the broadcasts must include both sync started and sync finished.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync;

import android.accounts.Account;
import android.app.Application;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;


import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.account.GenericAccountService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sync request on the app's account and authority runs SyncAdapter.onPerformSync the way the
 * sync framework runs it: through the sync adapter service that the manifest declares for the
 * authority, bound and started over its binder.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncAdapterTest {

    @Test
    public void requestSyncReachesOnPerformSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putLong("myContactId", 7L);
        extras.putString("token", "token-7");
        // These extras are not read directly. They are recorded with the request and passed to
        // startSync later from the status's syncExtras.
        extras.putBoolean("do-nothing", true);

        SyncHelper.requestPeriodicSync(app, extras);

        Account account = GenericAccountService.getAccount();
        String authority = BaseSyncHelper.getSyncAuthority();
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, authority);
        // Exactly one recorded request, with automatic sync turned on for the account and
        // authority.
        assertEquals(1, status.syncRequests);
        assertTrue(status.syncAutomatically);

        // The framework picks the service whose sync adapter XML names this authority and type.
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(app.getPackageName());
        // GET_META_DATA is required so that serviceInfo.metaData holds the resource id of the sync
        // adapter XML read below.
        ResolveInfo info = app.getPackageManager().resolveService(bind, PackageManager.GET_META_DATA);
        assertEquals(SyncService.class.getName(), info.serviceInfo.name);
        XmlResourceParser xml = app.getResources().getXml(
                info.serviceInfo.metaData.getInt("android.content.SyncAdapter"));
        // Skips the start-document event and anything else up to the first start tag, which is the
        // root element whose attributes are then checked.
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        // contentAuthority and accountType are looked up in the android resource namespace.
        String ns = "http://schemas.android.com/apk/res/android";
        assertEquals(authority, xml.getAttributeValue(ns, "contentAuthority"));
        assertEquals(account.type, xml.getAttributeValue(ns, "accountType"));

        // setupService creates the service, and onBind returns the binder the framework would bind
        // to.
        IBinder binder = Robolectric.setupService(SyncService.class).onBind(bind);
        // The adapter takes start requests only from the system's sync manager.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        // The latch and the one-element array carry the result from the callback, which may run on
        // another thread, back to the test.
        final CountDownLatch finished = new CountDownLatch(1);
        final SyncResult[] result = new SyncResult[1];
        // asInterface on a binder in the same process returns the adapter's own implementation.
        // startSync receives the recorded extras, so the adapter sees what requestPeriodicSync
        // stored.
        ISyncAdapter.Stub.asInterface(binder).startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult syncResult) {
                result[0] = syncResult;
                finished.countDown();
            }
        }, authority, account, status.syncExtras);

        // Waits at most 20 seconds. A false return means onFinished was never called.
        assertTrue(finished.await(20, TimeUnit.SECONDS));
        // Without a provider for the authority the adapter reports a database error instead.
        assertFalse(result[0].databaseError);
        List<String> actions = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            actions.add(i.getAction());
        }
        DCApplication dc = DCApplication.getInstance();
        // Both actions must appear among the broadcasts sent during the run.
        assertTrue(actions.contains(dc.getSyncStartedAction()));
        assertTrue(actions.contains(dc.getSyncFinishedAction()));
    }
}
