package com.seltetor.cheetahdirectoryandroidlib.mlkit.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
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
 * The admin scan's camera path on its screen layout: preview frames go through the project's BarcodeProcessor to the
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
        View screen = LayoutInflater.from(activity).inflate(Layout.fragment_checkin_scan, null);
        GraphicOverlay overlay = screen.findViewById(ViewIds.fireFaceOverlay);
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
        CameraSourcePreview preview = screen.findViewById(ViewIds.firePreview);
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
        awaitDetections(detections, 1);
        frames.processFrame(nv21(QRCode.from("100234").bitmap(), size.width, size.height));
        awaitDetections(detections, 2);

        assertEquals(Arrays.asList(new ArrayList<String>(), Arrays.asList("100234")), detections);
        frames.release();
    }

    /** Detection runs on the detector's worker; its result comes back on the main looper. */
    private static void awaitDetections(List<?> detections, int count) throws InterruptedException {
        for (int i = 0; i < 250 && detections.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An NV21 frame: white, with the image (if any) drawn twice its size in the middle. */
    public static byte[] nv21(Bitmap image, int width, int height) {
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
