package com.seltetor.cheetahdirectoryandroidlib.mlkit.common;

import java.nio.ByteBuffer;

/**
 * Receives the camera frames (NV21 bytes) and draws what it finds on the overlay.
 */
public interface VisionImageProcessor {
    void processImage(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    void stop();
}
