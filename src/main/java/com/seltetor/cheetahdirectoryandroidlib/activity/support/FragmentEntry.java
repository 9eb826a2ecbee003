/*
 * Package-private holder that keeps the Bundle reference it is constructed with.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

import android.os.Bundle;

class FragmentEntry {
    public FragmentEntry(Bundle args) {
        this.args = args;
    }

    public Bundle args;

}
