/*
 * Walks a group-list response, giving each group element its own GroupChangeHandler built with the
 * writer and false. Nested start and end tags go to that handler, and the group's closing tag
 * calls finishGroup and drops the handler.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.sync.persist.SyncedModelWriter;

class GroupListXmlHandler extends ResetBufferXmlHandler {
    private GroupChangeHandler currentGroup = null;
    private SyncedModelWriter callback;

    public GroupListXmlHandler(SyncedModelWriter callback) {
        super(ResponseTag.GROUP_LIST_TAG_NAME, false);
        this.callback = callback;
    }

    @Override
    protected boolean finishItem(String localName) {
        boolean was = false;
        if (localName.equalsIgnoreCase(this.tagName)) {
            was = this.currentGroup.finishGroup();
            this.currentGroup = null;
        } else if (this.currentGroup != null) {
            was = this.currentGroup.handleEnd(localName, textBuffer);
        }
        this.textBuffer.setLength(0);
        return was;
    }

    @Override
    protected boolean startItem(String localName) {
        if (localName.equalsIgnoreCase(this.tagName)) {
            this.currentGroup = new GroupChangeHandler(this.callback, false);
            return true;
        }
        else if (this.currentGroup != null) {
            return this.currentGroup.handleStart(localName);
        }
        return false;
    }

}
