/*
 * Abstracts the connection a sync parser reads from. Implementations open an input stream for a
 * URL under a ParserConfig, either plain or with an entity name and HTTP method. They report
 * failures through the two BaseOutsideParserManager exception types, and close releases what the
 * connector opened.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;

import java.io.InputStream;

public interface SyncConnector {

    InputStream openStream(String url, ParserConfig parseConfig, String openWhat,String streamDirection)
            throws BaseOutsideParserManager.OutsideConnectionException, BaseOutsideParserManager.OutsideParsingException;
    InputStream openStreamWithListener(String url, ParserConfig parseConfig, String openWhat,
        String entityName, HttpMethod method) throws BaseOutsideParserManager.OutsideConnectionException, BaseOutsideParserManager.OutsideParsingException;
    void close() throws Exception;

}
