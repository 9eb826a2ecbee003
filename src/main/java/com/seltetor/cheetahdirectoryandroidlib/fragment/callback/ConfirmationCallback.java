package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

/**
 * A callback used as a way to verify whether backing/navigating can be performed.
 */
public interface ConfirmationCallback
{
    /**
     * Check this before navigating; onBackConfirmed follows once back goes ahead.
     */
    boolean canNavigateBack();
    void onBackConfirmed();
}
