package com.seltetor.cheetahdirectoryandroidlib.fragment.base2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltetor.cheetahdirectoryandroidlib.activity.host.HostActivityCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentNavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class BaseTaskFragment.
 */
public class BaseTaskFragment extends Fragment implements FragmentNavigator {

  /**
   * The pending state.
   */
  private BaseItem pendingState;

  /**
   * The controller.
   */
  protected HostActivityCallbacks controller;

  /**
   * The pending tasks.
   */
  private Map<String, BaseParams> pendingTasks = new HashMap<String, BaseParams>();
  /**
   * Tasks and results each have their own lock, so a task lookup never waits on a result removal.
   */
  private final Object taskLock = new Object();

  private final Object resultLock = new Object();

  /**
   * The pending results.
   */
  private Map<String, Bundle> pendingResults = new HashMap<String, Bundle>();

  /**
   * Removes the entry, so a stored task can be taken only once; getFragmentByTag reads it without
   * removing it.
   */
  @Override
  public BaseParams findFragment(String tag) {
    synchronized (taskLock) {
      return pendingTasks.remove(tag);
    }
  }

  @Override
  public Bundle getArgs(String requestUID) {
    synchronized (resultLock) {
      return pendingResults.remove(requestUID);
    }
  }

  @Override
  public void setSavedState(BaseItem state) {
    pendingState = state;
  }

  @Override
  public void setLifecycleCallbacks(HostActivityCallbacks controller) {
    this.controller = controller;
  }

  /**
   * Hands out the stored state once and clears it; a second call returns null until
   * setSavedState is called again.
   */
  @Override
  public BaseItem takeSavedState() {
    BaseItem temp = pendingState;
    pendingState = null;
    return temp;
  }

  @Override
  public void addFragment(BaseParams task, String fingerprint) {
    synchronized (taskLock) {
      pendingTasks.put(fingerprint, task);
    }
  }

  /**
   * Only drops the controller reference; pending tasks and the saved state are kept.
   */
  @Override
  public void clearLifecycleCallbacks() {
    controller = null;
  }

  @Override
  public BaseParams getFragmentByTag(String tag) {
    synchronized (taskLock) {
      return pendingTasks.get(tag);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The instance is kept across activity recreation, so the pending maps and the listener
    // survive configuration changes.
    setRetainInstance(true);
  }
}
