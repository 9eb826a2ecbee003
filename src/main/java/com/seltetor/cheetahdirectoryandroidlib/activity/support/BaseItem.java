/*
 * Base data holder with a single public mutable label field.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

public class BaseItem {
    public String label;
}
