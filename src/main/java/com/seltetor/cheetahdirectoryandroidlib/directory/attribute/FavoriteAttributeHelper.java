/*
 * Tracks which of a contact's phone and email attributes are favorites and which are the default
 * email, phone and SMS choices shown in a ContactFragment's list. The constructor and reinitialize
 * bind the fragment, the Favorite record and the CategorizedAttributes, then copy the favorite's
 * default ids. markFavoriteAttributes sets flags on matching attributes, clearFavorites resets
 * them, and refreshAdapter redraws the list. Changes are sent through the FavoriteContactTask and
 * FavoriteAttributeTask objects built by the two request methods.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.attribute;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.activity.support.FavoritesHelper;
import com.seltetor.cheetahdirectoryandroidlib.adapter.ConcatenatedAdapter;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.AttributeCategory;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.ContactChannel;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ContactFragment;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.FavoriteAttributeTask;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.FavoriteContactTask;

import java.util.List;

public class FavoriteAttributeHelper {

    /**
     * Static, so every instance shares it. The most recent constructor, reinitialize or
     * clearFavorites call sets it, with -1 meaning no favorite.
     */
    public static long currentFavoriteId = -1L;
    private static String TAG = "FavoriteAttributeHelper";
    private ContactFragment contactFragment;
    private ConcatenatedAdapter adapter;
    public Long groupId;
    public CategorizedAttributes attributeSource;

    public FavoriteAttributeHelper(ContactFragment contactFragment,
                                   Favorite favorite, boolean favoriteContact, Long groupId,
                                   String grouphierarchyString, CategorizedAttributes categorizedAttributes) {

        this.contactFragment = contactFragment;
        this.favoriteContact = favoriteContact;
        this.groupId = groupId;
        this.attributeSource = categorizedAttributes;
        this.favorite = favorite;
        if(favorite != null){
            currentFavoriteId = favorite.getFavoriteId();
        }else{
            currentFavoriteId = -1;
        }
        contactId = contactFragment.getContactId();
        // The value returned by contactFragment.getListAdapter() must be a ConcatenatedAdapter or this cast
        // throws.
        adapter = (ConcatenatedAdapter) contactFragment.getListAdapter();
        searchFilter = new FavoritesHelper(groupId, grouphierarchyString);
        loadFavoriteState();
    }

    /**
     * With a null favorite the three default ids keep their current values. That is -1 after
     * construction, but whatever the previous favorite set when this runs from reinitialize.
     */
    private void loadFavoriteState() {
        if (this.favorite != null) {
            currentFavoriteId = favorite.getFavoriteId();
            defaultEmailAttributeId = favorite
                    .getDefaultEmailAttributeIdOrN1();
            defaultPhoneAttributeId = favorite
                    .getDefaultPhoneAttributeIdOrN1();
            defaultSmsAttributeId = favorite.getDefaultSMSAttributeIdOrN1();
        }

    }

    /**
     * Clears all channel favorites (email, phone, sms) and attribute-level
     * favorites
     */
    public void clearFavorites() {
        // Channel flags are cleared and the favorite dropped before the isFavorite flags and
        // default ids are reset. Only PHONE and EMAIL attributes are touched.
        clearChannelFavorites(attributeSource
                .getAttributesOfType(AttributeCategory.PHONE));
        clearChannelFavorites(attributeSource
                .getAttributesOfType(AttributeCategory.EMAIL));
        favorite = null;
        clearFavoriteAttributes(attributeSource
                .getAttributesOfType(AttributeCategory.PHONE));
        clearFavoriteAttributes(attributeSource
                .getAttributesOfType(AttributeCategory.EMAIL));
        defaultEmailAttributeId = -1L;
        defaultSmsAttributeId = -1L;
        defaultPhoneAttributeId = -1L;
        currentFavoriteId = -1L;
    }

    /**
     * Clears all attribute-level favorites
     */
    public void clearFavoriteAttributes(List<ComplexAttribute> attributes) {
        if (attributes != null) {
            for (ComplexAttribute att : attributes) {
                if (att.isFavorite) {
                    att.isFavorite = false;
                }
            }
        }
    }

    /**
     * Clears channel favorites (sms,email,phone)
     */
    public void clearChannelFavorites(List<ComplexAttribute> attributes) {
        if (attributes != null) {
            for (ComplexAttribute att : attributes) {
                att.isEmailFav = false;
                att.isPhoneFav = false;
                att.isTextFav = false;
            }
        }
    }

    /**
     * favoriteContact is set to the requested state before the task is built. The task gets the
     * current favorite id, or null when there is no favorite.
     */
    public BaseAsyncTask createContactRequest(boolean shouldSet) {

        Log.v(TAG, "setting favorite contact");
        favoriteContact = shouldSet;
        return new FavoriteContactTask(contactFragment.getName(), this,
                favorite != null ? favorite.getFavoriteId() : null);
    }

    public BaseAsyncTask createAttributeRequest(String favoriteURL) {
        Log.v(TAG, "setting favorite attribute");
        return new FavoriteAttributeTask(contactFragment.getName(),
                favoriteURL, this);
    }

    // / Determines if current contact is a favorite for the user
    public boolean favoriteContact;
    public Favorite favorite;
    public long defaultEmailAttributeId = -1;
    public long defaultPhoneAttributeId = -1;
    public long defaultSmsAttributeId = -1;
    public Long contactId;

    public FavoritesHelper searchFilter;

    /**
     * Repeats the constructor's setup so one helper can be reused for another fragment, favorite
     * or attribute set.
     */
    public void reinitialize(ContactFragment fragment, Favorite favorite,
                             CategorizedAttributes categorizedAttributes, String grouphierarchyString,
                             Long groupId) {
        contactFragment = fragment;
        this.favorite = favorite;
        if(favorite != null){
            currentFavoriteId = favorite.getFavoriteId();
        }else{
            currentFavoriteId = -1;
        }
        attributeSource = categorizedAttributes;
        this.groupId = groupId;
        contactId = fragment.getContactId();
        adapter = (ConcatenatedAdapter) contactFragment.getListAdapter();
        searchFilter = new FavoritesHelper(groupId, grouphierarchyString);
        loadFavoriteState();

    }

    /**
     * Only sets flags and never clears them, so marks from an earlier favorite remain unless
     * clearFavorites runs first.
     */
    public void markFavoriteAttributes() {

        if(favorite == null) return;

        // marks the attributes matching the favorite's default email, phone and sms attributes
        for (ContactChannel channel : ContactChannel.values()) {
            AttributeCategory categoryFilter = null;
            switch (channel) {
                case EMAIL:
                    defaultEmailAttributeId = favorite
                            .getDefaultEmailAttributeIdOrN1();
                    categoryFilter = AttributeCategory.EMAIL;
                    break;
                case SMS:
                    defaultSmsAttributeId = favorite
                            .getDefaultSMSAttributeIdOrN1();
                    // SMS defaults are matched against phone attributes, so both the SMS and PHONE
                    // channels scan the PHONE category.
                    categoryFilter = AttributeCategory.PHONE;

                    break;
                case PHONE:
                    defaultPhoneAttributeId = favorite
                            .getDefaultPhoneAttributeIdOrN1();
                    categoryFilter = AttributeCategory.PHONE;
                    break;
            }
            List<ComplexAttribute> attrs = attributeSource
                    .getAttributesOfType(categoryFilter);

            if (attrs == null)
                continue;
            // Each attribute is compared with all three default ids, not just the one for the
            // current channel. If the phone and SMS defaults are both 5, attribute 5 in PHONE gets
            // isPhoneFav, isTextFav and isFavorite. The second PHONE pass sets the same flags
            // again.
            for (ComplexAttribute attr : attrs) {
                long attrId = attr.getAttributeId();
                if (attrId == defaultSmsAttributeId) {
                    attr.isTextFav = true;
                    attr.isFavorite = true;
                }
                if (attrId == defaultPhoneAttributeId) {
                    attr.isPhoneFav = true;
                    attr.isFavorite = true;
                }
                if (attrId == defaultEmailAttributeId) {
                    attr.isEmailFav = true;
                    attr.isFavorite = true;
                }
            }
        }

    }

    // / refreshes the contact details adapter
    public void refreshAdapter() {
        // adapter is the list adapter captured at construction or reinitialize, so this does not
        // see an adapter the fragment set later.
        adapter.notifyDataSetChanged();
    }

}
