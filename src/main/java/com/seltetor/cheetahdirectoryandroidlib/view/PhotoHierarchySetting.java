package com.seltetor.cheetahdirectoryandroidlib.view;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Scale type of a feed photo: the image fills the row's width and is anchored at the top, so a
 * photo shown before its own aspect ratio is known is cut only at the bottom.
 */
public class PhotoHierarchySetting extends ScalingUtils.AbstractScaleType {

    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect, int childWidth, int childHeight,
                                 float focusX, float focusY, float scaleX, float scaleY) {
        outTransform.setScale(scaleX, scaleX);
        outTransform.postTranslate((int) (parentRect.left + 0.5f), (int) (parentRect.top + 0.5f));
    }
}
