package com.seltetor.cheetahdirectoryandroidlib.mlkit.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.seltetor.cheetahdirectoryandroidlib.vision.barcode.BarcodeProcessor;

import net.glxn.qrgen.android.QRCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/**
 * The admin scan's camera path: preview frames go through the project's BarcodeProcessor to the
 * barcode detector, and a member's QR card is read back from a frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@SuppressWarnings("deprecation")
public class BarcodeScanTest {

    @Test
    public void memberCardInAPreviewFrameIsDecoded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        GraphicOverlay overlay = new GraphicOverlay(activity, null);
        BarcodeFrameProcessor frames = new BarcodeFrameProcessor(activity, overlay);
        List<List<String>> detections = new ArrayList<>();
        frames.setProcessor(new BarcodeProcessor(barcodes -> {
            List<String> values = new ArrayList<>();
            for (FirebaseVisionBarcode barcode : barcodes) {
                values.add(barcode.getRawValue());
            }
            detections.add(values);
        }, false));

        // The camera starts once the preview surface exists.
        CameraSourcePreview preview = new CameraSourcePreview(activity, null);
        preview.start(frames, overlay);
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        camera.release();

        // A frame without a code reports none and does not hold up the next frame.
        frames.processFrame(nv21(null, size.width, size.height));
        shadowOf(Looper.getMainLooper()).idle();
        frames.processFrame(nv21(QRCode.from("100234").bitmap(), size.width, size.height));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(new ArrayList<String>(), Arrays.asList("100234")), detections);
        frames.release();
    }

    /** An NV21 frame: white, with the image (if any) drawn twice its size in the middle. */
    private static byte[] nv21(Bitmap image, int width, int height) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, width * height, (byte) 235);
        if (image != null) {
            int left = (width - 2 * image.getWidth()) / 2;
            int top = (height - 2 * image.getHeight()) / 2;
            for (int y = 0; y < 2 * image.getHeight(); y++) {
                for (int x = 0; x < 2 * image.getWidth(); x++) {
                    boolean dark = image.getPixel(x / 2, y / 2) == Color.BLACK;
                    frame[(top + y) * width + left + x] = (byte) (dark ? 16 : 235);
                }
            }
        }
        return frame;
    }
}
