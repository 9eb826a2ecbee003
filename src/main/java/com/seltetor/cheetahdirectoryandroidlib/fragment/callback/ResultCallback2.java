package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;

/**
 * A callback for handling result of a computation
 */
public interface ResultCallback2
{
    /**
     * Takes the same TaskResult as TaskCallbacks, without the name or state packing.
     */
    void onResultReceived(TaskResult result);
}
