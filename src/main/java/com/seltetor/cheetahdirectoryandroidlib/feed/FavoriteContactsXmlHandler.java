/*
 * Builds a list of Favorite objects from a favorites response. startItem opens a Favorite at each
 * favorite element, and finishItem copies each child's text into it through applyField. At the
 * closing tag, finishItem adds it to the list along with the contact id given to the constructor.
 * The list is created anew in startDocument, so each parse starts empty. A response whose root
 * carries a "No favorites found" message is treated as valid even though it holds no favorites.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Favorite;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.SAXException;

class FavoriteContactsXmlHandler extends ResetBufferXmlHandler {
    private List<Favorite> favorites;

    private Favorite currentFavorite;

    private Long contactId;

    public FavoriteContactsXmlHandler(Long contactId) {
        super(ResponseTag.FAVORITE_CONTACT_TAG_NAME_API_2, true);
        this.contactId = contactId;
    }

    /**
     * Accepts a short and a long name for most fields. Names come lowercased, so an element
     * written favoriteId matches "favoriteid". A value that is not a number makes parseLong throw,
     * which ends the parse.
     */
    private void applyField(Favorite item, String fieldName, String fieldValue) {
        if (fieldName.equals("id")) {
            item.setFavoriteId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("fid")) {
            item.setFavoriteContactId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("defemailattrid")) {
            item.setDefaultEmailAttributeId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("defsmsattrid")) {
            item.setDefaultSMSAttributeId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("defphoneattrid")) {
            item.setDefaultPhoneAttributeId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("favoriteid")) {
            item.setFavoriteId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("contactid")) {
            item.setContactId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("favoritecontactid")) {
            item.setFavoriteContactId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("defaultemailattributeid")) {
            item.setDefaultEmailAttributeId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("defaultsmsattributeid")) {
            item.setDefaultSMSAttributeId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("defaultphoneattributeid")) {
            item.setDefaultPhoneAttributeId(Long.parseLong(fieldValue));
        } else {
            Log.d("FavoriteContactsHandler", "Cannot recognize favorite contact xml tag name [" + fieldName + "]");
        }
    }

    @Override
    protected boolean finishItem(String localName) {
        String value;
        if (localName.equalsIgnoreCase(this.tagName)) {
            // Only favorites with an id above -1 are kept. The constructor's contactId is set
            // last, replacing any contactid read from the element.
            if ((this.currentFavorite != null) && (this.currentFavorite.getFavoriteId() > -1)) {
                this.currentFavorite.setContactId(this.contactId);
                if (this.favorites != null)
                    this.favorites.add(this.currentFavorite);
            }
            this.currentFavorite = null;
        } else if (this.currentFavorite != null) {
            if (textBuffer.length() > 0)
                value = textBuffer.toString();
            else
                value = null;
            // Empty text skips the field rather than passing an empty string to parseLong.
            if (value != null)
                applyField(this.currentFavorite, localName, value);
        } else {
            // The message tag inside the root has already ended by now, so getResponseMessage
            // holds its text. The match on the message text is case-sensitive.
            if (localName.equalsIgnoreCase("directoryFavoritesResponse")) {
                String message = getResponseMessage();
                if ((message != null) && (message.contains("No favorites found"))) {
                    setValidRequest(true);
                }
            }
            textBuffer.setLength(0);
            return false;
        }
        textBuffer.setLength(0);
        return true;
    }

    @Override
    protected boolean startItem(String localName) {
        if (localName.equalsIgnoreCase(this.tagName)) {
            this.currentFavorite = new Favorite();
            return true;
        } else
            return this.currentFavorite != null;
    }

    public List<Favorite> getFavorites() {
        return favorites;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        this.favorites = new LinkedList<>();
    }
}
