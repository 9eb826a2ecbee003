/*
 * Owns a SurfaceView and drives a BarcodeFrameProcessor from two events that can come in any
 * order. start records the request, the surface callback records the surface, and startIfReady
 * opens the camera once both hold.
 */
package com.seltetor.cheetahdirectoryandroidlib.mlkit.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Shows the camera preview. The camera starts once both start has been asked for and the preview
 * surface exists, whichever comes last.
 */
public class CameraSourcePreview extends FrameLayout {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    /**
     * Cleared once the camera has started, so a new surface does not restart it without a new
     * start call.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    private BarcodeFrameProcessor cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(BarcodeFrameProcessor cameraSource, GraphicOverlay overlay) throws IOException {
        this.cameraSource = cameraSource;
        // A null source records no request, and a later stop then does nothing.
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            // If this throws, startRequested stays set, so the next surfaceCreated tries again.
            cameraSource.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                // The surface callback cannot throw IOException, so a failed start is only logged.
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the flag is cleared; the camera keeps running until stop is called.
            surfaceAvailable = false;
        }
    }
}
