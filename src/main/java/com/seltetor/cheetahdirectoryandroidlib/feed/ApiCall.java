package com.seltetor.cheetahdirectoryandroidlib.feed;

/**
 * Holder of the feed API's types under the names some callers import. Each one is the type of the
 * same name in feed.interfaces.
 */
public interface ApiCall {

    interface SyncItem<T> extends com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem<T> {}

    interface ContentValuesMapper extends com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ContentValuesMapper {}

    interface GroupDataWriter extends com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupDataWriter {}

    interface GroupDataSource extends com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupDataSource {}

    interface GroupMemberListener extends com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupMemberListener {}

    interface GroupListItem extends com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.GroupListItem {}

    interface SelectableGroup extends com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup, GroupListItem {}
}
