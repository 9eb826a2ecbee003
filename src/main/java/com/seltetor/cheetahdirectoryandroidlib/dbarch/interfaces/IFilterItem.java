package com.seltetor.cheetahdirectoryandroidlib.dbarch.interfaces;

/**
 * An entry of a contacts filter (group, position group, position type).
 */
public interface IFilterItem {
    String getFilterId();

    String getName();
}
