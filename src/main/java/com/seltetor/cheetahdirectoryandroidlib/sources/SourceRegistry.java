/*
 * Static lookup table from file-source keys such as "camera" or "dropbox" to resource IDs for an
 * icon, label and theme color, taken from the com.filestack.android R class. A static initializer
 * fills both the ordered key list and the key-to-info map once when the class loads, and
 * getIconResId then reads from the map. Lookups use exact, case-sensitive keys, and an unknown key
 * yields null rather than a default icon.
 */
package com.seltetor.cheetahdirectoryandroidlib.sources;

import com.filestack.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object with information about sources.
 */
public class SourceRegistry {

    /**
     * Holds the twelve keys in insertion order, which the HashMap below does not preserve.
     */
    private static final List<String> sourceNames = new ArrayList<>();

    /**
     * Bundles three resource IDs for one source; only the icon has a getter, and the
     * package-private constructor limits creation to this package.
     */
    public static class SourceInfo {
        private String name;
        private int iconResId;
        private int labelResId;
        private int colorResId;

        SourceInfo(String name, int iconResId, int labelResId, int colorResId) {
            this.name = name;
            this.iconResId = iconResId;
            this.labelResId = labelResId;
            this.colorResId = colorResId;
        }

        public int getIconResId() {
            return iconResId;
        }
    }

    /**
     * Keyed by the same twelve strings as sourceNames, one entry each; adding a source means
     * adding it to both collections to keep them in step.
     */
    private static final Map<String, SourceInfo> sourceInfos = new HashMap<>();

    static {
        // The order of these calls sets the list order, independent of the order in which map
        // entries are added below.
        sourceNames.add("camera");
        sourceNames.add("device");
        sourceNames.add("googledrive");
        sourceNames.add("facebook");
        sourceNames.add("instagram");
        sourceNames.add("dropbox");
        sourceNames.add("picasa");
        sourceNames.add("onedrive");
        sourceNames.add("gmail");
        sourceNames.add("box");
        sourceNames.add("clouddrive");
        sourceNames.add("github");

        sourceInfos.put("camera",
                new SourceInfo("camera",
                        R.drawable.filestack__ic_source_camera,
                        R.string.filestack__source_camera,
                        R.color.filestack__theme_source_camera));
        sourceInfos.put("device",
                new SourceInfo("device",
                        R.drawable.filestack__ic_source_device,
                        R.string.filestack__source_device,
                        R.color.filestack__theme_source_device));
        sourceInfos.put("facebook",
                new SourceInfo("facebook",
                        R.drawable.filestack__ic_source_facebook,
                        R.string.filestack__source_facebook,
                        R.color.filestack__theme_source_facebook));
        // The picasa key points at resources named after a different service, so the key and
        // resource names do not match.
        sourceInfos.put("picasa",
                new SourceInfo("picasa",
                        R.drawable.filestack__ic_source_google_photos,
                        R.string.filestack__source_google_photos,
                        R.color.filestack__theme_source_google_photos));

        sourceInfos.put("instagram",
                new SourceInfo("instagram",
                        R.drawable.filestack__ic_source_instagram,
                        R.string.filestack__source_instagram,
                        R.color.filestack__theme_source_instagram));

        // As with picasa, this key's resources carry a different service name than the key itself.
        sourceInfos.put("clouddrive",
                new SourceInfo("clouddrive",
                        R.drawable.filestack__ic_source_amazon_drive,
                        R.string.filestack__source_amazon_drive,
                        R.color.filestack__theme_source_amazon_drive));

        sourceInfos.put("box",
                new SourceInfo("box",
                        R.drawable.filestack__ic_source_box,
                        R.string.filestack__source_box,
                        R.color.filestack__theme_source_box));

        sourceInfos.put("dropbox",
                new SourceInfo("dropbox",
                        R.drawable.filestack__ic_source_dropbox,
                        R.string.filestack__source_dropbox,
                        R.color.filestack__theme_source_dropbox));

        sourceInfos.put("googledrive",
                new SourceInfo("googledrive",
                        R.drawable.filestack__ic_source_google_drive,
                        R.string.filestack__source_google_drive,
                        R.color.filestack__theme_source_google_drive));

        sourceInfos.put("onedrive",
                new SourceInfo("onedrive",
                        R.drawable.filestack__ic_source_onedrive,
                        R.string.filestack__source_onedrive,
                        R.color.filestack__theme_source_onedrive));

        sourceInfos.put("github",
                new SourceInfo("github",
                        R.drawable.filestack__ic_source_github,
                        R.string.filestack__source_github,
                        R.color.filestack__theme_source_github));

        sourceInfos.put("gmail",
                new SourceInfo("gmail",
                        R.drawable.filestack__ic_source_gmail,
                        R.string.filestack__source_gmail,
                        R.color.filestack__theme_source_gmail));
    }

    /**
     * Returns a boxed Integer so a missing key can yield null, and callers must check before
     * unboxing to int or get a NullPointerException; "camera" gives the camera drawable ID, while
     * "Camera" gives null because matching is case-sensitive.
     */
    public static Integer getIconResId(String name) {
        SourceInfo sourceInfo = sourceInfos.get(name);
        // Covers both unknown keys and a null name, since a HashMap lookup with a null key returns
        // null when no such entry exists.
        if (sourceInfo == null) {
            return null;
        }

        return sourceInfo.getIconResId();
    }

}
