/*
 * Entry in a group list: id, image link, NMI type and name, plus a mutable selection flag.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed.interfaces;

import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;

public interface GroupListItem {
    Long getGroupID();
    String getImageLink();
    NmiType getNMIType();
    String getName();
    boolean isSelected();
    void setSelected(boolean selected);
}
