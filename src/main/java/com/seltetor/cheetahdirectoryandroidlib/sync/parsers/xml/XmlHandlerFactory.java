/*
 * Builds the SAX list handler for a result type from a static registry that maps result classes to
 * handler classes. The static block registers four handlers when the class loads. create
 * instantiates the registered class through its no-argument constructor and gives it the config
 * and directory type. register adds a mapping or replaces an existing one.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class XmlHandlerFactory {

    private static Map<Class, Class<? extends BaseListParser>> handlersByType = new HashMap<Class, Class<? extends BaseListParser>>();
    static
    {
        register(ContactEntry.class, ContactParser.class);
        register(AppSubItem.class, AppSubItemParser.class);
        register(CheckInItem.class, CheckInParser.class);
        register(FeedItem.class, CommentResponseHandler.class);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> BaseListParser<T> create(Class<T> resultType, EntryType directory, ParserConfig config) {
        try {
            // An unregistered type gives a null handlerClass. The NullPointerException from the
            // next line is caught below, so the caller gets null rather than an exception.
            Class<? extends BaseListParser> handlerClass = handlersByType.get(resultType);
            BaseListParser handler = handlerClass.newInstance();
            handler.setSession(config);
            handler.setDirectory(directory);

            return handler;
        } catch (NullPointerException e) {
            Logger.d("Exception in XMLHandlerFactory: " + e);
            CrashReporter.recordCrash(e);
            return null;
        } catch (IllegalAccessException e) {
            Logger.d("Exception in XMLHandlerFactory: " + e);
            CrashReporter.recordCrash(e);
            return null;
        } catch (InstantiationException e) {
            Logger.d("Exception in XMLHandlerFactory: " + e);
            CrashReporter.recordCrash(e);
            return null;
        }
    }

    public static void register(Class resultType, Class<? extends BaseListParser> handlerClass) {
        // HashMap.put replaces an existing entry, so registering a type again swaps its handler
        // for later create calls.
        handlersByType.put(resultType, handlerClass);
    }

}
