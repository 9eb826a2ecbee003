/*
 * Carries the inputs of a WebGetHash task as a TaskResult: event and provider ids, a hash, the
 * application and sub-item it concerns, and a force flag. All values are set once in the
 * constructor and read back through getters; nothing changes them afterwards.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

public class WebGetHashRequest extends TaskResult {

    private RApplication application;
    private AppSubItem subItem;
    private boolean force;
    private String hash;

    public WebGetHashRequest(String eventId, String providerId, String hash, RApplication application,
                             AppSubItem subItem, boolean forced, boolean invokeToMainThread) {
        // The request type is always WebGetHash; the caller's invokeToMainThread flag is passed to
        // the superclass unchanged.
        super(eventId, providerId, RequestType.WebGetHash, invokeToMainThread);
        this.hash = hash;
        this.application = application;
        this.subItem = subItem;
        // The constructor parameter forced is stored in force and read back through isForce.
        this.force = forced;
    }

    public AppSubItem getSubItem() {
        return subItem;
    }

    public RApplication getApplication() {
        return application;
    }

    public boolean isForce() {
        return force;
    }

    public String getHash() {
        return hash;
    }
}
