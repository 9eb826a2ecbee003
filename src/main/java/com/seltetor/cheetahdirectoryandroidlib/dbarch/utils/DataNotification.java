package com.seltetor.cheetahdirectoryandroidlib.dbarch.utils;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;

/**
 * The data part of a push message: per group statuses, home pages, menu items and priorities,
 * which PushMessageHandler writes into UserAccountData.
 */
public class DataNotification {

    public UserAccountData.UAAttrDict volunteer_status;

    public UserAccountData.UAAttrDict homepage;

    public UserAccountData.UAMIDict menu_items;

    public UserAccountData.UAGroupPriorityDict priority;

    @Override
    public String toString() {
        return "DataNotification{volunteer_status=" + volunteer_status + ", homepage=" + homepage
                + ", menu_items=" + menu_items + ", priority=" + priority + "}";
    }
}
