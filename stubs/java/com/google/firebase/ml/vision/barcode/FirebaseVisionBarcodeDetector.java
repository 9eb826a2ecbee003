// Stand-in for Firebase ML Vision's barcode detector (firebase-ml-vision is not served). On a
// worker thread it reads the luminance plane of the NV21 frame and decodes QR codes with zxing
// (served); the task holds every code found, or an empty list when the frame has none.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Unlike Firebase ML Vision's detector, which can report several barcodes in one frame, this
 * stub's task holds at most one code per frame; it ignores the frame rotation and puts no format
 * but QR into its reader hints.
 */
public class FirebaseVisionBarcodeDetector implements Closeable {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    private final MultiFormatReader reader = new MultiFormatReader();

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        if (options.getFormats().contains(FirebaseVisionBarcode.FORMAT_QR_CODE)) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(final FirebaseVisionImage image) {
        return Tasks.call(WORKER, new Callable<List<FirebaseVisionBarcode>>() {
            @Override
            public List<FirebaseVisionBarcode> call() {
                return decode(image);
            }
        });
    }

    private synchronized List<FirebaseVisionBarcode> decode(FirebaseVisionImage image) {
        List<FirebaseVisionBarcode> barcodes = new ArrayList<>();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getBytes(),
                image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            barcodes.add(new FirebaseVisionBarcode(result.getText(), box(result.getResultPoints())));
        } catch (ReaderException e) {
            // no readable code in this frame
        } finally {
            reader.reset();
        }
        return barcodes;
    }

    /**
     * The box spans only zxing's result points, which for a QR code are pattern centers, so it is
     * smaller than the code's outer bounds that ML Vision reports.
     */
    private static Rect box(ResultPoint[] points) {
        Rect rect = new Rect();
        if (points == null || points.length == 0) {
            return rect;
        }
        rect.set((int) points[0].getX(), (int) points[0].getY(), (int) points[0].getX(), (int) points[0].getY());
        for (ResultPoint point : points) {
            rect.union((int) point.getX(), (int) point.getY());
        }
        return rect;
    }

    @Override
    public void close() throws IOException {
    }
}
