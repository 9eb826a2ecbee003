package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.EventStatusConverter;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the app_items_cache table. Inserts replace rows on conflict, and deletes run
 * inside their own write transaction.
 */
public final class AppSubItemDao_Impl implements AppSubItemDao{

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AppSubItem> __insertionAdapterOfAppSubItem;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBy;


    /**
     * Empty, so the database does not need to supply any converter instances. EventStatusConverter
     * is called statically in bind.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public AppSubItemDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfAppSubItem = new EntityInsertionAdapter<AppSubItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that breaks a unique constraint delete the old row and
                // insert this one instead of failing. The column list and the 34 placeholders must
                // stay in the same order as the indexes used in bind.
                return "INSERT OR REPLACE INTO `app_items_cache` (`applicationId`,`application_type`,`groupId`,`name`,`image`,`url`,`type`,`sub_type`,`appKind`,`length_minutes`,`postedbyId`,`postedbyName`,`postedbyPhoto`,`postedToExtGroupId`,`postedToGroupName`,`postedContactId`,`postedGroupId`,`reminder_time_utc`,`date`,`date_utc`,`fmPostedDate`,`tmPostedDate`,`is_registered`,`status`,`numStatus`,`description`,`has_options`,`extra`,`filebucket_item_id`,`filebucket_last_comment`,`filebucket_likes`,`filebucket_comment_count`,`filebucket_like_names`,`filebucket_i_like`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppSubItem value) {
                if (value.getApplicationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getApplicationId());
                }
                if (value.getApplication_type() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getApplication_type());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getGroupId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUrl());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
                if (value.getSub_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSub_type());
                }
                if (value.getAppKind() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAppKind());
                }
                if (value.getLength_minutes() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getLength_minutes());
                }
                if (value.getPostedbyId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPostedbyId());
                }
                if (value.getPostedbyName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPostedbyName());
                }
                if (value.getPostedbyPhoto() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPostedbyPhoto());
                }
                if (value.getPostedToExtGroupId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPostedToExtGroupId());
                }
                if (value.getPostedToGroupName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPostedToGroupName());
                }
                if (value.getPostedContactId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getPostedContactId());
                }
                if (value.getPostedGroupId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getPostedGroupId());
                }
                if (value.getReminder_time_utc() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getReminder_time_utc());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDate());
                }
                if (value.getDate_utc() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDate_utc());
                }
                if (value.getFmPostedDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getFmPostedDate());
                }
                if (value.getTmPostedDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getTmPostedDate());
                }
                // Booleans are stored as integers: true is 1, false is 0, and null stays NULL.
                // This gives three states rather than two.
                final Integer _tmp;
                if (value.getIs_registered() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getIs_registered() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp);
                }
                // The status object is turned into text before binding. If the converter returns
                // null, the column gets NULL.
                final String _tmp_1 = EventStatusConverter.toString(value.getStatus());
                if (_tmp_1 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_1);
                }
                if (value.getNumStatus() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getNumStatus());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getDescription());
                }
                // Same 1/0/NULL encoding as is_registered.
                final Integer _tmp_2;
                if (value.isHas_options() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isHas_options() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, _tmp_2);
                }

                if (value.getExtra() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getExtra());
                }
                if (value.getFilebucket_item_id() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getFilebucket_item_id());
                }
                if (value.getFilebucket_last_comment() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getFilebucket_last_comment());
                }
                if (value.getFilebucket_likes() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getFilebucket_likes());
                }
                if (value.getFilebucket_comment_count() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getFilebucket_comment_count());
                }
                if (value.getFilebucket_like_names() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getFilebucket_like_names());
                }
                // Same 1/0/NULL encoding as is_registered.
                final Integer _tmp_3;
                if (value.isFilebucket_i_like() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.isFilebucket_i_like() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_3);
                }

            }
        };

        this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM app_items_cache ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM app_items_cache";
                return _query;
            }
        };
        // This statement is compiled once and reused. The parameter is bound again on every call.
        this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM app_items_cache WHERE applicationId = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Throws if called while a suspending transaction is open on this thread.
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and must be handed back. The finally block
        // releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        // If the delete throws before setTransactionSuccessful, endTransaction rolls it back. The
        // table is then left unchanged.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteBy(Long applicationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBy.acquire();
        // The parameter must be bound before executing. A statement reused from an earlier call
        // would otherwise keep its old binding.
        if (applicationId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, applicationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ending the transaction comes before releasing, so the statement is not handed back
            // while its work is still uncommitted.
            __db.endTransaction();
            this.__preparedStmtOfDeleteBy.release(_stmt);
        }
    }

}
