/*
 * Holds the parser config and application shared by endpoint parser managers, plus the exception
 * types they raise for expired endpoints, parse failures and connection failures. fetchHash must
 * run before any request that needs hashPair. It checks that the config carries a user id, a group
 * id and a hash provider, then stores the provider's pair, rejecting one with a null half.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.feed.HashRequestException;

public class BaseOutsideParserManager {

    @SuppressWarnings("serial")
    public static class EndpointExpiredException extends Exception {};

    @SuppressWarnings("serial")
    public static class OutsideParsingException extends Exception {

        public OutsideParsingException(String message) {
            super(message);
        }

        public OutsideParsingException(Exception chainedException) {
            super(chainedException);
        }

        public OutsideParsingException(String message, Exception chainedException) {
            super(message, chainedException);
        }
    }

    @SuppressWarnings("serial")
    public static class OutsideConnectionException extends Exception {
        public OutsideConnectionException() {
            super();
        }

        public OutsideConnectionException(String message, Exception chainedException) {
            super(message, chainedException);
        }

        public OutsideConnectionException(String message) {
            super(message);
        }
    }

    protected ParserConfig config;
    protected RApplication application;
    /**
     * Set by fetchHash, and both halves are non-null after it returns normally. Subclasses pass
     * the two halves to the connector when opening a stream.
     */
    protected Pair<String, String> hashPair;

    public BaseOutsideParserManager(ParserConfig config, RApplication application) {
        this.config = config;
        this.application = application;
    }

    protected void fetchHash() throws OutsideParsingException, HashRequestException {
        // filebucketItemId is not required here; only extGroupId, extUserId and hashProvider are.
        if(this.config.extGroupId == null || this.config.extUserId == null || this.config.hashProvider == null) {
            throw new OutsideParsingException("Invalid parsing config.");
        }

        this.hashPair = this.config.hashProvider.fetchHash();

        if(this.hashPair.first == null || this.hashPair.second == null) {
            throw new OutsideParsingException("Hash Provider gave us no hash.");
        }
    }
}
