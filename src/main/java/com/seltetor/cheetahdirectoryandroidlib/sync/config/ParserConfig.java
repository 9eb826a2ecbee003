package com.seltetor.cheetahdirectoryandroidlib.sync.config;

/**
 * Settings for endpoint requests. fetchHash requires baseUrl, clientId and hashProvider.
 * hashProvider has no constructor argument and must be assigned directly.
 */
public class ParserConfig {
    public String baseUrl;
    public String clientId;
    public String clientSecret;

    public HashProvider hashProvider;

    public int connectTimeout = 2000;
    public int readTimeout = 3000;
    public int writeTimeout = 5000;

    public ParserConfig(String baseUrl, String clientId) {
        this.baseUrl = baseUrl;
        this.clientId = clientId;
    }

    public ParserConfig(String baseUrl, String clientId, String clientSecret) {
        this.baseUrl = baseUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
