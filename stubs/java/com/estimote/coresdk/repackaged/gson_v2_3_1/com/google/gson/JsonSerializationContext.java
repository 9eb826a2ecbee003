// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): the
// context a serializer runs in.
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson;

public interface JsonSerializationContext {
}
