package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

/**
 * Base of the DAOs whose rows are swept after a sync: rows not recorded in synced_model for the
 * given sync are deleted. A DAO without such a sweep keeps this no-op.
 */
public abstract class BaseAbsDao {

    public void deleteByAbsentFromSync(long syncId) {
    }
}
