/*
 * Base for feed loaders that fetch a response stream over HTTP with OkHttp. The constructor parses
 * the URL and keeps the form fields. getInputStream reads both timeouts from configuration and
 * builds a new client. It then sends either a POST with the fields as a form body or a plain GET,
 * and returns the body stream paired with a null error. Any exception is reported through
 * CrashReporter and showConnectionAlert2 and comes back as the exception paired with a null
 * stream, so callers must check the first element. The Context serves configuration lookups and,
 * when it is an Activity, the error dialog.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.preferences.XmlConfig;
import com.seltetor.cheetahdirectoryandroidlib.utils.AlertDialogs;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;

import androidx.core.util.Pair;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseFeedConnection {
    private final Context context;
    /**
     * Stays null when the URL is malformed.
     */
    private URL responseURL;
    private Map<String, String> post_data;

    protected BaseFeedConnection(String url, Map<String, String> data, Context context) {
        this.context = context;
        try {
            responseURL = new URL(url);
            post_data = data;
        } catch (MalformedURLException e) {
            // The alert is always requested here, and construction still completes without a URL.
            showConnectionAlert2(e, true);
        }
    }

    public final void prepare() {
    }

    /**
     * Builder for POST data part
     *
     * @return generated RequestBody object
     * @throws UnsupportedEncodingException
     */
    private RequestBody buildPOSTData2() throws UnsupportedEncodingException {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map gives an empty form body.
        if (post_data != null) {
            for (Map.Entry<String, String> entry :
                    post_data.entrySet()) {
                // Entries are added in the map's iteration order.
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Builder for HTTPclient
     *
     * @param timeout   connection timeout milliseconds
     * @param soTimeout read timeout milliseconds
     * @return OkHttpClient
     */
    private OkHttpClient getHttpClient2(long timeout, long soTimeout) {
        // A new client is built for each request, so no connection pool or settings are shared
        // between calls.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(soTimeout, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /**
     * Get timeout from the configuration
     *
     * @param timeout_id configuration parameter id
     * @return timeout in milliseconds, 2000 when there is no context
     * @throws CheetahException
     */
    private long getTimeout2(String timeout_id) throws CheetahException {
        if (context != null) {
            // The configured value must be a decimal count of milliseconds; otherwise parseLong
            // throws NumberFormatException, which the CheetahException catch below does not
            // handle, so it reaches the outer catch.
            return Long.parseLong(XmlConfig.loadParamExt(context,
                    timeout_id));
        }
        // With no context, both timeouts default to 2000 ms (two seconds).
        return 2000L;
    }

    /**
     * Get input stream for response
     *
     * @param getFailedResponse  whether to log the error and show a connection alert on failure
     * @param requestMethod request method
     * @return Pair with Exception and InputStream
     */
    protected final Pair<Exception, InputStream> getInputStream(boolean getFailedResponse, HttpMethod requestMethod) {
        try {
            long connTimeout;
            long readTimeout;
            try {
                connTimeout = getTimeout2("api_connection_timeout");
                readTimeout = getTimeout2("api_read_timeout");
            } catch (CheetahException exc) {
                CrashReporter.logErrorEvent(exc, "At getInputStream 135", exc.getErrorCode());
                Log.e("FeedParser",
                        "Cannot load configuration [connection timeouts: " + ((exc.getMessage() != null) ? exc
                                .getMessage()
                                : "null"));
                // Only the cause is rethrown, so the outer catch logs the failure again and may
                // show the alert.
                throw new Exception(exc.getCause());
            }
            // The body is built even for GET, where it goes unused.
            RequestBody data = this.buildPOSTData2();
            long t0 = System.currentTimeMillis();
            OkHttpClient client = getHttpClient2(connTimeout, readTimeout);
            Request request;
            // Any method other than POST, including null, sends a GET.
            if (requestMethod == HttpMethod.POST) {
                request = new Request.Builder()
                        .url(responseURL)
                        .post(data)
                        .build();
            } else {
                request = new Request.Builder()
                        .url(responseURL)
                        .build();
            }

            // execute blocks the calling thread until the response headers arrive or a timeout
            // expires.
            Response response = client.newCall(request).execute();

            // The status code is not checked here, so an error response's body is returned the
            // same way; the caller receives the open stream and must close it.
            InputStream inputStream = response.body().byteStream();

            // The logged time covers client construction and the call up to the headers, not
            // reading the body.
            Log.d("FeedParser", "Data connection init took "
                    + (System.currentTimeMillis() - t0));
            return Pair.create(null, inputStream);
        } catch (Exception e) {
            CrashReporter.logThrowableEvent(e, "At getInputStream 237");
            showConnectionAlert2(e, getFailedResponse);
            return Pair.create(e, null);
        }
    }

    /**
     * Show connection error message
     *
     * @param t                  error
     * @param getFailedResponse whether to log the error and show the alert
     */
    protected final void showConnectionAlert2(@NonNull Throwable t, boolean getFailedResponse) {
        // When false, nothing is logged or shown, and the error reaches the caller only through
        // the returned pair.
        if (getFailedResponse) {
            Log.e("FeedParser", "Feed Parser Exception: " + t.getMessage(), t);
            try {
                if (context != null) {
                    // Contexts that are not an Activity get no dialog.
                    if (context instanceof Activity) {
                        CharSequence message = context.getResources().getText(
                                StringIds.feed_parser_connection_err);
                        AlertDialogs.showFinishDialog((Activity) context,
                                message, "FeedParser");
                    }
                }
            } catch (Exception e1) {
                // Failures while showing the dialog are only printed, so this method does not
                // propagate them.
                e1.printStackTrace();
            }
        }
    }
}
