/*
 * Parses a notification channel subscription response into NotificationChannel objects. A channel
 * start creates one, child tags fill its name, gid and removed flag, and the channel end adds it
 * to the list returned by getChannels.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.NotificationChannel;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.SAXException;

class NotificationChannelHandler extends ResetBufferXmlHandler {

    private List<NotificationChannel> channels;
    private NotificationChannel currentChannel;

    public NotificationChannelHandler() {
        super(ResponseTag.FIREBASE_NOTIFICATION_CHANNELS_TAG_NAME, true);
    }

    private void applyChannelField(NotificationChannel channel, String fqName, String strBuff) {
        if (fqName.equalsIgnoreCase("name"))
            channel.setName(AppUtils.unescapeHtml((strBuff)));
        else if (fqName.equalsIgnoreCase("gid"))
            channel.setGid(Long.parseLong(strBuff));
        else if (fqName.equalsIgnoreCase("removed"))
            try {
                // Only 1 means removed and any other integer means not removed; non-numeric text
                // leaves the flag as it was.
                channel.setRemoved(Integer.parseInt(strBuff) == 1);
            }catch (NumberFormatException e){}
    }

    @Override
    protected boolean finishItem(String fqName) {
        boolean shouldInsert = true;
        String textValue = null;

        if (fqName.equalsIgnoreCase("channel")) {
            // A channel with no name element is dropped.
            if (this.currentChannel.getName() != null)
                if (this.channels != null)
                    this.channels.add(currentChannel);
            this.currentChannel = null;
        } else if (fqName.equalsIgnoreCase("channelsSubscriptionResponse")) {
            String responseMessage = this.getResponseMessage();
            // A response message containing No channels found marks the request valid, so an empty
            // channel list still counts as success.
            if(responseMessage != null && responseMessage.contains("No channels found"))
                this.setValidRequest(true);
            shouldInsert = false;
        } else {
            if (textBuffer.length() > 0) {
                textValue = textBuffer.toString();
            }
            // Empty elements are skipped, so the field keeps its earlier value.
            if (textValue != null) {
                applyChannelField(this.currentChannel, fqName, textValue);
            }
        }
        textBuffer.setLength(0);

        return shouldInsert;
    }

    @Override
    protected boolean startItem(String fqName) {
        if (fqName.equalsIgnoreCase("channel")) {
            this.currentChannel = new NotificationChannel();
            return true;
        }

        // Tags outside a channel are refused.
        return this.currentChannel != null;
    }

    public List<NotificationChannel> getChannels() {
        return channels;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // A fresh list is made for each document, so getChannels returns null before the first
        // parse.
        this.channels = new LinkedList<>();
    }
}
