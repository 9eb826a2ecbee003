// Stand-in for the Retrofit 1.9 that the beacon SDK carries repackaged (its annotations are read by no served Retrofit):
// a call that failed: no answer (status 0) or an HTTP error status.
package com.estimote.coresdk.repackaged.retrofit_v1_9_0.retrofit;

public class RetrofitError extends RuntimeException {

    private final int status;

    public RetrofitError(String message, int status, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
