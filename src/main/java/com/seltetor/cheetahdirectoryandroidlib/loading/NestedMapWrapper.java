/*
 * Exposes put, single-entry get and remove from NestedMap under entry names, with outer as the
 * group and inner as the key.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

public class NestedMapWrapper<T> extends NestedMap<T> {
    public void putEntry(String outer, String inner, T value) {
        super.put(outer, inner, value);
    }

    public T getEntry(String outer, String inner) {
        return super.get(outer, inner);
    }

    public T removeEntry(String outer, String inner) {
        return super.remove(outer, inner);
    }
}
