/*
 * Collects account entries and two check flags from XML element events passed in one at a time by
 * a caller. handleStartElement opens a new PagingCursor on an "account" tag and claims every
 * nested tag while one is open. handleEndElement fills the open cursor from the buffered text,
 * appends it to the list when "account" closes, and sets checkedIn/checkedOut from their own tags.
 * A false return tells the caller the tag was not consumed. State carries over between calls;
 * ContactParser builds a fresh instance for each document.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.fragment.paging.PagingCursor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;

class AccountsParser {
    /**
     * Stays null until the first account closes, so getAccounts returns null for a feed with no
     * account entries.
     */
    private List<PagingCursor> accounts;
    private PagingCursor currentAccount = null;
    private boolean checkedIn;
    private boolean checkedOut;

    public AccountsParser() {
    }

    private void readAccountField(PagingCursor contact, String localName, String xmlValue) {
        if (localName.equalsIgnoreCase("accountId")) {
            // Long.parseLong throws NumberFormatException on non-numeric text, and that propagates
            // out of handleEndElement.
            contact.setCursorId(Long.parseLong(xmlValue));
        } else if (localName.equalsIgnoreCase("accountName")) {
            try {
                // URL-decoding turns both "A%20B" and "A+B" into "A B".
                contact.setNextToken(URLDecoder.decode(xmlValue, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // fall back to decoding encoded spaces only
                contact.setNextToken(xmlValue.replace("%20", " "));
            }
        } else if (localName.equalsIgnoreCase("accountRequired")) {
            // Only "yes", in any case, gives true; "true" or "1" give false.
            contact.setMoreAvailable("yes".equalsIgnoreCase(xmlValue));
        } else {
            Log.d("RecruitsProcessor", "Cannot recognize contact xml tag name [" + localName + "]");
        }
    }

     boolean handleEndElement(String localName, StringBuilder textBuffer) throws Exception {
         if (localName.equals("relatedAccounts")) {
            return true;
        } else if (localName.equals("account")) {
            // A closing account tag with no open cursor is still consumed, but nothing is added.
            if (currentAccount != null) {
                if (accounts == null) {
                    accounts = new LinkedList<>();
                }
                accounts.add(currentAccount);
            }
            currentAccount = null;
        } else if (localName.equalsIgnoreCase("checkedIn")) {
            // Empty text leaves the flag at its previous value, which is false until set.
            if (textBuffer.length() > 0) {
                checkedIn = "yes".equalsIgnoreCase(textBuffer.toString());
            }
        } else if (localName.equalsIgnoreCase("checkedOut")) {
            if (textBuffer.length() > 0) {
                checkedOut = "yes".equalsIgnoreCase(textBuffer.toString());
            }
        } else {
            String xmlValue = null;
            if (currentAccount != null) {
                // Inside an account, empty text is skipped but the tag still counts as consumed.
                xmlValue = (textBuffer.length() > 0 ? textBuffer.toString() : null);
                if (xmlValue != null) {
                    readAccountField(currentAccount, localName, xmlValue);
                }
            } else {
                // Outside an account, unmatched end tags return false so the caller's own handling
                // takes over.
                return false;
            }
        }
        return true;
    }

   boolean handleStartElement(String localName) throws Exception {
        if (localName.equalsIgnoreCase("relatedAccounts")) {
            return true;
        } else if (localName.equals("account")) {
            currentAccount = new PagingCursor();
            return true;
        } else if (currentAccount != null) {
            return true;
        }
        return false;
    }

    public List<PagingCursor> getAccounts() {
        return accounts;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public boolean isCheckedOut() {
        return checkedOut;
    }
}
