/*
 * Result that adds a single string value to the common fields; the field is package-private and
 * may be null.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

public class StringRequest extends TaskResult {
    public StringRequest(String name, String logName, RequestType type, boolean succeeded, String value) {
        super(name, logName, type, succeeded);
        this.value = value;
    }

    String value;

    public String getValue() {
        return value;
    }
}
