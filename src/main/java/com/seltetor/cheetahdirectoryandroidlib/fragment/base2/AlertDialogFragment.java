/*
 * Holds an optional AlertDialog: canNavigateBack is true only while the dialog is non-null and
 * showing, and onBackConfirmed dismisses it if set.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.base2;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.ConfirmationCallback;

/**
 * The Class AlertDialogFragment.
 */
public class AlertDialogFragment extends BaseTaskFragment implements ConfirmationCallback {

  /**
   * Starts null; both overrides test for null before using it.
   */
  protected AlertDialog dialog;

  @Override
  public boolean canNavigateBack() {
    return dialog != null && dialog.isShowing();
  }

  @Override
  public void onBackConfirmed() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
