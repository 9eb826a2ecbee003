/*
 * Declares reads and writes on user_account_data. None of the UPDATE or DELETE statements has a
 * WHERE clause, so each one changes every row in the table.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;

@Dao
public interface UserAccountDataDao {

    /**
     * Observable read of the table. With no LIMIT, a table that holds several rows still yields a
     * single object, mapped from the first row returned.
     */
    @Query("SELECT * FROM user_account_data")
    LiveData<UserAccountData> loadUserAccountLiveData();

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM user_account_data LIMIT 1")
    UserAccountData loadUserAccountData();

    /**
     * The boolean is stored as 1 or 0.
     */
    @Query("UPDATE user_account_data SET dirtyFlag=:dirtyFlag")
    void updateWithDirtyFlag(boolean dirtyFlag);

    @Query("UPDATE user_account_data SET extUserIds=:extUserIds")
    void updateWithExtUserIds(String extUserIds);

    /**
     * Arguments bind to columns by name, so homepagesJson fills homePagesJson, and all four
     * columns change in one statement.
     */
    @Query("UPDATE user_account_data SET statusesJson=:statusesJson, homePagesJson=:homepagesJson, menuItemsJson=:menuItemsJson, groupPrioritiesJson=:groupPrioritiesJson")
    void updateWithStatusesHomepagesMenuItems(String statusesJson, String homepagesJson, String menuItemsJson, String groupPrioritiesJson);

    @Query("UPDATE user_account_data SET statusesJson=:statusesJson")
    void updateWithStatuses(String statusesJson);

    @Query("UPDATE user_account_data SET homePagesJson=:homepagesJson")
    void updateWithHomePages(String homepagesJson);

    @Query("UPDATE user_account_data SET menuItemsJson=:menuItemsJson")
    void updateWithMenuItems(String menuItemsJson);

    @Query("UPDATE user_account_data SET groupPrioritiesJson=:groupPrioritiesJson")
    void updateWithGroupPriorities(String groupPrioritiesJson);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserAccountData config);

    @Query("DELETE FROM user_account_data")
    void deleteUserAccountData();
}
