/*
 * Static helpers that point a Fresco SimpleDraweeView at an image, optionally passed through a
 * Postprocessor. loadUrl parses the string and delegates to loadUri, which builds the request and
 * installs a new controller; a null URL or URI returns early and leaves the view showing whatever
 * it already had.
 */
package com.seltetor.cheetahdirectoryandroidlib.image.loader;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

public class ImageLoader {

    public static void loadUri(SimpleDraweeView target, Uri uri, Postprocessor priority) {
        if (uri == null) return;

        // The parameter named priority is applied as the request's postprocessor on the decoded
        // bitmap.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setPostprocessor(priority).build();

        // Passing the view's current controller lets Fresco reuse it rather than build a fresh one
        // for every load.
        target.setController(((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(target.getController()))
                .setImageRequest(request)
                .build());
    }

    public static void loadUrl(SimpleDraweeView target, String url, Postprocessor priority) {
        if (url == null) return;
        loadUri(target, Uri.parse(url), priority);
    }


}
