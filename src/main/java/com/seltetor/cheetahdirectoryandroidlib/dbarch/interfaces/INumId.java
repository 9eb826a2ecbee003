package com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces;

/**
 * A synced row as recorded in synced_model: its id, its model name and the group and contact it
 * belongs to (-1 when none).
 */
public interface INumId {
    long getNumId();

    String getModelName();

    long getGroupId();

    long getContactId();
}
