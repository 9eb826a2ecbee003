/*
 * Extends FragmentCallbacks with event hooks for folder changes and renames, file and id
 * selection, entered text, name changes and opened RApplication records.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

public interface ApplicationFragmentCallbacks extends FragmentCallbacks
{
    void onFolderChanged(String sub);
    void onFileSelected(String filePath);
    void onIdSelected(Long contactId);
    void onTextEntered(String text);
    void onNameChanged(String newName);

    void onFolderRenamed(String newName);
    void onAppOpened(RApplication rApplication);
}
