/*
 * Builds the signed endpoint URL from the config and the caller's hash and timestamp, runs one
 * blocking OkHttp request with the config's timeouts, and hands back the body as a stream. The
 * response stays in a field until close, so the caller reads the stream first and closes the
 * connector afterwards; a second open replaces the field. A bad URL fails as a parsing error,
 * while network failures and non-success replies fail as connection errors.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens an application's endpoint signed with uid (the config's extUserId),
 * gid (its extGroupId), timestamp and hash, appended to the query string.
 */
public class DefaultEndpointConnection implements SyncConnector {

    /**
     * Held only so that close can release the body that openStreamWithListener returned.
     */
    private Response response;

    @Override
    public InputStream openStream(String url, ParserConfig parseConfig, String hash, String timestamp)
            throws BaseOutsideParserManager.OutsideConnectionException, BaseOutsideParserManager.OutsideParsingException {
        return openStreamWithListener(url, parseConfig, hash, timestamp, HttpMethod.GET);
    }

    @Override
    public InputStream openStreamWithListener(String url, ParserConfig parseConfig, String hash,
                                              String timestamp, HttpMethod method)
            throws BaseOutsideParserManager.OutsideConnectionException, BaseOutsideParserManager.OutsideParsingException {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new BaseOutsideParserManager.OutsideParsingException("Invalid endpoint url: " + url);
        }
        HttpUrl signed = (parseConfig.filebucketItemId == null ? parsed.newBuilder() : parsed.newBuilder().addQueryParameter("filebucket_item_id", parseConfig.filebucketItemId))
                .addQueryParameter("uid", parseConfig.extUserId)
                .addQueryParameter("gid", parseConfig.extGroupId)
                .addQueryParameter("timestamp", timestamp)
                .addQueryParameter("hash", hash)
                .build();

        // A new client is built for each call, and the config's timeouts are read as milliseconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(parseConfig.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(parseConfig.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(parseConfig.writeTimeout, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder request = new Request.Builder().url(signed);
        // POST carries an empty form body; every other method stays a GET.
        if (method == HttpMethod.POST) {
            request.post(new FormBody.Builder().build());
        }

        try {
            response = client.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new BaseOutsideParserManager.OutsideConnectionException("Cannot reach " + parsed.host(), e);
        }
        // The failed response is closed here because the caller gets no stream to close; its
        // status code is still read for the message.
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            throw new BaseOutsideParserManager.OutsideConnectionException("HTTP " + response.code() + " from " + parsed.host());
        }
        return response.body().byteStream();
    }

    @Override
    public void close() throws Exception {
        if (response != null) {
            response.close();
        }
    }
}
