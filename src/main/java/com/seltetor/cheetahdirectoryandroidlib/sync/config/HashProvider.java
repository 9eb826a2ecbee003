/*
 * Supplies a pair of hash strings for endpoint requests and renews it on demand.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.config;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;

public interface HashProvider {
    Pair<String, String> fetchHash() throws HashRequestException;
    void refreshHash() throws HashRequestException;
}
