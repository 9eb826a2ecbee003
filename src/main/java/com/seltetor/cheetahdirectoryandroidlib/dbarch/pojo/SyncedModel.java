/*
 * Record tying one synced object to a sync run by its numeric id, model name, group and contact.
 * The static from builds one record per input object, copying those four values through INumId and
 * stamping each record with the same sync id. second_id is never set there and keeps its -1
 * default.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces.INumId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SyncedModel {
    /**
     * contact_id, group_id and second_id default to -1, while model_id and sync_id default to 0.
     */
    private long contact_id = -1L;
    private long group_id = -1L;
    private long model_id;
    private long second_id = -1L;
    private String modelName;
    private long sync_id;

    /**
     * Output has the same size and iteration order as the collection, and an empty collection
     * yields an empty list. E.g. two Status objects with ids 5 and 9 and sync id 3 give records
     * (5, "status", 3) and (9, "status", 3).
     */
    public static <T extends INumId> List<SyncedModel> from(long sync_id,
                                                                       Collection<T> objsToPersist) {
        // Presized to the input count, because exactly one record is added per object.
        List<SyncedModel> persistingSM = new ArrayList<>(objsToPersist.size());
        for (T objToPersist : objsToPersist) {
            SyncedModel sm = new SyncedModel();
            sm.setModel_id(objToPersist.getNumId());
            sm.setModelName(objToPersist.getModelName());
            sm.setGroup_id(objToPersist.getGroupId());
            sm.setContact_id(objToPersist.getContactId());
            sm.setSync_id(sync_id);

            persistingSM.add(sm);
        }
        return persistingSM;
    }

    public long getContact_id() {
        return contact_id;
    }

    public long getGroup_id() {
        return group_id;
    }

    public String getModelName() {
        return modelName;
    }

    public long getModel_id() {
        return model_id;
    }

    public long getSecond_id() {
        return second_id;
    }

    public long getSync_id() {
        return sync_id;
    }

    public void setContact_id(long contact_id) {
        this.contact_id = contact_id;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModel_id(long model_id) {
        this.model_id = model_id;
    }

    public void setSecond_id(long second_id) {
        this.second_id = second_id;
    }

    public void setSync_id(long sync_id) {
        this.sync_id = sync_id;
    }
}
