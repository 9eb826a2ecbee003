/*
 * Callback that receives the StampedValue of the directory picked from a picker.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.host;

import com.seltetor.cheetahdirectoryandroidlib.directory.types.StampedValue;

public interface DirectoryPickerListener {
    void onDirectoryPicked(StampedValue value);

}
