/*
 * Receiver that logUserInWith writes the login status, error code and user info into.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

public interface LoginResultSink {

    void setErrorCode(int errorCode);

    void setUserInfo(Long contactId, String token);

    void setStatus(String status);
}
