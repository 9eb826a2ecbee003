/*
 * A WebGetHashRequest subtype that adds no state or behaviour; it differs only by its class, which
 * lets code tell this result apart from other hash requests.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask.loading;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.loading.WebGetHashRequest;

/**
 * The WebGetHash result of GetAppHashRoomTask: the signed url of a sub item.
 */
public class RoomGetHashRequest extends WebGetHashRequest {

    /**
     * Forwards every argument to the superclass unchanged and in the same order.
     */
    public RoomGetHashRequest(String name, String logName, String hash, RApplication application,
                              AppSubItem subItem, boolean force, boolean succeeded) {
        super(name, logName, hash, application, subItem, force, succeeded);
    }
}
