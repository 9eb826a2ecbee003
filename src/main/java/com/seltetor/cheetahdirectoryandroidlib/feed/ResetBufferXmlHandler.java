/*
 * XmlFeedHandler.endElement runs finishItem right after finishFlagTag for the same tag, so
 * clearing the buffer once a flag is finished keeps the flag's text out of finishItem.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

public class ResetBufferXmlHandler extends ContentValuesXmlHandler {

    public ResetBufferXmlHandler(ResponseTag tagName, boolean collectItems) {
        super(tagName, collectItems);
    }

    @Override
    protected boolean finishFlagTag(String localName) {
        boolean finished = super.finishFlagTag(localName);
        if (finished)
            textBuffer.setLength(0);
        return finished;
    }
}
