// Stand-in for the Retrofit 1.9 that the beacon SDK carries repackaged (its annotations are read by no served Retrofit):
// adds to each request before it is sent.
package com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit;

public interface RequestInterceptor {

    void intercept(RequestFacade request);

    interface RequestFacade {
        void addHeader(String name, String value);
    }
}
