/*
 * Mutable paging position made of a cursor id, a next-page token and load flags, filled by callers
 * through its setters.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.paging;

public class PagingCursor {
    private Long cursorId;
    private String nextToken;
    private Boolean moreAvailable;
    private boolean loaded = false;

    public Long getCursorId() {
        return cursorId;
    }

    public String getNextToken() {
        return nextToken;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setCursorId(long cursorId) {
        this.cursorId = cursorId;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * loaded becomes true when more pages are available but is not cleared when none are; only
     * setLoaded clears it.
     */
    public void setMoreAvailable(boolean moreAvailable) {
        this.moreAvailable = moreAvailable;
        if (moreAvailable) {
            this.loaded = moreAvailable;
        }
    }

    public void setLoaded(Boolean loaded) {
        this.loaded = loaded;
    }
}
