/*
 * Exposes a name and packs current state into a BaseParams.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;

public interface NamedPackHolder {
    String getName();
    BaseParams packState();
}
