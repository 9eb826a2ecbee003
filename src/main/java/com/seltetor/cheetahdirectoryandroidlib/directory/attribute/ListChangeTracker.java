/*
 * Holds a list of AttributeGroup2 items with a changed flag that consumeChanged reads and clears
 * in one call.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeGroup2;

import java.util.List;

public class ListChangeTracker {
    private boolean changed = false;
    public List<AttributeGroup2> items;


    public ListChangeTracker(List<AttributeGroup2> items) {
        this.items = items;
    }

    /**
     * Returns true once per raised flag, then false until the flag is raised again.
     */
    public boolean consumeChanged() {
        if (changed) {
            changed = false;
            return true;
        }
        return false;
    }

    public void setItems(List<AttributeGroup2> items) {
        this.items = items;
    }


}
