// Stand-in for filestack-android's picker (not served on Maven Central): the builder the app
// configures and launches. It offers the device's own files through Android's document picker
// (PickerActivity); cloud sources and automatic upload are not offered. The chosen files come back
// as Selection results in the activity result.
package com.filestack.android;

import android.app.Activity;
import android.content.Intent;

import com.filestack.Config;
import com.filestack.StorageOptions;
import com.filestack.android.internal.Util;

import java.util.ArrayList;
import java.util.List;

public class FilestackPicker {
    static final int REQUEST_FILE_SELECTION = 0x4653;
    static final String EXTRA_SELECTION_LIST = "selectionList";

    private final List<String> mimeTypes;
    private final boolean multipleFilesSelectionEnabled;

    private FilestackPicker(Builder builder) {
        mimeTypes = builder.mimeTypes;
        multipleFilesSelectionEnabled = builder.multipleFilesSelectionEnabled;
    }

    public void launch(Activity activity) {
        Intent intent = new Intent(activity, PickerActivity.class);
        if (mimeTypes != null) {
            intent.putStringArrayListExtra(PickerActivity.EXTRA_MIME_TYPES, new ArrayList<>(mimeTypes));
        }
        intent.putExtra(PickerActivity.EXTRA_ALLOW_MULTIPLE, multipleFilesSelectionEnabled);
        activity.startActivityForResult(intent, REQUEST_FILE_SELECTION);
    }

    public static boolean canReadResult(int requestCode, int resultCode) {
        return requestCode == REQUEST_FILE_SELECTION && resultCode == Activity.RESULT_OK;
    }

    public static List<Selection> getSelectedFiles(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_SELECTION_LIST);
    }

    public static class Builder {
        private Config config;
        private List<String> mimeTypes;
        private boolean multipleFilesSelectionEnabled;

        public Builder config(Config config) {
            this.config = config;
            return this;
        }

        public Builder storageOptions(StorageOptions storageOptions) {
            return this;
        }

        public Builder autoUploadEnabled(boolean autoUploadEnabled) {
            return this;
        }

        public Builder sources(List<String> sources) {
            return this;
        }

        public Builder mimeTypes(List<String> mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public Builder multipleFilesSelectionEnabled(boolean enabled) {
            this.multipleFilesSelectionEnabled = enabled;
            return this;
        }

        public Builder displayVersionInformation(boolean display) {
            return this;
        }

        /** Sets up the upload client (Util.getClient()) with the configured key. */
        public FilestackPicker build() {
            Util.initializeClient(config);
            return new FilestackPicker(this);
        }
    }
}
