/*
 * Three-way choice, each constant carrying a short string value: "yes", "no" or "ns".
 */
package com.seltetor.cheetahdirectoryandroidlib.preferences;

public enum YesNoChoice {
    YES("yes"),
    NO("no"),
    NO_SELECT("ns");

    private String value;
    private YesNoChoice(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
