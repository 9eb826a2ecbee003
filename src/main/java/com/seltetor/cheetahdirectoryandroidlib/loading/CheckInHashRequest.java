/*
 * Result of a WebGetHash request for a check-in that carries the hash, the application and the
 * CheckInItem it concerns. The constructor fixes the type, and only the hash and the check-in have
 * getters.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

public class CheckInHashRequest extends TaskResult {
    private String hash;
    private boolean flag;
    private RApplication application;
    private CheckInItem checkIn;

    public CheckInHashRequest(String name, String logName, String hash, RApplication application, CheckInItem checkIn, boolean flag, boolean succeeded) {
        super(name, logName, RequestType.WebGetHash, succeeded);
        this.hash = hash;
        this.application = application;
        this.checkIn = checkIn;
        this.flag = flag;
    }

    public CheckInItem getCheckIn() {
        return checkIn;
    }

    public String getHash() {
        return hash;
    }
}
