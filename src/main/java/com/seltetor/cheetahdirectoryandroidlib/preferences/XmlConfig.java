/*
 * Reads key/value settings from the config XML resource, where each element's tag name is the key
 * and its text is the value. loadConfig parses the whole resource into a static map, which
 * ensureLoaded and loadParamExt fill on first use. loadParamExt then looks keys up and rejects
 * absent ones. readXmlValue instead reparses the resource on every call and stops at the first
 * match. getStoredValue returns the application's flavor name.
 */
package com.seltetor.cheetahdirectoryandroidlib.preferences;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Xml;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlConfig {
    // Key/value pairs read from the config XML resource
    private static volatile HashMap<String, String> values = null;

    // returns the flavor name reported by the application
    public static String getStoredValue() {
        String value="";
        value = DCApplication.getInstance().getFlavorName();
        return value;
    }

    /**
     * Synchronized, so concurrent callers take turns on the parse. The map is published to values
     * only after the whole document is read, so a failed parse leaves values as it was.
     */
    private static synchronized void loadConfig(Context ctx) throws CheetahException {
        HashMap<String, String> map = new HashMap<String, String>();

        Resources res = ctx.getResources();
        XmlResourceParser xml = res.getXml(com.seltetor.cheetahdirectoryandroidlib.Xml.config);

        try {
            boolean atEnd = false;
            int eventType = xml.getEventType();
            while( !atEnd ) {
                if( eventType == XmlPullParser.END_DOCUMENT ) {
                    atEnd = true;
                } else if( eventType == XmlPullParser.START_TAG ) {
                    // The root config element is skipped and every other start tag is stored. A
                    // repeated tag overwrites the earlier value, e.g. <a>1</a><a>2</a> leaves a
                    // mapped to 2.
                    if( !xml.getName().equals("config") ) {
                        map.put(xml.getName(), xml.nextText());
                    }
                }
                eventType = xml.next();
            }
            values = map;
        } catch (XmlPullParserException e) {
            throw new CheetahException(e);
        } catch (IOException e) {
            throw new CheetahException(e);
        } finally {
            xml.close();
        }
    }

    // ensures the settings are loaded
    public static void ensureLoaded(Context ctx) throws CheetahException {
        if (values == null) {
            loadConfig(ctx);
        }
    }

    public static String readXmlValue(Context ctx, String key) throws CheetahException {
        Resources res = ctx.getResources();
        XmlResourceParser xml = res.getXml(Xml.config);
        try {
            boolean atEnd = false;
            int eventType = xml.getEventType();
            while (!atEnd) {
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    atEnd = true;
                } else if (eventType == XmlPullParser.START_TAG) {
                    // Returns the text of the first element whose name equals key; the finally
                    // block still closes the parser on this early return.
                    if (xml.getName().equals(key)) {
                        return xml.nextText();
                    }
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException e) {
            throw new CheetahException(e);
        } catch (IOException e) {
            throw new CheetahException(e);
        } finally {
            xml.close();
        }
        // Reached only when no element matched, so callers get null rather than an exception.
        return null;
    }


    public static String loadParamExt(Context c, String key) throws CheetahException {
        if( values == null ) {
            loadConfig(c);
        }
        String val = values.get(key);
        // A key missing from the loaded map fails with code -122 instead of returning null.
        if( val == null) {
            throw new CheetahException(-122, "No key in local configuration settings");
        }
        return val;
    }
}
