/*
 * Declares storage operations for notification channels: reading every channel, inserting one or
 * many, clearing all of them, and deleting the channels of given groups, with implementations
 * supplying each one.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;

import java.util.List;

public abstract class NotificationChannelDao implements IRemovable {
    public abstract List<NotificationChannel> getAll();

    public abstract void insert(NotificationChannel notificationChannel);

    public abstract void insert(List<NotificationChannel> notificationChannels);

    @Override
    public abstract void removeAllData();

    public abstract void deleteByGroupIds(List<Long> groupIds);

}
