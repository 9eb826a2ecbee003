// Stand-in for Firebase ML Vision's detector options (firebase-ml-vision is not served): the
// barcode formats to look for.
package com.google.firebase.ml.vision.barcode;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseVisionBarcodeDetectorOptions {
    private final Set<Integer> formats;

    private FirebaseVisionBarcodeDetectorOptions(Set<Integer> formats) {
        this.formats = formats;
    }

    Set<Integer> getFormats() {
        return formats;
    }

    public static class Builder {
        /**
         * Stays empty unless setBarcodeFormats is called, whereas ML Vision's options default to
         * all formats.
         */
        private final Set<Integer> formats = new LinkedHashSet<>();

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats.clear();
            formats.add(format);
            for (int f : moreFormats) {
                formats.add(f);
            }
            return this;
        }

        public FirebaseVisionBarcodeDetectorOptions build() {
            return new FirebaseVisionBarcodeDetectorOptions(formats);
        }
    }
}
