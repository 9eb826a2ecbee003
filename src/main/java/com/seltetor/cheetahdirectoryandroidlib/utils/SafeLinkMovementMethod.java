/*
 * A shared LinkMovementMethod whose touch handling catches ActivityNotFoundException when a
 * clicked link has no app to open it.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.content.ActivityNotFoundException;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class SafeLinkMovementMethod extends LinkMovementMethod {
    private static SafeLinkMovementMethod instance;

    public static SafeLinkMovementMethod getInstance() {
        if (instance == null)
            instance = new SafeLinkMovementMethod();
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (ActivityNotFoundException ex) {
            // no activity found to handle the clicked link - just skip this click event
        }
        // Reached only after the exception is caught; the touch is reported as handled.
        return true;
    }
}
