/*
 * Mutable pair of public int fields, appNum and itemsNum, with no behaviour.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.columnsubset;

public class AdminAppNumTuple {
    public int appNum;
    public int itemsNum;
}
