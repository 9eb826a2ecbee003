// Stand-in for the R class of filestack-android (not served on Maven Central): the file picker's
// source icons, labels and colours, defined in this project's resources (values/data.xml and
// drawable/filestack__ic_source_*.png) and reached through the app's R.
package com.filestack.android;

public final class R {
    public static final class drawable {
        public static final int filestack__ic_source_camera = com.seltetor.cheetah.R.drawable.filestack__ic_source_camera;
        public static final int filestack__ic_source_device = com.seltetor.cheetah.R.drawable.filestack__ic_source_device;
        public static final int filestack__ic_source_google_drive = com.seltetor.cheetah.R.drawable.filestack__ic_source_google_drive;
        public static final int filestack__ic_source_facebook = com.seltetor.cheetah.R.drawable.filestack__ic_source_facebook;
        public static final int filestack__ic_source_instagram = com.seltetor.cheetah.R.drawable.filestack__ic_source_instagram;
        public static final int filestack__ic_source_dropbox = com.seltetor.cheetah.R.drawable.filestack__ic_source_dropbox;
        public static final int filestack__ic_source_google_photos = com.seltetor.cheetah.R.drawable.filestack__ic_source_google_photos;
        public static final int filestack__ic_source_onedrive = com.seltetor.cheetah.R.drawable.filestack__ic_source_onedrive;
        public static final int filestack__ic_source_gmail = com.seltetor.cheetah.R.drawable.filestack__ic_source_gmail;
        public static final int filestack__ic_source_box = com.seltetor.cheetah.R.drawable.filestack__ic_source_box;
        public static final int filestack__ic_source_amazon_drive = com.seltetor.cheetah.R.drawable.filestack__ic_source_amazon_drive;
        public static final int filestack__ic_source_github = com.seltetor.cheetah.R.drawable.filestack__ic_source_github;
    }

    public static final class string {
        public static final int filestack__source_camera = com.seltetor.cheetah.R.string.filestack__source_camera;
        public static final int filestack__source_device = com.seltetor.cheetah.R.string.filestack__source_device;
        public static final int filestack__source_google_drive = com.seltetor.cheetah.R.string.filestack__source_google_drive;
        public static final int filestack__source_facebook = com.seltetor.cheetah.R.string.filestack__source_facebook;
        public static final int filestack__source_instagram = com.seltetor.cheetah.R.string.filestack__source_instagram;
        public static final int filestack__source_dropbox = com.seltetor.cheetah.R.string.filestack__source_dropbox;
        public static final int filestack__source_google_photos = com.seltetor.cheetah.R.string.filestack__source_google_photos;
        public static final int filestack__source_onedrive = com.seltetor.cheetah.R.string.filestack__source_onedrive;
        public static final int filestack__source_gmail = com.seltetor.cheetah.R.string.filestack__source_gmail;
        public static final int filestack__source_box = com.seltetor.cheetah.R.string.filestack__source_box;
        public static final int filestack__source_amazon_drive = com.seltetor.cheetah.R.string.filestack__source_amazon_drive;
        public static final int filestack__source_github = com.seltetor.cheetah.R.string.filestack__source_github;
    }

    public static final class color {
        public static final int filestack__theme_source_camera = com.seltetor.cheetah.R.color.filestack__theme_source_camera;
        public static final int filestack__theme_source_device = com.seltetor.cheetah.R.color.filestack__theme_source_device;
        public static final int filestack__theme_source_google_drive = com.seltetor.cheetah.R.color.filestack__theme_source_google_drive;
        public static final int filestack__theme_source_facebook = com.seltetor.cheetah.R.color.filestack__theme_source_facebook;
        public static final int filestack__theme_source_instagram = com.seltetor.cheetah.R.color.filestack__theme_source_instagram;
        public static final int filestack__theme_source_dropbox = com.seltetor.cheetah.R.color.filestack__theme_source_dropbox;
        public static final int filestack__theme_source_google_photos = com.seltetor.cheetah.R.color.filestack__theme_source_google_photos;
        public static final int filestack__theme_source_onedrive = com.seltetor.cheetah.R.color.filestack__theme_source_onedrive;
        public static final int filestack__theme_source_gmail = com.seltetor.cheetah.R.color.filestack__theme_source_gmail;
        public static final int filestack__theme_source_box = com.seltetor.cheetah.R.color.filestack__theme_source_box;
        public static final int filestack__theme_source_amazon_drive = com.seltetor.cheetah.R.color.filestack__theme_source_amazon_drive;
        public static final int filestack__theme_source_github = com.seltetor.cheetah.R.color.filestack__theme_source_github;
    }
}
