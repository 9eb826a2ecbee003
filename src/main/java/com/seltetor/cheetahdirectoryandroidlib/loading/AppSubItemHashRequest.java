/*
 * Result of a WebGetHash request that carries a hash, the application it belongs to and the
 * related sub item. The constructor fixes the type, and only the hash and the application have
 * getters here.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

public class AppSubItemHashRequest extends TaskResult {
    private String hash;
    private boolean flag;
    private RApplication application;
    private AppSubItem subItem;

    public AppSubItemHashRequest(String name, String logName, String hash, RApplication application, AppSubItem subItem, boolean flag, boolean succeeded) {
        super(name, logName, RequestType.WebGetHash, succeeded);
        this.hash = hash;
        this.application = application;
        this.subItem = subItem;
        this.flag = flag;
    }

    public RApplication getApplication() {
        return application;
    }

    public String getHash() {
        return hash;
    }
}
