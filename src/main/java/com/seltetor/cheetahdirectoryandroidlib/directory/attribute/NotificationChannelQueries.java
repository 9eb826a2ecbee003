/*
 * Returns every stored NotificationChannel through the notification channel DAO's getAll query.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;

import java.util.List;

public class NotificationChannelQueries {

    public static List<NotificationChannel> getNotificationChannels(){
        return AppDatabase.shared().notificationChannelModel().getAll();
    }
}
