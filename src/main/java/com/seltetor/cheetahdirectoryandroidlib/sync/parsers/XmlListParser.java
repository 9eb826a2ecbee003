/*
 * Parses an endpoint's XML stream with a list handler and maps the handler's error state to
 * exceptions; only a parse with no reported error returns the handler's items.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager.EndpointExpiredException;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager.OutsideParsingException;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml.BaseListParser;

import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * Runs a list handler over an endpoint's XML. An error message that says "expired" means the
 * request's hash is no longer accepted; any other error fails the parse.
 */
public class XmlListParser<T> {

    public List<T> parse2(java.io.InputStream in, BaseListParser<T> handler)
            throws EndpointExpiredException, OutsideParsingException {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // external entities are never resolved in endpoint responses
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
            }
            SAXParser parser = factory.newSAXParser();
            InputSource source = new InputSource(in);
            // Declares the byte stream's encoding to the parser as UTF-8.
            source.setEncoding("UTF-8");
            parser.parse(source, handler);
        } catch (Exception e) {
            // Any failure while building the parser or parsing, including an exception the handler
            // throws, becomes one OutsideParsingException that keeps the cause.
            throw new OutsideParsingException("Cannot parse the endpoint's response", e);
        }

        // This check runs only after a full parse, so whatever items the handler collected are
        // discarded when it reports an error.
        if (handler.hasError()) {
            String message = handler.getMessage();
            // The match is case-insensitive: "Hash Expired" throws EndpointExpiredException, so a
            // stale hash can be told apart. "Not found", or a null message, fails with that
            // message in the text.
            if (message != null && message.toLowerCase(DCApplication.DEFAULT_LOCALE).contains("expired")) {
                throw new EndpointExpiredException();
            }
            throw new OutsideParsingException("The endpoint reported an error: " + message);
        }
        return handler.getItems();
    }
}
