/*
 * Kinds of request a TaskResult can report, passed to each result's constructor; the two hash
 * results always use WebGetHash. The constants carry no data, so only their identity and order
 * matter.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

public enum RequestType {
    Deserialize(),
    Consume(),
    FeedConsume(),
    FeedDeserialize(),
    WebGetHash(),
    FavoriteContact(),
    FavoriteAttribute(),
    GetGroupApplications(),
    ProfilePhoto(),
    NewSpotJoin(),
    PrivateContact(),
    Registration(),
    Activation(),
    Logging(),
    NotifyServerAboutSubs(),
    FeedFiltersQuery(),
    CalendarFiltersQuery(),
    ContactsFiltersQuery(),
    LoadContacts(),
    UploadComment(),
    UploadItem(),
    LikeItem(),
    UpdateHashForBottomApps(),
    GetComments(),
    SendUserData(),
    LogoutUser(),
    CheckUserInOut(),
    AutoCheckIn(),
    EnrichFeedItems()
}
