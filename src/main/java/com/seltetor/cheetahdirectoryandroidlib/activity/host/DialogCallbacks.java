/*
 * Contract a dialog uses to reach its host: it reads and stores the checked and selected item
 * arrays, lets the host configure an AlertDialog.Builder, and sends attribute updates with a token
 * and position.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.host;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;

public interface DialogCallbacks {

    void updateAttribute(ComplexAttribute attribute, String token, int position);

    long getDirectoryId();

    long getUserId();

    boolean[] getCheckedItems();

    void setCheckedItems(boolean[] checked);

    boolean[] getSelectedItems();


    void restoreCheckedItems(boolean[] items);

    public long getTimestamp();

    void buildDialog(AlertDialog.Builder builder);

    void setItemChecked(int which, boolean checked);
}
