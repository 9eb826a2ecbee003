/*
 * Holds the FavoriteAttributeHelper whose search filter and selection state the favorite tasks
 * read in doWork.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.FavoriteAttributeHelper;

public abstract class FavoriteBaseTask extends BaseAsyncTask {

    protected FavoriteAttributeHelper helper;

    public FavoriteBaseTask(String taskName, FavoriteAttributeHelper helper) {
        super(taskName);
        this.helper = helper;
    }

}
