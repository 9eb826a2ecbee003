/*
 * Base for two-level maps built on HashMaps, with protected put, get, getMap and remove that
 * subclasses choose to expose. The inner map of a group is created on the first put to that group.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import java.util.HashMap;
import java.util.Map;

// Two-level map: values are stored per group, then per key.
abstract public class NestedMap<T> {
    protected Map<String, Map<String, T>> store = new HashMap<>();

    protected void put(String group, String key, T value) {
        Map<String, T> inner = store.get(group);
        if (inner == null) {
            inner = new HashMap<>();
            store.put(group, inner);
        }
        inner.put(key, value);
    }

    /**
     * Returns null both for an unknown group and for a key that is absent or mapped to null.
     */
    protected T get(String group, String key) {
        Map<String, T> inner = store.get(group);
        if (inner != null) {
            return inner.get(key);
        }

        return null;
    }

    /**
     * Returns the stored inner map itself, so changes made by callers change the store; it is null
     * for an unknown group.
     */
    protected Map<String, T> getMap(String group) {
        return store.get(group);
    }

    protected T remove(String group, String key) {
        Map<String, T> inner = store.remove(group);
        if (inner != null) {
            return inner.remove(key);
        }

        return null;
    }
}
