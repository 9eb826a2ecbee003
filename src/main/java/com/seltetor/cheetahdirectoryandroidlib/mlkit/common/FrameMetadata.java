package com.seltetor.cheetahdirectoryandroidlib.mlkit.common;

/**
 * Size and rotation of one camera frame, as the detector needs them to read the frame's bytes.
 * The rotation is in quarter turns (0 to 3).
 */
public class FrameMetadata {
    private final int width;
    private final int height;
    private final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }
}
