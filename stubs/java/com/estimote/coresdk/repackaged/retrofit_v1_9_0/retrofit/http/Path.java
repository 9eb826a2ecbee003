// Stand-in for the Retrofit 1.9 that the beacon SDK carries repackaged (its annotations are read by no served Retrofit):
// marks the parameter that fills {value()} in the method's path, URL-encoded unless encode is false.
package com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Path {
    String value();

    boolean encode() default true;
}
