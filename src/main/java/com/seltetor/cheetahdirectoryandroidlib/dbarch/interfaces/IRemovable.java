package com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces;

/**
 * A DAO whose table can be emptied in one call (logout, full resync).
 */
public interface IRemovable {
    void removeAllData();
}
