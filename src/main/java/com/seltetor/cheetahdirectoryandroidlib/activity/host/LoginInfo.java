/*
 * Read-only login state: a contact id, an extras Bundle and a token.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.host;

import android.os.Bundle;

public interface LoginInfo {
    Long getContactId2();
    Bundle getExtras();

    String getToken();
}
