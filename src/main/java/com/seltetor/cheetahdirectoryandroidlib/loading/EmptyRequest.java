/*
 * Result with no payload: null name, log name and type, and a false success flag.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

public class EmptyRequest extends TaskResult {
    protected EmptyRequest() {
        super(null, null, null, false);
    }
}
