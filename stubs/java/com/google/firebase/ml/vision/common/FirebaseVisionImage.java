// Stand-in for Firebase ML Vision's image (firebase-ml-vision is not served): the bytes of one
// NV21 camera frame with its size.
package com.google.firebase.ml.vision.common;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {
    private final byte[] bytes;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(byte[] bytes, FirebaseVisionImageMetadata metadata) {
        this.bytes = bytes;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return new FirebaseVisionImage(bytes, metadata);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getWidth() {
        return metadata.getWidth();
    }

    public int getHeight() {
        return metadata.getHeight();
    }
}
