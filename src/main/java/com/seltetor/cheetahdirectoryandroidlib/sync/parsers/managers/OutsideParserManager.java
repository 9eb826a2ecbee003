/*
 * Fetches an endpoint and parses its XML into a list of the requested type, retrying once with a
 * renewed hash when the endpoint reports the hash as expired. parseEndpoint picks a handler
 * through XmlHandlerFactory, fetches the hash pair and opens a stream through the manager's own
 * DefaultEndpointConnection. Once a stream is open, a finally block closes both the stream and the
 * connector before the method returns or throws.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.sync.DefaultEndpointConnection;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncConnector;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.XmlListParser;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml.BaseListParser;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml.XmlHandlerFactory;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OutsideParserManager extends BaseOutsideParserManager {

    private SyncConnector connector;

    public OutsideParserManager(ParserConfig config, RApplication application) {
        super(config, application);
        this.connector = new DefaultEndpointConnection();

    }

    public <T> List<T> parseEndpoint(String targetEndpoint, Class<T> parseTo) throws  HashRequestException, OutsideParsingException, OutsideConnectionException {

        XmlListParser<T> xmlParser = new XmlListParser<T>();
        BaseListParser<T> xmlHandler =  (BaseListParser<T>) XmlHandlerFactory.create(parseTo, application.getApplicationType(), config);
        // The factory returns null when it cannot build a handler, and the method then returns an
        // empty list before any hash fetch or network call.
        if (xmlHandler == null) {
            return new ArrayList<T>();
        }
        this.fetchHash();

        InputStream in = this.connector.openStream(targetEndpoint, this.config, this.hashPair.first, this.hashPair.second);
        List<T> parsed;
        try {
            try {
                parsed = xmlParser.parse2(in, xmlHandler);
            } catch (EndpointExpiredException e) {
                String message = "Endpoint " + targetEndpoint + " said the request data is expired. Will try to refresh it.";
                Log.w("OutsideParserManager", message);
                Logger.d(message);
                // Renews the hash and reads the new pair straight from the provider. The first
                // stream is then closed, with close failures only logged, before the request is
                // sent again.
                config.hashProvider.refreshHash();
                hashPair = config.hashProvider.fetchHash();
                try {
                    in.close();
                } catch (IOException ex) {
                    Log.d("OutsideParserManager", "" + ex);
                }
                in = this.connector.openStream(targetEndpoint, this.config, this.hashPair.first, this.hashPair.second);
                try {
                    // The retry parses with a fresh handler, because the first one keeps the expiry
                    // message and would report it again.
                    xmlHandler = (BaseListParser<T>) XmlHandlerFactory.create(parseTo, application.getApplicationType(), config);
                    parsed = xmlParser.parse2(in, xmlHandler);
                } catch (EndpointExpiredException e2) {
                    // A second expiry ends the call with OutsideParsingException instead of
                    // retrying, so one call makes at most two requests.
                    throw new OutsideParsingException("The enpoint says hash data is expired even though we tried refreshing it. ", e2);
                }
            }
        } finally {
            // Runs after success or any exception; if a retry happened, in refers to the retried
            // stream here. Failures while closing are only logged and do not replace the result or
            // the exception in flight.
            try {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger.e(e + "");
                    CrashReporter.recordCrash(e);
                }

                this.connector.close();
            } catch (Exception e) {
                Log.w("OutsideParserManager", "Failed to disconnect gracefully from endpoint " + targetEndpoint);
            }
        }


        // A null parse result becomes an empty list, so callers get a non-null list on every
        // normal return.
        if(parsed == null) {
            return new ArrayList<T>();
        }

        return parsed;
    }
}
