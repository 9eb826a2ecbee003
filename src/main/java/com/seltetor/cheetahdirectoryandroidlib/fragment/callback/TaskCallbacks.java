package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;

/**
 * A callback notified when an async task has completed.
 */
public interface TaskCallbacks extends NamedPackHolder
{
    /**
     * Called once an async task finishes, with its result.
     */
    void onTaskCompleted(TaskResult taskResult);
}
