// Stand-in for Filestack's storage options (filestack-java is not served on Maven Central): where
// uploaded files are stored (container and region).
package com.filestack;

public class StorageOptions {
    private final String container;
    private final String region;

    private StorageOptions(Builder builder) {
        this.container = builder.container;
        this.region = builder.region;
    }

    public static class Builder {
        private String container;
        private String region;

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
