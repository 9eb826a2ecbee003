// Stand-in for Filestack's client configuration (filestack-java is not served on Maven Central):
// the API key the uploads are made with.
package com.filestack;

public class Config {
    private final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
