/*
 * Result that adds one enabled flag to the common fields; the field is package-private, so this
 * package can also read it directly.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

public class BooleanRequest extends TaskResult {
    public BooleanRequest(String name, String logName, RequestType type, boolean succeeded, boolean enabled) {
        super(name, logName, type, succeeded);
        this.enabled = enabled;
    }

    boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
