/*
 * Holds the state of a contact list screen: an open dialog and whether it is showing, edit mode,
 * selected and list positions, per-row checked flags, the search query (empty by default), pending
 * and favorite-update flags, loaded attribute groups, a settings event and the current contact.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DialogController;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeGroup2;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.UiEventType;

import java.util.List;

/**
 * Fields are package-private and are read and written directly by classes in this package.
 */
class ContactListState extends BaseParams {

    AlertDialog dialog;
    boolean dialogShowing;
    boolean editing;
    int selectedIndex = 0;
    DialogController listener;
    int listIndex;
    boolean[] checkedStates = null;
    String query = "";
    boolean pendingChecked;
    boolean favoriteUpdating;
    List<AttributeGroup2> directoryItems;
    UiEventType contactSettings;
    ComplexContact contact;
}
