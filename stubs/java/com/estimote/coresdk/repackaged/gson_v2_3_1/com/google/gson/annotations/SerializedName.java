// Stand-in for the Gson 2.3.1 that the beacon SDK carries repackaged (not served under this name): the
// JSON name of a field (GsonBuilder has the served Gson honour it).
package com.estimote.coresdk.repackaged.gson_v2_3_1.com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();
}
