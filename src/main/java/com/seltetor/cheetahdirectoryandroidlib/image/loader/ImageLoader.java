package com.seltetor.cheetahdirectoryandroidlib.image.loader;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.e_2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.b_2;
import com.facebook.imagepipeline.request.c_2;

public class ImageLoader {

    public static void loadUri(SimpleDraweeView target, Uri uri, c_2 priority) {
        // With a null uri the target keeps its current controller and image.
        if (uri == null) return;

        b_2 request = ImageRequestBuilder.s(uri).z(priority).a();

        target.setController(((e_2) com.facebook.drawee.backends.pipeline.c_2.e().b(target.getController()))
                .A(request)
                .build());
    }

    public static void loadUrl(SimpleDraweeView target, String url, c_2 priority) {
        if (url == null) return;
        loadUri(target, Uri.parse(url), priority);
    }


}
