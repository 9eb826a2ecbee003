/*
 * Reads a comments response as a stream of SAX events, collecting one FeedItem per comment element
 * and the status fields of a response element. startElement sets flags that track where the parser
 * is. characters buffers text only inside a comment field or a recognised response field, and
 * endElement applies the buffered text and clears the buffer. After parsing, getItems returns the
 * comments, while hasError, getMessage, getResponseMessage and getFilebucketItemId report the
 * response status.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml;

import com.seltetor.cheetahdirectoryandroidlib.feed2.FeedItem;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CommentResponseHandler extends BaseListParser<FeedItem>
{
    // The comments parsed so far:
    private ArrayList<FeedItem> comments = new ArrayList<FeedItem>();
    private FeedItem currentComment = null; // The comment currently being parsed

    // For parsing only:

    private String currentElement;
    private String filebucketItemId;

    private boolean inComment = false; // Parsing through the <comment> tag.
    private boolean inCommentField = false; // Parsing through one of the data fields of a comment, <comments>, <date>, etc.

    private boolean inResponse = false;
    private boolean inResponseField = false;
    private boolean requestValid = false;
    private String message = null;
    private String responseMessage = null;

    private StringBuilder textBuffer = null; // Stores the content of the current node

	@Override
	public void characters (char ch[], int start, int length)
		throws SAXException
	{
        if (this.inCommentField || this.inResponseField) {
            if (this.textBuffer == null) {
                this.textBuffer = new StringBuilder();
            }

            // SAX may deliver one text node in several chunks, so text is appended until the
            // element ends.
            this.textBuffer.append(ch, start, length);
        }
	}

	@Override
	public void endElement (String nsURI, String localName, String name) throws SAXException {

        // End of a Comment field
        if(this.inCommentField) {
            this.inCommentField = false;

            // If a text buffer exists, transfer that text to the comment data:
            if(this.textBuffer != null && this.textBuffer.length() > 0) {
                this.applyCommentField(name, this.textBuffer.toString().trim());
            }
            // Clearing the buffer keeps one field's text from running into the next.
            this.textBuffer = null;
        }

        // End of a comment entry
        if(this.inComment && name.equals("comment")) {
            this.inComment = false;

            // Add the current comment to result
            if(this.currentComment != null) {
                this.comments.add(this.currentComment);
            }
        }

        // Inside <response>: end of one of its fields, or of the response itself
        if (this.inResponse) {
            if (this.inResponseField) {
                // Unlike comment fields, a response field with no text passes null, which
                // applyResponseField ignores.
                String textValue = this.textBuffer != null ? this.textBuffer.toString().trim() : null;
                this.applyResponseField(name, textValue);
                textBuffer = null;
                inResponseField = false;
            } else if (name.equals("response")) {
                inResponse = false;
            }
        }

        this.currentElement = null;
	}

    /**
     * Only the named fields are copied; any other element inside a comment is buffered but dropped
     * here. The mapping is date to title, date_utc to description and posted_by_id to link, and
     * the comment text goes through AppUtils.decodeText first.
     */
    private void applyCommentField(String name, String value) {
        if ("comments".equals(name)) {
            String decoded = AppUtils.decodeText(value);
            this.currentComment.setComment(decoded);
        } else if("date".equals(name)) {
            this.currentComment.setTitle(value);
        } else if("date_utc".equals(name)) {
            this.currentComment.setDescription(value);
        } else if("posted_by_id".equals(name)) {
            this.currentComment.setLink(value);
        } else if ("posted_by_name".equals(name)) {
            this.currentComment.setName(value);
        } else if ("posted_by_photo".equals(name)) {
            this.currentComment.setPhotoUrlOverride(value);
        }
    }

    private void applyResponseField(String name, String value) {
        if(value != null) {
            if (name.equals("validRequest") || name.equals("success")) {
                // Boolean.valueOf gives true only for "true" in any letter case; other text such
                // as "1" or "yes" sets false.
                this.requestValid = Boolean.valueOf(value);
            } else if (name.equals("message")) {
                this.message = value;
            } else if (name.equals("responseMessage")) {
                this.responseMessage = value;
            } else if (name.equals("filebucket_item_id")) {
                // Both item id fields write the same value, so whichever comes later in the
                // document wins.
                this.filebucketItemId = value;
            } else if (name.equals("new_filebucket_item_id")) {
                this.filebucketItemId = value;
            }
        }
    }

    @Override
    public String getMessage() {
        return this.message;
    }

	@Override
	public List<FeedItem> getItems() {
        // Returns the handler's own list, not a copy, after trimming its spare capacity.
        this.comments.trimToSize();
		return this.comments;
	}

    @Override
    public boolean hasError() {
        // requestValid starts false, so a response with no validRequest or success field counts as
        // an error, and so does any message. Example: validRequest "true" with no message gives
        // false, and the same plus a message element with text x gives true.
        return !this.requestValid || this.message != null;
    }

    public String getFilebucketItemId() {
        return this.filebucketItemId;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public boolean isRequestValid() {
        return requestValid;
    }

    @Override
	public void startElement (
            String nsURI, String localName, String name, Attributes atts) throws SAXException {
        // currentElement serves only the comparisons below and is reset to null at every end tag.
        this.currentElement = name;
        // A new comment replaces currentComment; the previous one was already added to the list
        // when its end tag was seen.
        if ("comment".equals(name)) {
            this.currentComment = new FeedItem(); // Create a new comment object
            this.inComment = true; // We're now inside a comment object
        } else if(this.inComment) {
            // We're inside a comment, but now we are in a field within that comment
            this.inCommentField = true;
        } else if ("response".equals(this.currentElement)) {
            inResponse = true;
        } else if (inResponse && ("validRequest".equals(this.currentElement)
                || "responseMessage".equals(this.currentElement)
                || "message".equals(this.currentElement)
                || "success".equals(this.currentElement)
                || "filebucket_item_id".equals(this.currentElement)
                || "new_filebucket_item_id".equals(this.currentElement))) {
            // Only these six names inside response are buffered; the text of any other child is
            // ignored.
            inResponseField = true;
        }
	}
}
