/*
 * Posts to an application's endpoint with a checked hash and reads the XML reply with a SAX
 * handler. postComment signs the POST through DefaultEndpointConnection, parses the body, and
 * always closes the connector. It then turns the handler's result into either an
 * AlreadyExistsException or an (accepted, item id) pair.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;
import com.seltetor.cheetahdirectoryandroidlib.sync.DefaultEndpointConnection;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncConnector;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.OutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml.CommentResponseHandler;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Reads an application's comments (parseEndpoint) and posts a comment, upload or like to it
 * (postComment).
 */
public class CommentsParser extends OutsideParserManager {

    /**
     * The endpoint refused the post because the item is already there.
     */
    @SuppressWarnings("serial")
    public static class AlreadyExistsException extends Exception {
        public AlreadyExistsException(String message) {
            super(message);
        }
    }

    public CommentsParser(ParserConfig config, RApplication application) {
        super(config, application);
    }

    /**
     * first: whether the endpoint accepted the post, second: the filebucket item id it reports.
     */
    public Pair<Boolean, String> postComment(String url) throws OutsideConnectionException,
            OutsideParsingException, HashRequestException, AlreadyExistsException {
        // Must run first, because hashPair supplies the hash and timestamp that sign the URL
        // below.
        this.fetchHash();
        SyncConnector connector = new DefaultEndpointConnection();
        CommentResponseHandler handler = new CommentResponseHandler();
        try {
            InputStream in = connector.openStreamWithListener(url, config, hashPair.first, hashPair.second, HttpMethod.POST);
            InputSource source = new InputSource(in);
            source.setEncoding("UTF-8");
            XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            // External entities are switched off on the reader before parsing. If the reader
            // rejects either feature, the generic catch below reports it as a parsing error.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setContentHandler(handler);
            reader.parse(source);
        } catch (OutsideConnectionException | OutsideParsingException e) {
            // Connection and parsing errors from the connector pass through unchanged; SAX, parser
            // setup and read errors are wrapped below.
            throw e;
        } catch (Exception e) {
            throw new OutsideParsingException("Cannot parse the post's response", e);
        } finally {
            try {
                // Closing releases the HTTP response after the parse or after a failure. Errors
                // while closing are dropped so that they cannot hide the outcome.
                connector.close();
            } catch (Exception ignored) {
            }
        }

        String message = handler.getMessage() != null ? handler.getMessage() : handler.getResponseMessage();
        // Checked only for a refused post, and case-insensitively: "Item Already Exists" becomes
        // "item already exists" and throws. Any other refusal returns false with the handler's
        // item id.
        if (!handler.isRequestValid() && message != null
                && message.toLowerCase(DCApplication.DEFAULT_LOCALE).contains("already exists")) {
            throw new AlreadyExistsException(message);
        }
        return Pair.create(handler.isRequestValid(), handler.getFilebucketItemId());
    }
}
