/*
 * Exposes only put and inner-map lookup from NestedMap; get and remove stay protected.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import java.util.Map;

public class NestedMapView<T> extends NestedMap<T> {
    public void putValue(String group, String key, T value) {
        super.put(group, key, value);
    }

    public Map<String, T> getInnerMap(String group) {
        return super.getMap(group);
    }
}
