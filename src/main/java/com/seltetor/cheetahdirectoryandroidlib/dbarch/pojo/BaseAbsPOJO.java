package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.INumId;

import java.util.Locale;

/**
 * Base of the synced entities. The model name is the lower-cased simple class name, as the sweep
 * queries of the DAOs expect it in synced_model.modelName.
 */
public abstract class BaseAbsPOJO implements INumId {

    @Override
    public long getContactId() {
        return -1;
    }

    @Override
    public long getGroupId() {
        return -1;
    }

    @Override
    public String getModelName() {
        return getClass().getSimpleName().toLowerCase(Locale.ROOT);
    }
}
