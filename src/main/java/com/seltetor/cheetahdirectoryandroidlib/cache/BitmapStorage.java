/*
 * Static helpers that build small bitmaps for the UI. They convert dp to pixels using the
 * application's display metrics, paint a two-tone rounded tile from the application's background
 * and overlay colours, crop an image into a circle with an optional translucent ring, and classify
 * a screen by its smallest width. Each drawing helper works the same way: it paints an opaque mask
 * on a fresh transparent ARGB_8888 canvas, then switches the paint's transfer mode so later draws
 * keep, replace or clear only the pixels under that mask.
 */
package com.seltetor.cheetahdirectoryandroidlib.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;

public class BitmapStorage {

    private Context context;
    private String cachedColor = null;

    public BitmapStorage(final Context context) {
        this.context = context;
    }

    /**
     * applyDimension multiplies by the display density and the cast truncates, so 41 at density
     * 1.5 gives 61.5 and returns 61. This needs DCApplication.getContext() to be available when it
     * is called.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = DCApplication.getContext().getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    /**
     * Draw circle on canvas
     * @param ratio ratio of the stroke width to the radius
     */
    private static void drawCircleBorder(Canvas canvas, int width, int height, float ratio) {

        int cX = width / 2;
        int cY = height / 2;

        // The ring is drawn at radius minus half the stroke, so its outer edge meets the largest
        // circle that fits the bitmap. For 100x100 with ratio 0.1: radius 50, stroke 5, drawn
        // radius 50 - 2 = 48, because the halving is integer division.
        int radius = Math.min(cX, cY);
        int strokeWidth = (int) (radius * ratio);
        int squareRadius = radius - strokeWidth / 2;

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#55FFFFFF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(cX, cY, squareRadius, paint);
        return;
    }

    /**
     * Create rounded icon
     */
    public static Bitmap createRoundedIcon(int width, int height) {

        // Sizes arrive in dp and are converted here, so the returned bitmap is measured in pixels;
        // the corner radius below is likewise 10dp.
        width = dpToPx(width);
        height = dpToPx(height);

        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);

        int color = 0xff424242;

        Paint paint = new Paint();

        canvas.drawARGB(0, 0, 0, 0);

        paint.setAntiAlias(true);

        paint.setColor(color);

        RectF rectToFill = new RectF(0, 0, width, height);

        float corner = dpToPx(10);

        canvas.drawRoundRect(rectToFill, corner, corner, paint);

        // set color of the second layer
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setColor(Color.parseColor(DCApplication.getInstance().getBackgroundColor()));
        // With SRC_IN, drawPaint recolours only the pixels already covered by the grey rounded
        // rectangle, so the tile takes the background colour while its rounded corners stay
        // transparent.
        canvas.drawPaint(paint);

        // clear transparent area on top
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // The top half is cleared first, so the overlay colour, which may carry alpha, is
        // composited onto empty pixels rather than onto the background colour.
        RectF rectClearTop = new RectF(0, 0, width, height / 2);
        canvas.drawRoundRect(rectClearTop, corner, corner, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        RectF rectWhiteBottom = new RectF(0, 0, width, height / 2 + 1); // make 1 px  bigger to cover clearing top
        paint.setColor(Color.parseColor(DCApplication.getInstance().getOverlayColor()));
        // The tile ends with its top half in the overlay colour and its bottom half in the
        // background colour, both inside the same rounded outline.
        canvas.drawRoundRect(rectWhiteBottom, corner, corner, paint);
        return canvasBitmap;
    }

    /**
     * round and crop non square image
     * @param image original image
     * @param withBorder  add translucent border
     * @param wantSize - size in dp
     * @param borderRatio ratio of the border width to the radius
     */
    public static Bitmap cropCircle(Bitmap image, boolean withBorder, int wantSize, float borderRatio) {
        int left = 0;
        int top = 0;
        // A null image yields null. A landscape or square image is cut to its centred square:
        // 300x200 gives left 50 and a source square spanning 50..250 by 0..200. A portrait image
        // keeps left and top at 0, so its square is taken from the top.
        if (image != null) {
            if (image.getHeight() <= image.getWidth()) {
                top = 0;
                left = (image.getWidth() - image.getHeight()) / 2;
            } else {
                left = 0;
                top = 0;
            }
        } else {
            return null;
        }
        Rect theRect = new Rect(left, top, left + Math.min(image.getHeight(), image.getWidth()), top + Math.min(image.getHeight(), image.getWidth()));

        int color = 0xff424242;

        Paint paint = new Paint();
        float density = DCApplication.getContext().getResources().getDisplayMetrics().density;
        // This rounds to the nearest pixel, unlike dpToPx, so 41dp at density 1.5 becomes 62 here
        // but 61 there.
        int convertedSize = (int) (wantSize * density + 0.5f);
        Bitmap output = Bitmap.createBitmap(convertedSize, convertedSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        int bitmapWidth = convertedSize;
        int bitmapHeight = convertedSize;

        canvas.drawARGB(0, 0, 0, 0);
        paint.setAntiAlias(true);
        paint.setColor(color);
        // The opaque circle is the mask. With SRC_IN set next, drawBitmap keeps image pixels only
        // inside it and scales the source square to convertedSize on each side.
        canvas.drawCircle(bitmapWidth/2, bitmapHeight/2, bitmapWidth/2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Rect finalRect = new Rect(0, 0, convertedSize, convertedSize);

        canvas.drawBitmap(image, theRect, finalRect, paint);

        if(withBorder){
            // The ring uses its own paint with default compositing, so it is painted over the
            // already-masked circular image.
            drawCircleBorder(canvas, bitmapWidth, bitmapHeight, borderRatio);
        }
        return output;
    }

    /**
     * A screen counts as a tablet when its smaller side is at least 540dp. For example, 1080x1920
     * px at density 3 is 360dp and returns false; 1600x2560 px at density 2 is 800dp and returns
     * true.
     */
    public static boolean isTablet(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float scaleFactor = metrics.density;
        float widthDp = metrics.widthPixels / scaleFactor;
        float heightDp = metrics.heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);
        return smallestWidth >= 540;
    }
}
