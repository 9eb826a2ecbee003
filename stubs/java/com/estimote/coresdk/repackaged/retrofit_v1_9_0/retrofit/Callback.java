// Stand-in for the Retrofit 1.9 that the beacon SDK carries repackaged (its annotations are read by no served Retrofit):
// receives a call's result on the main thread.
package com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit;

public interface Callback<T> {

    void success(T result);

    void failure(RetrofitError error);
}
