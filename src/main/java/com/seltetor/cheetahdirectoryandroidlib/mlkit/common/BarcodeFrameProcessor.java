/*
 * Drives the legacy Camera API for live scanning. start opens the camera, fixes NV21 previews,
 * turns the preview to match the screen and sizes the overlay to the turned frame. After that,
 * each preview frame is passed with its width, height and quarter-turn count to the current
 * processor. The processor can be swapped while frames flow, which processorLock guards. stop
 * frees only the camera, while release frees the processor as well.
 */
package com.seltetor.cheetahdirectoryandroidlib.mlkit.common;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The camera side of the scanner: opens the back camera, shows its preview and hands every
 * preview frame (NV21) to the current processor together with its size and rotation.
 */
@SuppressWarnings("deprecation")
public class BarcodeFrameProcessor {
    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    /**
     * Shared by the frame callback, setProcessor and release, so a frame is never handed to a
     * processor while it is being stopped or replaced.
     */
    private final Object processorLock = new Object();
    private VisionImageProcessor processor;
    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    private int rotation;

    public BarcodeFrameProcessor(Activity activity, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
    }

    /**
     * Replaces the processor; the one replaced is stopped.
     */
    public void setProcessor(VisionImageProcessor processor) {
        synchronized (processorLock) {
            if (this.processor != null) {
                this.processor.stop();
            }
            this.processor = processor;
        }
    }

    public void start(SurfaceHolder holder) throws IOException {
        // A second start while the camera is open does nothing.
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("No back camera");
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        // The preview size is read from the camera rather than set.
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;

        int degrees = displayRotationDegrees();
        camera.setDisplayOrientation(degrees);
        // Counts whole quarter turns, e.g. 270 degrees gives 3.
        rotation = degrees / 90;
        // At 90 or 270 degrees the frame is shown sideways, so the overlay gets width and height
        // swapped; 640x480 becomes 480x640.
        if (rotation % 2 == 1) {
            graphicOverlay.setCameraInfo(previewHeight, previewWidth);
        } else {
            graphicOverlay.setCameraInfo(previewWidth, previewHeight);
        }

        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                processFrame(data);
            }
        });
        camera.startPreview();
    }

    /**
     * The turn from the back camera's sensor to the screen as it is held now.
     */
    private int displayRotationDegrees() {
        int screen;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                screen = 90;
                break;
            case Surface.ROTATION_180:
                screen = 180;
                break;
            case Surface.ROTATION_270:
                screen = 270;
                break;
            default:
                screen = 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Reads the mounting orientation of camera 0.
        Camera.getCameraInfo(0, info);
        // Adding 360 keeps the result non-negative: sensor 90 with screen 270 gives (90 - 270 +
        // 360) % 360 = 180.
        return (info.orientation - screen + 360) % 360;
    }

    void processFrame(byte[] data) {
        synchronized (processorLock) {
            if (processor != null) {
                // The frame array is wrapped, not copied.
                processor.processImage(ByteBuffer.wrap(data),
                        new FrameMetadata(previewWidth, previewHeight, rotation), graphicOverlay);
            }
        }
    }

    /**
     * The processor is kept, so a later start reopens the camera and resumes feeding it.
     */
    public void stop() {
        if (camera == null) {
            return;
        }
        // The callback is cleared first, so no frame is delivered during or after release.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * Stops the camera and the processor for good.
     */
    public void release() {
        stop();
        synchronized (processorLock) {
            if (processor != null) {
                processor.stop();
                processor = null;
            }
        }
    }
}
