/*
 * Pairs a Fresco drawee image view with an index and a loaded flag.
 */
package com.seltetor.cheetahdirectoryandroidlib.checkin.display;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageHolder {
    public int index;
    public SimpleDraweeView image;
    public boolean loaded = false;
}
