/*
 * UI interaction kinds, each with a short string code from getValue, for example "a_l_click" for
 * ACTION_LONG_CLICK.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

public enum UiEventType {
    ACTION_CLICK("a_click"),
    ACTION_LONG_CLICK("a_l_click"),
    LIST_LONG_CLICK("list_l_click"),
    LIST_CLICK("list_click");

    private String value;

    UiEventType(String type) {
        this.value = type;
    }

    public String getValue() {
        return value;
    }
}
