package com.seltetor.cheetahdirectoryandroidlib.activity.host;

import androidx.appcompat.app.AppCompatActivity;

import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;

/**
 * Base contract for a hosting activity: async task launching, fragment lookup by tag,
 * starting intent services and an active check, plus login info.
 */
public interface HostActivityCallbacks extends LoginInfo {
    void addListener(BaseAsyncTask baseAsyncTask);

    boolean isActive();

    void launchTask(BaseAsyncTask baseAsyncTask);

    BaseParams findFragmentByTag(String tag);

    BaseParams getFragment(String tag);

    void putFragment(String key, BaseParams fragment);

    void startIntentService(Class serviceClass, String receiver);

    boolean canHandle(TaskResult key);

    AppCompatActivity getHostActivity();
}
