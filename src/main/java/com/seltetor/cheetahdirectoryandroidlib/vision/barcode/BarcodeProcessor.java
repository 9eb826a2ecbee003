/*
 * Runs QR-code detection on camera frames through VisionProcessorBase and reports each result in
 * two ways. It first redraws the overlay with one BarcodeGraphic per barcode, then hands the same
 * list to a ResultListener. The showValue flag chosen at construction goes to every graphic, and
 * stop releases the detector.
 */
package com.seltetor.cheetahdirectoryandroidlib.vision.barcode;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.FrameMetadata;
import com.seltetor.cheetahdirectoryandroidlib.mlkit.common.GraphicOverlay;
import com.seltetor.cheetahdirectoryandroidlib.vision.VisionProcessorBase;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.IOException;
import java.util.List;

/**
 * 用于用户接触检测条码的类
 */
public class BarcodeProcessor extends VisionProcessorBase<List<FirebaseVisionBarcode>> {
    /**
     * Receives the full list from each successful detection, even when that list is empty.
     */
    public interface ResultListener {
        void onBarcodesDetected(List<FirebaseVisionBarcode> barcode);
    }

    private final FirebaseVisionBarcodeDetector detector;
    /**
     * Must be non-null, because onDetectionSuccess calls it after every successful detection
     * without checking.
     */
    private ResultListener listener;
    private boolean showValue = true;

    public BarcodeProcessor(ResultListener listener, boolean showValueFlag) {
        FirebaseVisionBarcodeDetectorOptions options = (new FirebaseVisionBarcodeDetectorOptions.Builder())
                .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_QR_CODE).build();
        this.listener = listener;
        showValue = showValueFlag;
        this.detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options);

    }

    @Override
    protected Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        return this.detector.detectInImage(image);
    }

    @Override
    protected void onDetectionFailure(Exception e) {
        Log.e("BarcodeScanProc", "Barcode detection failed " + e);
    }

    @Override
    protected void onDetectionSuccess(List<FirebaseVisionBarcode> barcodes, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {

        // Clearing first removes the previous frame's graphics; with an empty list, the overlay
        // ends up blank.
        graphicOverlay.clear();
        for (int i = 0; i < barcodes.size(); ++i) {
            FirebaseVisionBarcode barcode = barcodes.get(i);
            GraphicOverlay.Graphic barcodeGraphic = new BarcodeGraphic(graphicOverlay, barcode, showValue);
            graphicOverlay.add(barcodeGraphic);
        }
        // 通知监听事件
        this.listener.onBarcodesDetected(barcodes);
    }

    @Override
    public void stop() {
        try {
            // A failure to close is logged and swallowed, so stop does not pass the IOException to
            // its caller.
            this.detector.close();
        } catch (IOException e) {
            Log.e("BarcodeScanProc", "Exception thrown while trying to close Barcode Detector: " + e);
        }
    }
}
