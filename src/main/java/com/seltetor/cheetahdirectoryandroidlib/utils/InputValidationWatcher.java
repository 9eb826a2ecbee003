/*
 * Re-checks the text after each edit and sets the button's clickability and colour from the
 * result; the other two callbacks do nothing.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seltetor.cheetahdirectoryandroidlib.ColorRes;

import java.util.regex.Pattern;

/**
 * Enables the activity's button while the watched text matches the pattern: the button is
 * clickable and in the enabled colour only then.
 */
public class InputValidationWatcher implements TextWatcher {
    private final Activity activity;
    private final int buttonViewId;
    private final Pattern pattern;

    public InputValidationWatcher(Activity activity, int buttonViewId, Pattern pattern) {
        this.activity = activity;
        this.buttonViewId = buttonViewId;
        this.pattern = pattern;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The button is looked up on every change, so if the layout has no view with that id,
        // there is nothing to update and the call returns.
        TextView button = activity.findViewById(buttonViewId);
        if (button == null) {
            return;
        }
        // Leading and trailing spaces are ignored and the whole text must match: with the pattern
        // \d{4}, " 1234 " passes and "12345" fails.
        boolean valid = pattern.matcher(text.toString().trim()).matches();
        button.setClickable(valid);
        button.setTextColor(ContextCompat.getColor(activity, valid ? ColorRes.enabled_button : ColorRes.disabled_button));
    }
}
