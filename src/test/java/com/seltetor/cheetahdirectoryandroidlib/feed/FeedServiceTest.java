/*
 * Calls FeedService's static request methods against a local DirectoryServer loaded from
 * stubs/server/directory.xml and checks the SyncItem that each call returns. Before each test the
 * server starts and RequestFactory is pointed at it through a system property; afterwards both are
 * undone, so no server state carries over between tests. A valid reply exposes a parsed payload,
 * and an invalid one carries the server's message. With the server stopped and the network shown
 * as disconnected, the call throws a CheetahException instead.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.directory.results.ContactResult;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ApiRequestOptions;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.MaintenanceInfo;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.DirectoryServer;

import static org.robolectric.Shadows.shadowOf;

/** FeedService's requests against the directory server stand-in, parsed as the callers read them. */
@RunWith(RobolectricTestRunner.class)
public class FeedServiceTest {
    /**
     * One server per test; tests change its state, such as the maintenance flag and issued codes,
     * and one test stops it early.
     */
    private DirectoryServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 leaves the choice of port to the server; baseUrl() then gives the address it
        // actually uses.
        server = DirectoryServer.start(0, new File("stubs/server/directory.xml"));
        // RequestFactory takes the server address from this property, so it must be set before any
        // FeedService call.
        System.setProperty(RequestFactory.SERVER_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property stops later tests from aiming requests at this stopped server.
        System.clearProperty(RequestFactory.SERVER_SETTING);
    }

    @Test
    public void maintenanceCheckReadsTheServerStatus() {
        // In its default state the server reports no maintenance. Switching it on changes both the
        // flag and the message that is read back.
        assertFalse(AppUtils.fetchMaintenanceInfo().maintenance);
        server.setMaintenance(true, "Back at noon");
        MaintenanceInfo info = AppUtils.fetchMaintenanceInfo();
        assertTrue(info.maintenance);
        assertEquals("Back at noon", info.message);
    }

    @Test
    public void signUpCodeFromTheServerVerifiesAndHandsOutContactAndToken() throws Exception {
        // Asking to authenticate makes the server issue a code for the address, and codeFor reads
        // it back in place of the code a user would type.
        assertTrue(FeedService.authenticateUser("ann@example.com").isValidRequest());
        String code = server.codeFor("ann@example.com");

        SyncItem<ContactResult> verified = FeedService.fetchDirectoryByEmail("ann@example.com", code, null, null);

        assertTrue(verified.isValidRequest());
        // The first ContentValues entry carries the account's own contact id and token as strings
        // under lower-case keys.
        ContentValues root = verified.toContentValues().get(0);
        assertEquals("1", root.getAsString("contactid"));
        assertNotNull(root.getAsString("token"));
        assertEquals("Ann", verified.getPayload().getOwner().contact.getFirstName());
    }

    @Test
    public void invalidRepliesReachTheCallerWithTheServersMessage() throws Exception {
        // An unknown address gives an invalid SyncItem holding the server's text, not an
        // exception.
        SyncItem<Void> unknown = FeedService.authenticateUser("nobody@example.com");
        assertFalse(unknown.isValidRequest());
        assertEquals("Unknown email address", unknown.getResponseMessage());

        // A code is issued first, so the address has one on record and the next call fails only on
        // the value sent.
        FeedService.authenticateUser("ann@example.com");
        SyncItem<ContactResult> wrongCode = FeedService.fetchDirectoryByEmail("ann@example.com", "000000x", null, null);
        assertFalse(wrongCode.isValidRequest());
        assertEquals("Wrong activation code", wrongCode.getResponseMessage());

        // An unrecognised token also comes back as an invalid item; the test checks only that the
        // message mentions the token.
        SyncItem<VerifyLoginRequest> staleToken = FeedService.verifyLogin(1L, "stale", 10L);
        assertFalse(staleToken.isValidRequest());
        assertTrue(staleToken.getResponseMessage().contains("token"));
    }

    @Test
    public void syncRequestsParseIntoTheValuesTheSyncReads() throws Exception {
        // verifyLogin's payload is the request it sent, and that request's body is the token
        // itself.
        assertEquals("ann-token", FeedService.verifyLogin(1L, "ann-token", 10L).getPayload().getRequestBody());

        List<Feature> features = FeedService.getFeatures(1L, "ann-token").getPayload();
        assertEquals(2, features.size());
        assertEquals("hideMembershipCard", features.get(0).getName());

        List<Favorite> favorites = FeedService.getFavorites(1L, "ann-token").getPayload();
        assertEquals(1, favorites.size());
        assertEquals(2L, favorites.get(0).getFavoriteContactId());
        // A contact with no favourites still gets a valid reply; only its validity is checked, not
        // the list.
        SyncItem<List<Favorite>> none = FeedService.getFavorites(2L, "bob-token");
        assertTrue(none.isValidRequest());

        // fetchContactList's payload is a count of contacts: five for this account in the server's
        // data.
        assertEquals(5, (int) FeedService.fetchContactList(1L, 1L, "ann-token").getPayload());
        assertEquals(4, FeedService.getAttributeTypes(1L, "ann-token").getPayload().size());
        assertEquals(2, FeedService.getStatuses(1L, "ann-token").getPayload().size());
        assertEquals(12L, FeedService.getNewSpots(1L, "ann-token").getPayload().get(0).getGroupId());
        assertEquals(2, FeedService.getNotificationChannels(1L, "ann-token").getPayload().size());

        // The profile call pairs the contact's data with its request options, and both halves are
        // parsed from the same reply.
        Pair<ContactAndProps, ApiRequestOptions> profile = FeedService.getContactsAndProps(1L, "ann-token").getPayload();
        assertEquals("Lee", profile.first.contact.getLastName());
        assertEquals("no", profile.second.seventhHideSetting);

        // Registering and then unregistering the same push token both succeed.
        assertTrue(FeedService.sendNotificationToken(1L, "ann-token", "push-1").isValidRequest());
        assertTrue(FeedService.unregisterNotificationToken(1L, "ann-token", "push-1").isValidRequest());
    }

    @Test
    public void unreachableServerGivesTheOfflineError() throws Exception {
        // The server is stopped and the network shown as disconnected before the call, so no reply
        // can arrive.
        server.stop();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        try {
            FeedService.getFeatures(1L, "ann-token");
            fail("no error");
        } catch (CheetahException e) {
            // The failure is thrown as a CheetahException, not returned as an invalid item, and
            // the test fixes its error code at -116.
            assertEquals(-116, e.getErrorCode());
        }
    }
}
