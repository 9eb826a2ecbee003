// Stand-in for filestack-android's picker screen (not served on Maven Central): opens Android's
// document picker for the given MIME types and returns each chosen file as a "device" Selection
// (content uri, display name, size, MIME type) under FilestackPicker's result extra.
package com.filestack.android;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.util.ArrayList;
import java.util.List;

public class PickerActivity extends Activity {
    static final String EXTRA_MIME_TYPES = "mimeTypes";
    static final String EXTRA_ALLOW_MULTIPLE = "allowMultiple";
    private static final int REQUEST_DOCUMENT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        List<String> mimeTypes = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes != null && mimeTypes.size() == 1 ? mimeTypes.get(0) : "*/*");
        if (mimeTypes != null && mimeTypes.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_ALLOW_MULTIPLE, false));
        startActivityForResult(intent, REQUEST_DOCUMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Selection> selections = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // The post form uploads the file later, so the read grant is kept past this screen.
            boolean persistable = (data.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0;
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    selections.add(describe(clip.getItemAt(i).getUri(), persistable));
                }
            } else if (data.getData() != null) {
                selections.add(describe(data.getData(), persistable));
            }
        }
        if (selections.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(FilestackPicker.EXTRA_SELECTION_LIST, selections));
        }
        finish();
    }

    private Selection describe(Uri uri, boolean persistable) {
        if (persistable) {
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        String name = uri.getLastPathSegment();
        int size = 0;
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                    name = cursor.getString(nameIndex);
                }
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                    size = (int) cursor.getLong(sizeIndex);
                }
            }
        }
        return new Selection("device", uri.toString(), uri, size, getContentResolver().getType(uri), name);
    }
}
