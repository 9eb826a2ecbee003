/*
 * Check-in action kinds with the string labels checkin, checkout and auto.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;

public enum CheckInAction {
    CheckIn("checkin"),
    CheckOut("checkout"),
    Auto("auto");

    public static CheckInAction fromCheckInItem(CheckInItem item) {
        // An item already checked in leads to CheckOut, otherwise CheckIn; Auto is never produced
        // here.
        return item.is_checked_in() ? CheckOut : CheckIn;
    }

    private String label;
    private CheckInAction(String label) {
        this.label = label;
    }
    public String getLabel() {
        return label;
    }
}
