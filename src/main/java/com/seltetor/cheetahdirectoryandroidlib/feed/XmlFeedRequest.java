/*
 * Fetches one feed over HTTP and parses it with a caller-supplied XmlFeedHandler. It returns the
 * handler's items and keeps its valid flag and message for isValidRequest and getResponseMessage.
 * The stream comes from getInputStream: if the first attempt yields no stream, it is tried again
 * after two seconds with true as its first argument. Every failure leaves as a CheetahException.
 * Known network exceptions become fixed negative codes, and an offline device is reported as -116
 * ahead of any other cause. prepare runs on every exit from the try block, whether parsing
 * succeeded or failed.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.content.Context;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public class XmlFeedRequest<T> extends  BaseFeedConnection {
    private boolean validRequest = false;
    private String responseMessage = null;

    public XmlFeedRequest(String url, Map<String, String> params, Context context) {
        super(url, params, context);
    }

    private boolean retried = false;

    private void translateException(Exception ex) throws CheetahException {
        // A CheetahException is rethrown unchanged, so codes raised inside fetchWithMethod keep
        // their code. The mapped cases use an empty message when the cause has none, while the
        // last branch wraps the cause itself. This method always throws.
        String errMsg = ex.getMessage();
        if (errMsg==null) {
            errMsg = "";
        }
        if (ex instanceof CheetahException) {
            throw (CheetahException) ex;
        } else if (ex instanceof UnknownHostException) {
            throw new CheetahException(-118, errMsg);
        } else if (ex instanceof SSLProtocolException) {
            throw new CheetahException(-119, errMsg);
        } else if (ex instanceof SocketTimeoutException) {
            throw new CheetahException(-120, errMsg);
        } else if (ex instanceof SSLHandshakeException) {
            throw new CheetahException(-121, errMsg);
        } else {
            throw new CheetahException(ex.getMessage(), ex);
        }
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public boolean isValidRequest() {
        return validRequest;
    }

    public List<T> fetch(XmlFeedHandler<T> handler) throws CheetahException {
        return fetchWithMethod(handler, HttpMethod.POST);
    }

    public List<T> fetchWithMethod(XmlFeedHandler<T> handler, HttpMethod method) throws CheetahException {
        InputStream is = null;
        try {
            // Reset first so a failed call does not leave the previous call's flag and message
            // behind.
            validRequest = false;
            responseMessage = null;

            Pair<Exception, InputStream> result = getInputStream(false, method);
            is = result.second;
            if (is==null) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before rethrowing; the outer catch then wraps
                    // the InterruptedException in a CheetahException.
                    Thread.currentThread().interrupt();
                    throw e;
                }
                result = getInputStream(true, method);
                is = result.second;
            }
            if (is==null) {
                // Example: if both attempts give neither a stream nor an exception while the
                // device is online, -115 is thrown below. The catch then rethrows it unchanged
                // through translateException, unless the device has gone offline meanwhile, in
                // which case -116 is thrown instead.
                if (!AppUtils.isNetworkConnecting())
                    throw new CheetahException(-116, "Application is not online");
                Exception ex = result.first;
                if (ex == null)
                    throw new CheetahException(-115, "Cannot open http input stream");
                translateException(ex);
                // Never reached, since translateException always throws; Java still requires a
                // return here.
                return null;
            } else {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // The handlers read localName, which SAX fills only when namespace-aware.
                factory.setNamespaceAware(true);
                // external entities are never resolved in server responses
                try {
                    // A parser that does not support one of these features throws, and parsing
                    // continues with its defaults.
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                }
                SAXParser saxParser = factory.newSAXParser();
                InputSource source = new InputSource(is);
                source.setEncoding("UTF-8");
                saxParser.parse(source, handler);
                List<T> items = handler.getItems();
                validRequest = handler.isValidRequest();
                responseMessage = handler.getResponseMessage();
                try {
                    is.close();
                } catch (IOException ignored) {
                }
                prepare();
                return items;
            }
        } catch (Exception ex) {
            if (is!=null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            prepare();
            if (!AppUtils.isNetworkConnecting())
                throw new CheetahException(-116, "Application is not online");
            translateException(ex);
            return null;
        } finally {
            if (is!=null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
