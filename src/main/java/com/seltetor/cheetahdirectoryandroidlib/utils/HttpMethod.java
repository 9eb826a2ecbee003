package com.seltetor.cheetahdirectoryandroidlib.utils;

/**
 * Request methods of the feed connection. Anything other than POST is sent as a plain GET.
 */
public enum HttpMethod {
    GET,
    POST
}
