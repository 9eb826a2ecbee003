// Stand-in for Filestack's storage options (filestack-java is not served on Maven Central): where
// uploaded files are stored (container and region) and under which name and type.
package com.filestack;

public class StorageOptions {
    private final String container;
    private final String region;
    private final String filename;
    private final String mimeType;

    private StorageOptions(Builder builder) {
        this.container = builder.container;
        this.region = builder.region;
        this.filename = builder.filename;
        this.mimeType = builder.mimeType;
    }

    public String getFilename() {
        return filename;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** A builder holding these options, for a copy with some of them changed. */
    public Builder newBuilder() {
        return new Builder().container(container).region(region).filename(filename).mimeType(mimeType);
    }

    public static class Builder {
        private String container;
        private String region;
        private String filename;
        private String mimeType;

        public Builder filename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder mimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder container(String container) {
            this.container = container;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public StorageOptions build() {
            return new StorageOptions(this);
        }
    }
}
