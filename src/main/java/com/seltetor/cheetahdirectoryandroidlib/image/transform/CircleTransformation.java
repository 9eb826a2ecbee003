/*
 * Fresco postprocessor that turns any source bitmap into a square, circle-cropped image of a fixed
 * size in dp, with a translucent white ring along its edge. process converts the dp side to pixels
 * using the display density from the application context, allocates the output bitmap, and has
 * drawCircleCrop center-crop the source into it through a circle mask before drawBorder adds the
 * ring. The cache key encodes both the border ratio and the side, so outputs with different
 * settings are cached separately.
 */
package com.seltetor.cheetahdirectoryandroidlib.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.facebook.common.references.CloseableReference;

import java.util.Locale;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class CircleTransformation extends BasePostprocessor {

    // Use default border width (17% of the radius)
    private float borderRatio = .17f;

    /**
     * Target edge length in dp, converted to pixels on each process call.
     */
    private int sideDp;

    /**
     * Creates a circle transformation with custom border width relative to
     * circle radius.
     *
     * @param borderRatio Border with ratio (relative to radius).
     */
    public CircleTransformation(int sideDp, float borderRatio) {
        this.borderRatio = borderRatio;
        this.sideDp = sideDp;
    }

    /**
     * Creates a circle transformation with default border width.
     */
    public CircleTransformation(int sideDp) {
        this.sideDp = sideDp;
    }

    /**
     * Ring width is borderRatio times the radius, and the circle is drawn at radius minus half
     * that width so the stroke stays inside the bitmap; a 100px side gives radius 50, width 8 (8.5
     * truncated) and a circle of radius 46.
     */
    private static void drawBorder(Canvas canvas, int width, int height, float borderRatio) {
        int cx = width / 2;
        int cy = height / 2;
        int radius = Math.min(cx, cy);
        int borderWidth = (int) (radius * borderRatio);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#55FFFFFF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);

        canvas.drawCircle(cx, cy, radius - borderWidth / 2, paint);
    }


    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Must change whenever the output would, since instances with equal ratio and side share
        // cached bitmaps; a null Locale formats the float without localization.
        return new SimpleCacheKey(String.format((Locale) null, "radPrc=%f_sideInDp=%d", borderRatio, sideDp));
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        Context context = DCApplication.getContext();
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 41dp at density 1.5 gives 61.5 plus 0.5, truncated to 62.
        int sideInPx = (int) (sideDp * scale + 0.5f);
        CloseableReference<Bitmap> ref = bitmapFactory.createBitmap(sideInPx, sideInPx, Bitmap.Config.ARGB_8888);

        // cloneOrNull gives the caller its own reference while the finally block closes this one,
        // so the bitmap lives on only through the returned reference and is released if drawing
        // throws.
        try {
            drawCircleCrop(ref.get(), source, sideInPx);
            return CloseableReference.cloneOrNull(ref);
        } finally {
            CloseableReference.closeSafely(ref);
        }
    }

    /**
     * The third argument is used as the full side of the destination square; the mask circle's
     * radius is half of it.
     */
    public void drawCircleCrop(Bitmap output, Bitmap souce, int radius) {

        // A null source leaves the freshly allocated output blank.
        if (souce == null) {
            return;
        }

        // Takes the largest square, centered horizontally but anchored at the top: a 300x200
        // source yields columns 50 to 250, and a tall source keeps only its top part.
        int sideLength = Math.min(souce.getHeight(), souce.getWidth());
        int left = (souce.getWidth() - sideLength) / 2;
        Rect srcRect = new Rect(left, 0, left + sideLength, 0 + sideLength);

        Canvas canvas = new Canvas(output);

        // Clearing to fully transparent keeps pixels outside the circle clear.
        canvas.drawARGB(0, 0, 0, 0);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff424242);

        canvas.drawCircle(radius / 2, radius / 2, radius / 2, paint);
        // SRC_IN keeps source pixels only where the opaque circle was drawn, so the mask color
        // itself never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(souce, srcRect, new Rect(0, 0, radius, radius), paint);

        // The border is drawn last so it overlays the cropped image's edge.
        drawBorder(canvas, radius, radius, borderRatio);

    }

}
