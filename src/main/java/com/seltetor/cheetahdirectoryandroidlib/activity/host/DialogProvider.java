/*
 * Single-method contract for an object that creates an Android Dialog on request.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.host;

import android.app.Dialog;

public interface DialogProvider {
    Dialog createDialog();
}
