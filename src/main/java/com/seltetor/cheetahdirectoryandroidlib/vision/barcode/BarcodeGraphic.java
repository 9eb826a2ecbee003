/*
 * Draws one detected barcode on a GraphicOverlay: a white outline around its bounding box and,
 * when enabled, its raw value as text.
 */
package com.seltetor.cheetahdirectoryandroidlib.vision.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.GraphicOverlay;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

/**
 * 负责绘制单个条码的图形：边框以及（可选的）条码内容。
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {
    private boolean showValue = true;
    private final Paint boxPaint;
    private final Paint textPaint;

    private final FirebaseVisionBarcode barcode;

    /**
     * The paints are built once and reused on every draw. postInvalidate is called last, after
     * both paints are set.
     */
    BarcodeGraphic(GraphicOverlay overlay, FirebaseVisionBarcode barcode, boolean showValueFlag) {
        super(overlay);

        this.barcode = barcode;
        showValue = showValueFlag;
        boxPaint = new Paint();
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4.0f);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(54.0F);
        this.postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.barcode == null) {
            throw new IllegalStateException("Attempting to draw a null barcode.");
        } else {
            // Each edge of the bounding box goes through translateX or translateY before drawing,
            // so the box from getBoundingBox is not drawn unchanged.
            RectF rect = new RectF(this.barcode.getBoundingBox());
            rect.left = this.translateX(rect.left);
            rect.top = this.translateY(rect.top);
            rect.right = this.translateX(rect.right);
            rect.bottom = this.translateY(rect.bottom);
            canvas.drawRect(rect, this.boxPaint);
            if (this.showValue) {
                // The text baseline sits on the box's bottom edge and starts at its left edge, so
                // the value is drawn just above that edge.
                canvas.drawText(this.barcode.getRawValue(), rect.left, rect.bottom, this.textPaint);
            }
        }
    }
}
