// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): a JSON
// value that can't be read; the served Gson passes it on as its own.
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson;

public class JsonParseException extends com.google.gson.JsonParseException {

    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
