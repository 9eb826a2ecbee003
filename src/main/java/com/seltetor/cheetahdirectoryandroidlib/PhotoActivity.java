/*
 * Shows one image whose path comes in the "photo_path" extra: onCreate stores the path and each
 * onStart loads it into the photo ImageView through Uri.parse.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

public class PhotoActivity
        extends Activity {
    private String photoPath;


    protected void showPhoto(String photoFileName, ImageView image) {
        // A missing extra leaves the image view as the layout defines it.
        if (photoFileName != null) {
            image.setImageURI(Uri.parse(photoFileName));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Layout.photo);

        photoPath = getIntent().getStringExtra("photo_path");

    }

    @Override
    protected void onStart() {
        super.onStart();

        ImageView image = findViewById(ViewIds.photo);
        showPhoto(photoPath, image);
    }

}
