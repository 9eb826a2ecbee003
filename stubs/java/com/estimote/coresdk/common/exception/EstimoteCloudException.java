// Stand-in for the beacon SDK's cloud error (the SDK is not served by any registry).
package com.estimote.coresdk.common.exception;

public class EstimoteCloudException extends Exception {

    public EstimoteCloudException(String message) {
        super(message);
    }
}
