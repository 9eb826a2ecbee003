/*
 * Each public method pairs one DirectoryRequests body builder with a response handler, runs the
 * exchange through a ContentValuesMapper, and then reads the handler's getters for the result.
 * Requests from createPostRequest are parsed with toMemberValues, while requests created with an
 * explicit HttpMethod are parsed with toContentValues and that same method. Three calls build a
 * SyncedModelWriter from the locally stored off-top group ids, hand it to the handler and finish
 * it after parsing; fetchGroupList instead takes its writer from the caller. Every call reads its
 * context from the static DCApplication.instance, so that must be set before any method runs.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.content.ContentValues;
import android.util.Log;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.preferences.DatabaseHolder;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NewSpot;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Status;
import com.seltetor.cheetahdirectoryandroidlib.directory.results.ContactResult;
import com.seltetor.cheetahdirectoryandroidlib.directory.results.RecruitList;
import com.seltetor.cheetahdirectoryandroidlib.directory.sync.IncrementalSynchronizer;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ApiRequestOptions;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ContentValuesMapper;
import com.seltetor.cheetahdirectoryandroidlib.sync.persist.SyncedModelWriter;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;
import com.seltetor.cheetahdirectoryandroidlib.utils.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static entry points for the XML feed. Each call builds a request body and sends it through a
 * ContentValuesMapper from RequestFactory. It parses the reply with a handler made for that call, then wraps
 * the handler's output and the request in a ParsedResult. Every method blocks until the response
 * is parsed and reports failures as CheetahException.
 */
public class FeedService {
    /**
     * Used by the debug logs that print the response message or the validity flag after some
     * calls.
     */
    public static final String LOG_TAG = LogUtils.makeLogTag(FeedService.class);

    /**
     * Email login. authenticateUserByPhone is the same exchange with the phone request
     * body. Both read only the auth tag and return the validity flag and raw response, not parsed
     * data.
     */
    public static FeedResult<Void> authenticateUser(String email) throws CheetahException {
        // Only the two auth calls use createConfiguredRequest with its trailing flag; every other
        // method goes through createPostRequest, createRequestWithMethod, buildRequest or
        // createRequestWithMap.
        ContentValuesMapper request = RequestFactory.createConfiguredRequest("xml",
                DirectoryRequests.buildEmailAuthRequest(email),
                DCApplication.instance, true);

        // toLinkValues takes a tag name instead of a handler object. Building the result from the
        // list, the validity flag and the message is a ParsedResult form that only the auth calls
        // use.
        List<ContentValues> list = request.toLinkValues(ResponseTag.AUTH_REQUEST_TAG_NAME);
        return new ParsedResult<>(list, request.isValidRequest(), request.getResponseMessage());
    }

    public static FeedResult<Void> authenticateUserByPhone(String phone) throws CheetahException {
        ContentValuesMapper request = RequestFactory.createConfiguredRequest("xml",
                DirectoryRequests.buildPhoneAuthRequest(phone),
                DCApplication.instance, true);

        List<ContentValues> list = request.toLinkValues(ResponseTag.AUTH_REQUEST_TAG_NAME);
        return new ParsedResult<>(list, request.isValidRequest(), request.getResponseMessage());
    }

    public static FeedResult<ContactResult> fetchDirectoryByEmail(String email, String authToken, Long contactId, Long groupId) throws CheetahException {
        // Strip the base url and the staging marker so only the relative part is sent
        String host = DCApplication.instance.getBaseUrl();
        // String.replace removes every occurrence, not just a leading one: with a base url of "B"
        // and an email of "Bname##STG", the verify body receives "name". A null email throws
        // NullPointerException before any request is made.
        String removed = email.replace(host, "").replace("##STG", "");
        String request = DirectoryRequests.buildEmailVerifyRequest(removed, authToken, contactId, groupId);

        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        // The off-top group ids are read from the local database before the request is sent and
        // are given to the writer together with contactId.
        Set<Long> groupIds = DatabaseHolder.getDatabaseGateway().getOffTopGroups();
        SyncedModelWriter writer = new SyncedModelWriter(groupIds, contactId);
        // The handler receives the writer, so parsing and writing share it. After toMemberValues
        // returns, the handler still holds the contacts, the expired flag and the current contact
        // for the result.
        ContactsFeedHandler handler = new ContactsFeedHandler(writer);
        List<ContentValues> list = req.toMemberValues(handler);
        // finish runs only when parsing returned normally; if toMemberValues throws, the exception
        // propagates and finish is skipped.
        writer.finish();
        // Unlike most calls here, the result carries both the ContactResult and the raw
        // ContentValues list returned by the mapper.
        return new ParsedResult<>(new ContactResult(handler.getContacts(), handler.isExpired(), handler.getCurrentContact()), req, list);
    }

    /**
     * Same flow as fetchDirectoryByEmail, but the verify body is built from the phone number, sent
     * as given.
     */
    public static FeedResult<ContactResult> fetchDirectory(String phone, String authToken, Long contactId, Long groupId) throws CheetahException {
        String request = DirectoryRequests.buildPhoneVerifyRequest(phone, authToken, contactId, groupId);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        Set<Long> groups = DatabaseHolder.getDatabaseGateway().getOffTopGroups();
        SyncedModelWriter writer = new SyncedModelWriter(groups, contactId);
        ContactsFeedHandler handler = new ContactsFeedHandler(writer);
        List<ContentValues> list = req.toMemberValues(handler);
        writer.finish();
        return new ParsedResult<>(new ContactResult(handler.getContacts(), handler.isExpired(), handler.getCurrentContact()), req, list);
    }

    /**
     * The writer belongs to the caller, so this method neither builds nor finishes it; calling
     * finish is left to whoever passed it in.
     */
    public static FeedResult<Void> fetchGroupList(Long contactId, String authToken, SyncedModelWriter writer) throws CheetahException {
        String request = DirectoryRequests.buildGroupListRequestDefault(contactId, authToken);
        GroupListXmlHandler handler = new GroupListXmlHandler(writer);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        // No parsed value is returned; the result carries only the request state.
        return new ParsedResult<>(req);
    }

    /**
     * syncId is a primitive long, so a null boxed value from a caller fails before any request is
     * made. syncId goes only to the parser; the request body is built from contactId and
     * authToken.
     */
    public static FeedResult<Integer> fetchContactList(long syncId, Long contactId, String authToken) throws CheetahException {
        String request = DirectoryRequests.buildContactListRequestDefault(contactId, authToken);
        ContactParser2 parser2 = new ContactParser2(syncId, contactId);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(parser2);
        // The contact count from the parser becomes the Integer result; the ContentValues list
        // returned by the mapper is not kept.
        return new ParsedResult<>(parser2.getContactCount(), req);
    }

    public static FeedResult<Pair<ContactAndProps, ApiRequestOptions>> getContactsAndProps(Long contactId, String authToken) throws CheetahException {
        String request = DirectoryRequests.buildProfileRequest(contactId, authToken);
        ContactsXmlHandler handler = new ContactsXmlHandler();
        // The method is given twice, at creation and at execution. Both are GET here, and both are
        // POST in sendProfileSettings.
        ContentValuesMapper req = RequestFactory.createRequestWithMethod("xml", request, DCApplication.instance, HttpMethod.GET);
        req.toContentValues(handler, HttpMethod.GET);
        // The contact comes first and the attribute changes second, matching the Pair type
        // parameters. The second part is typed as ApiRequestOptions.
        return new ParsedResult<>(Pair.create(handler.getContact(), handler.getAttributeChanges()), req);
    }

    /**
     * RecruitList wraps whatever getRecruits() returns, which may be null.
     */
    public static FeedResult<RecruitList> fetchContactsOnDemand(Long contactId, String authToken, Map<Long, Map<String, Recruit>> recruitsHash) throws CheetahException {
        // recruitsHash is used only to build the request body; the recruits in the result come
        // from the parsed reply.
        String request = DirectoryRequests.buildContactsOnDemandRequest(recruitsHash, contactId, authToken);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        // The parser creates its RecruitsProcessor in startDocument, so getRecruits is read only
        // after toMemberValues has run the parse.
        ContactsOnDemandParser parser = new ContactsOnDemandParser(ResponseTag.CONTACTS_ON_DEMAND_REQUEST);
        List<ContentValues> list = req.toMemberValues(parser);
        return new ParsedResult<>(new RecruitList(parser.getRecruits()), req, list);
    }

    public static FeedResult<Boolean> fetchChanges(Long contactId, String authToken, String lastUpdated, IncrementalSynchronizer synchronizer) throws CheetahException {
        // lastUpdated is passed only into the request body.
        String request = DirectoryRequests.buildChangesRequest(contactId, authToken, lastUpdated);
        // The synchronizer goes to the handler, not into the result. The Boolean result is
        // hasChanges, read after parsing.
        ChangesXmlHandler parser = new ChangesXmlHandler(synchronizer);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(parser);
        return new ParsedResult<>(parser.hasChanges(), req);
    }

    /**
     * Same handler and result shape as getContactsAndProps, but the body also carries the
     * application list and is sent as POST, and the response message is logged before the result
     * is built.
     */
    public static FeedResult<Pair<ContactAndProps, ApiRequestOptions>> sendProfileSettings(Long contactId, String authToken, List<RApplication> applications) throws CheetahException {
        String request = DirectoryRequests.buildProfileWithSettingsRequest(contactId, authToken, applications);
        ContactsXmlHandler parser = new ContactsXmlHandler();
        ContentValuesMapper req = RequestFactory.createRequestWithMethod("xml", request, DCApplication.instance, HttpMethod.POST);
        req.toContentValues(parser, HttpMethod.POST);
        // Concatenating with an empty string makes a null message log as the text null.
        Log.d(LOG_TAG, "" + req.getResponseMessage());
        return new ParsedResult<>(Pair.create(parser.getContact(), parser.getAttributeChanges()), req);
    }

    public static FeedResult<List<Favorite>> getFavorites(Long contactId, String authToken) throws CheetahException {
        String request = DirectoryRequests.buildFavoritesRequest(contactId, authToken);
        // contactId goes both into the request body and to the handler.
        FavoriteContactsXmlHandler handler = new FavoriteContactsXmlHandler(contactId);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        return new ParsedResult<>(handler.getFavorites(), req);
    }

    /**
     * groupId is used only in the request body, while contactId goes to both the body and the
     * writer.
     */
    public static FeedResult<VerifyLoginRequest> verifyLogin(Long contactId, String authToken, Long groupId) throws CheetahException {
        String request = DirectoryRequests.buildLoginVerifyRequest(contactId, authToken, groupId);
        Set<Long> offTopGroups = DatabaseHolder.getDatabaseGateway().getOffTopGroups();
        SyncedModelWriter modelWriter = new SyncedModelWriter(offTopGroups, contactId);

        // The handler object itself becomes the result value. It shares the writer built just
        // above, which is finished once parsing returns, as in the directory fetches.
        VerifyLoginRequest verifyLoginRequest = new VerifyLoginRequest(modelWriter);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(verifyLoginRequest);
        modelWriter.finish();
        return new ParsedResult<>(verifyLoginRequest, req);
    }

    public static FeedResult<Void> joinNewGroup(Long contactId, String authToken, Long groupId, Long replaceContactId) throws CheetahException {
        String request = DirectoryRequests.buildJoinGroupRequest(contactId, authToken, groupId, replaceContactId);
        // The handler is set up for the token key under the anonymous-auth tag, but none of its
        // values go into the result, which holds only the request.
        KeyValueHandler handler = new KeyValueHandler(ResponseTag.AUTH_ANONYMOUS_TAG_NAME, "token");
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        return new ParsedResult<>(req);
    }

    /**
     * A plain add sends the default email, SMS and phone attribute ids as null.
     */
    public static FeedResult<Pair<Long, Boolean>> addFavorite(Long contactId, String authToken, Long favoriteContactId) throws CheetahException {
        return addFavoriteWithOptions(contactId, authToken, favoriteContactId, null, null, null);
    }

    public static FeedResult<Pair<Long, Boolean>> addFavoriteWithOptions(Long contactId, String authToken, Long favoriteContactId, Long defaultEmailAttributeId, Long defaultSmsAttributeId, Long defaultPhoneAttributeId) throws CheetahException {
        // The favorite contact id fills the add slot. deleteFavorite leaves this slot null and puts
        // its favorite id in the next one.
        String string = DirectoryRequests.buildModifyFavoriteRequest(contactId, authToken, DirectoryRequests.FavoriteAction.ADD, favoriteContactId, null, defaultEmailAttributeId, defaultSmsAttributeId, defaultPhoneAttributeId);
        // The same handler type serves add, delete and change, and each method reads a different
        // part of it: toPair here, isExists in deleteFavorite, and getFavoriteId in
        // changeFavorite.
        FavoriteModifyXmlHandler modifyHandler = new FavoriteModifyXmlHandler();
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", string, DCApplication.instance);
        req.toMemberValues(modifyHandler);
        return new ParsedResult<>(modifyHandler.toPair(), req);
    }

    public static FeedResult<Boolean> deleteFavorite(Long contactId, String authToken, Long favoriteId) throws CheetahException {
        // A delete sends all three default attribute ids as null, so only the action and
        // favoriteId matter.
        String string = DirectoryRequests.buildModifyFavoriteRequest(contactId, authToken, DirectoryRequests.FavoriteAction.DELETE, null, favoriteId, null, null, null);
        FavoriteModifyXmlHandler modifyHandler = new FavoriteModifyXmlHandler();
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", string, DCApplication.instance);
        req.toMemberValues(modifyHandler);
        return new ParsedResult<>(modifyHandler.isExists(), req);
    }

    public static FeedResult<Long> changeFavorite(Long contactId, String authToken, Long favoriteId, Long defaultEmailAttributeId, Long defaultSmsAttributeId, Long defaultPhoneAttributeId) throws CheetahException {
        // Change, like delete, leaves the add slot null and targets the favorite by favoriteId,
        // but passes the caller's three default attribute ids.
        String string = DirectoryRequests.buildModifyFavoriteRequest(contactId, authToken, DirectoryRequests.FavoriteAction.CHANGE, null, favoriteId, defaultEmailAttributeId, defaultSmsAttributeId, defaultPhoneAttributeId);
        FavoriteModifyXmlHandler modifyHandler = new FavoriteModifyXmlHandler();
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", string, DCApplication.instance);
        req.toMemberValues(modifyHandler);
        return new ParsedResult<>(modifyHandler.getFavoriteId(), req);
    }

    public static FeedResult<List<Status>> getStatuses(Long contactId, String authToken) throws CheetahException {
        String request = DirectoryRequests.buildGroupStatusesRequest(contactId, authToken);
        StatusXmlHandler statusXmlHandler = new StatusXmlHandler();
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        // The statuses are read from the handler after parsing; the ContentValues list from the
        // mapper is not kept.
        req.toMemberValues(statusXmlHandler);
        return new ParsedResult<>(statusXmlHandler.getStatuses(), req);
    }

    public static FeedResult<String[]> fetchAppHashes(Long contactId, String authToken, String applicationId, String externalUserId, String externalGroupId) throws CheetahException {
        String request = DirectoryRequests.buildApplicationHashRequest(contactId, authToken, applicationId, externalUserId, externalGroupId);
        // The handler collects four keys.
        KeyValueHandler handler = new KeyValueHandler(ResponseTag.APP_HASH_REQUEST_TAG_NAME, new String[]{"timestamp", "hash", "expirationtime", "result"});
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        // Only three keys are copied, in a different order from the handler's key list: index 0 is
        // hash, 1 is timestamp and 2 is expirationtime. The result key is collected but not
        // returned in this array.
        String res[] = new String[3];
        res[0] = handler.getValue("hash");
        res[1] = handler.getValue("timestamp");
        res[2] = handler.getValue("expirationtime");
        return new ParsedResult<>(res, req);
    }

    public static FeedResult<List<RApplication>> checkAppHashes(Long contactId, String authToken, List<RApplication> apps) throws CheetahException {
        String request = DirectoryRequests.buildAppsHashRequest(contactId, authToken, apps);
        // apps both shapes the request body and is given to the handler, and the returned list
        // comes from the handler's getApps.
        AppHashHandler apphandler = new AppHashHandler(ResponseTag.APPS_HASHES_REQUEST_TAG_NAME, apps);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(apphandler);
        return new ParsedResult<>(apphandler.getApps(), req);
    }

    /**
     * The return type is the raw FeedResult. Only the request is wrapped, so a caller learns the
     * outcome from the request state.
     */
    public static FeedResult sendContactUpdate(String url, Long contactId, String groupId, String lastLoginTime, Map<String, String> params, boolean privateData) throws CheetahException {
        String request = DirectoryRequests.buildContactXml(contactId, groupId, lastLoginTime, privateData);
        // params is changed in place: any earlier nd value is overwritten, and any url entry is
        // removed because the url is passed as its own argument, so the caller's map differs after
        // the call. A null params throws NullPointerException before any request is made.
        params.put("nd","mobile-contact_update");
        params.remove("url");
        ContentValuesMapper req = RequestFactory.buildRequest(url, "xml", request, params, DCApplication.instance, HttpMethod.POST);
        // The NakedTagHandler's output is not kept; only the validity flag is logged.
        req.toContentValues(new NakedTagHandler(), HttpMethod.POST);
        Log.d(LOG_TAG, "sendContactUpdateRequest isValid:" + req.isValidRequest());
        return new ParsedResult<>(req);
    }

    public static FeedResult<ContactParser> checkUserIn(String url, Map<String, String> params) throws CheetahException {
        // params supplies the request parameters as given, and unlike in sendContactUpdate it is
        // not altered. The handler object itself is the result value.
        ContentValuesMapper req = RequestFactory.createRequestWithMap(url, params, DCApplication.instance, HttpMethod.GET);
        ContactParser handler = new ContactParser(ResponseTag.NAKED_TAG_NAME);
        req.toContentValues(handler, HttpMethod.GET);
        Log.d(LOG_TAG, "checkUserInRequest isValid:" + req.isValidRequest());
        return new ParsedResult<>(handler, req);
    }

    public static FeedResult<List<NotificationChannel>> getNotificationChannels(Long contactId, String authToken) throws CheetahException {
        // The current subscriptions are read with GET. saveNotificationChannels posts a
        // subscription body but parses the reply with the same handler, so both methods return the
        // channel list the handler builds.
        String request = DirectoryRequests.buildSubscribedChannelsRequest(contactId, authToken);
        NotificationChannelHandler handler = new NotificationChannelHandler();
        ContentValuesMapper req = RequestFactory.createRequestWithMethod("xml", request, DCApplication.instance, HttpMethod.GET);
        req.toContentValues(handler, HttpMethod.GET);
        return new ParsedResult<>(handler.getChannels(), req);
    }

    /**
     * The fully qualified parameter type is the same NotificationChannel type as the import above.
     */
    public static FeedResult<List<NotificationChannel>> saveNotificationChannels(Long contactId, String authToken, List<com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel> channels) throws CheetahException {
        String request = DirectoryRequests.buildChannelsSubscriptionRequest(contactId, authToken, channels);
        NotificationChannelHandler handler = new NotificationChannelHandler();
        ContentValuesMapper req = RequestFactory.createRequestWithMethod("xml", request, DCApplication.instance, HttpMethod.POST);

        req.toContentValues(handler, HttpMethod.POST);
        return new ParsedResult<>(handler.getChannels(), req);
    }

    /**
     * Same shape as getFeatures and getNewSpots: a handler built with no arguments, a POST
     * request, and the handler's list as the result.
     */
    public static FeedResult<List<AttributeType>> getAttributeTypes(Long contactId, String authToken) throws CheetahException {
        String request = DirectoryRequests.buildAttributeTypeRequest(contactId, authToken);
        AttributeTypeParser handler = new AttributeTypeParser();
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        return new ParsedResult<>(handler.getAttributeTypes(), req);
    }

    public static FeedResult<List<Feature>> getFeatures(Long contactId, String authToken) throws CheetahException {
        String request = DirectoryRequests.buildFeaturesRequest(contactId, authToken);
        FeaturesXmlHandler handler = new FeaturesXmlHandler();
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        return new ParsedResult<>(handler.getFeatures(), req);
    }

    public static FeedResult<List<NewSpot>> getNewSpots(Long contactId, String authToken) throws CheetahException {
        String request = DirectoryRequests.buildFindNewGroupsRequest(contactId, authToken);
        FindJoinGroupHandler handler = new FindJoinGroupHandler();
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        return new ParsedResult<>(handler.getSpots(), req);
    }

    public static FeedResult<Void> unregisterNotificationToken(Long contactId, String authToken, String postedToken) throws CheetahException {
        // The last argument selects deletion. sendNotificationToken sends the same request with
        // false and reads the same response tag.
        String request = DirectoryRequests.buildNotificationTokenRequest(contactId, authToken, postedToken, true);
        // The base handler is rooted at the token response tag. Its parsed values are not
        // returned, and only the response message is logged.
        ContentValuesXmlHandler handler = new ContentValuesXmlHandler(ResponseTag.SEND_NOTIFICATION_TOKEN_RESPONSE);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        Log.d(LOG_TAG, "" + req.getResponseMessage());
        return new ParsedResult<>(req);
    }

    public static FeedResult<Void> sendNotificationToken(Long contactId, String authToken, String postedToken) throws CheetahException {
        String request = DirectoryRequests.buildNotificationTokenRequest(contactId, authToken, postedToken, false);
        ContentValuesXmlHandler handler = new ContentValuesXmlHandler(ResponseTag.SEND_NOTIFICATION_TOKEN_RESPONSE);
        ContentValuesMapper req = RequestFactory.createPostRequest("xml", request, DCApplication.instance);
        req.toMemberValues(handler);
        Log.d(LOG_TAG, "" + req.getResponseMessage());
        // As with the unregister call, the result holds only the request state, so success is
        // judged from that and not from parsed data.
        return new ParsedResult<>(req);
    }


}
