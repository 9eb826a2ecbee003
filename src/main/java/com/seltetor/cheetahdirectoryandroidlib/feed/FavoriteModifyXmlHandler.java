/*
 * Reads a favorite-modification response for just two values, the favorite id and whether it
 * exists, returned singly or as a Pair. favoriteId stays null if its tag never appears.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import androidx.core.util.Pair;

public class FavoriteModifyXmlHandler extends ContentValuesXmlHandler {
    private Long favoriteId = null;

    private boolean exists = false;

    public FavoriteModifyXmlHandler() {
        super(ResponseTag.FAVORITE_MODIFY_TAG_NAME);
    }

    @Override
    protected boolean finishItem(String localName) {
        boolean was = true;
        if (localName.equalsIgnoreCase("favoriteId")) {
            this.favoriteId = Long.parseLong(textBuffer.toString());
        } else if (localName.equalsIgnoreCase("exists")) {
            this.exists = Boolean.parseBoolean(textBuffer.toString());
        } else
            was = false;
        this.textBuffer.setLength(0);
        return was;
    }

    public Long getFavoriteId() {
        return favoriteId;
    }

    public Pair<Long, Boolean> toPair() {
        return Pair.create(this.favoriteId, this.exists);
    }

    public boolean isExists() {
        return exists;
    }

}
