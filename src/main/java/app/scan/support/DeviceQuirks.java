package app.scan.support;

import android.os.Build;

public class DeviceQuirks {

    // false for Motorola E / XT1526 / XT1021 / XT0000 models and for Samsung SM-G90x models
    public static boolean isScanSupported() {
        // Manufacturer and model are both matched case-insensitively. The Motorola check returns
        // early; a Samsung model is rejected for any name that starts with sm-g90.
        if ("motorola".compareToIgnoreCase(Build.MANUFACTURER) == 0) {
            if (Build.MODEL.toLowerCase().startsWith("motoe")
                    || Build.MODEL.toLowerCase().startsWith("xt1526")
                    || Build.MODEL.toLowerCase().startsWith("xt1021")
                    || Build.MODEL.toLowerCase().startsWith("xt0000")) {
                return false;
            }
        }
        return  ("samsung".compareToIgnoreCase(Build.MANUFACTURER) != 0
                || !Build.MODEL.toLowerCase().startsWith("sm-g90"));
    }

    // false only for Samsung SM-G* models
    public static boolean isNotSamsungGalaxyS6() {
        // The sm-g prefix also covers every sm-g90 model, so each Samsung device that
        // isScanSupported rejects fails here too.
        return "samsung".compareToIgnoreCase(Build.MANUFACTURER) != 0
            || !Build.MODEL.toLowerCase().startsWith("sm-g");
    }
}
