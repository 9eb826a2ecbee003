/*
 * Declares Recruit operations: clearing all data, observing feed contacts as LiveData, inserting
 * one recruit, and finding a recruit by external user id within a group and app.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.IRemovable;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;

import java.util.List;

public interface RecruitDao extends IRemovable {

    @Override
    void removeAllData();

    LiveData<List<Recruit>> getLiveDataFeedContacts();

    void insert(Recruit recruit);

    Recruit getRecruitByExtUserID(String externalUserID, long groupId, long appId);
}
