/*
 * A holder, based on BaseParams, that carries a contact dialog's working state: the contact and
 * its list position, its attribute groups and groups, loader and tracker objects, excluded groups,
 * a photo, a changed flag and the AlertDialog itself.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DialogController;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ListChangeTracker;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.AttributeGroup2;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;

import java.util.List;

class ContactDialogState extends BaseParams {
    /**
     * An Integer, so it can be null when no list position applies.
     */
    Integer position;
    Contact contact;
    List<AttributeGroup2> contactGroups;
    List<Group> groups;

    ListChangeTracker contactLoader;
    DialogController groupLoader;
    List<Group> excludedGroups;
    Bitmap photo;
    boolean changed;
    AlertDialog dialog;
}
