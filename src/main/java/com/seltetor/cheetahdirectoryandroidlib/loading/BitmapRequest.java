/*
 * Result with null name, log name and type and a false success flag, exposing a bitmap through
 * getBitmap.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import android.graphics.Bitmap;

public class BitmapRequest extends TaskResult {
    protected BitmapRequest() {
        super(null, null, null, false);
    }

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }
}
