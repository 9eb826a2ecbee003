/*
 * Carries a key, a text value and two boxed Long bounds named low and high, all public and
 * nullable.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.types;

public class StampedValue {

    public String key;
    public Long low;
    public Long high;
    public String text;

    public StampedValue(String key, Long low, Long high, String text) {
        this.key = key;
        this.low = low;
        this.high = high;
        this.text = text;
    }
}
