/*
 * Checks and requests write access to external storage; the check uses the application context,
 * and the request goes through the given activity.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;

/**
 * The storage permission that downloads need.
 */
public class PermissionHelper {
    public static boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(DCApplication.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity activity) {
        // The user's answer arrives in the activity's onRequestPermissionsResult with request code
        // 1.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
