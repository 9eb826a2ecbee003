package com.seltetor.cheetahdirectoryandroidlib.sync.config;

/**
 * Settings for endpoint requests. fetchHash requires extUserId, extGroupId and hashProvider.
 * hashProvider has no constructor argument and must be assigned directly.
 */
public class ParserConfig {
    public String extUserId;
    public String extGroupId;
    public String filebucketItemId;

    public HashProvider hashProvider;

    public int connectTimeout = 2000;
    public int readTimeout = 3000;
    public int writeTimeout = 5000;

    public ParserConfig(String extUserId, String extGroupId) {
        this.extUserId = extUserId;
        this.extGroupId = extGroupId;
    }

    public ParserConfig(String extUserId, String extGroupId, String filebucketItemId) {
        this.extUserId = extUserId;
        this.extGroupId = extGroupId;
        this.filebucketItemId = filebucketItemId;
    }
}
