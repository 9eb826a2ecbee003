/*
 * Throttles camera frames into asynchronous detection. processImage wraps a frame's bytes in a
 * FirebaseVisionImage and starts detectInImage only when no detection is outstanding. The frame
 * path and the task listeners share the processing flag. The listeners clear it and pass the
 * outcome to the subclass's onDetectionSuccess or onDetectionFailure.
 */
package com.seltetor.cheetahdirectoryandroidlib.vision;

import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.FrameMetadata;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.GraphicOverlay;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.VisionImageProcessor;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 执行真正的图像处理和检测，通过异步方式（detectInImage）完成
 * 并且通过回调显示检测结果
 */
public abstract class VisionProcessorBase<T> implements VisionImageProcessor {
    /**
     * True while a detection task is outstanding; frames that arrive in the meantime are dropped,
     * not queued.
     */
    private final AtomicBoolean processing = new AtomicBoolean(false);

    private void runDetection(FirebaseVisionImage image, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        detectInImage(image).addOnSuccessListener(
                new OnSuccessListener<T>() {
                    @Override
                    public void onSuccess(T results) {
                        // Clearing the flag before the subclass callback lets the next frame start
                        // a new detection. The failure path does the same, so an error does not
                        // block later frames.
                        VisionProcessorBase.this.processing.set(false);
                        VisionProcessorBase.this.onDetectionSuccess(results, frameMetadata, graphicOverlay);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                VisionProcessorBase.this.processing.set(false);
                VisionProcessorBase.this.onDetectionFailure(e);
            }
        });
        this.processing.set(true);
    }

    @Override
    public void processImage(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        if (!processing.get()) {
            // The metadata takes width, height and rotation from frameMetadata plus a fixed format
            // value, and the buffer is passed in as is.
            runDetection(FirebaseVisionImage.fromByteBuffer(data, new FirebaseVisionImageMetadata.Builder().setFormat(17).setWidth(frameMetadata.getWidth()).setHeight(frameMetadata.getHeight()).setRotation(frameMetadata.getRotation()).build()),
                    frameMetadata, graphicOverlay);
        }
    }

    protected abstract Task<T> detectInImage(FirebaseVisionImage image);

    protected abstract void onDetectionFailure(Exception e);

    protected abstract void onDetectionSuccess(T results, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);
}
