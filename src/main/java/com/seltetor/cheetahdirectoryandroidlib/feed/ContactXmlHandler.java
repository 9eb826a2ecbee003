/*
 * Turns a stream of XML start and end element events into ContactAndProps objects, each with its
 * photos, attributes and positions. Finished contacts go to a ContactBatchConsumer in batches. A
 * parser must call startElement for each opening tag and endElement for each closing tag, passing
 * the text gathered for that element. The open contact and the current photo, attribute or
 * position stay in fields between calls. A "c" element frames one contact; inside it, "photos",
 * "attrs" and "positions" choose which helper receives leaf values.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Position;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects contact data from XML element events and hands it over in batches.
 */
class ContactXmlHandler {
    private final String TAG = "ContactProcessor";
    /**
     * Set by each "c" start tag and nulled when "c" closes; while it is null, any other tag makes
     * startElement and endElement return false.
     */
    private ContactAndProps currentContact = null;

    /**
     * Section flags: startElement sets one only when none is set, so at most one is true at a
     * time. Each is cleared by its own closing tag or by the end of "c".
     */
    private boolean inAttributes = false;

    private boolean inPhotos = false;
    private boolean inPositions = false;
    private List<Photo> photos = null;
    /**
     * Photo being filled between the "photo" start and end tags.
     */
    private Photo ph = null;

    //many attributes per individual
    private List<ComplexAttribute> attributes = null;
    private ComplexAttribute attr = null;
    /**
     * Position being filled between "position" tags; it starts with the contact id known when it
     * opened.
     */
    private Position pin = null;
    private List<Position> positions = null;
    /**
     * Finished contacts not yet handed to the consumer. Created lazily, so it is null until the
     * first contact or the closing "contacts" tag.
     */
    private List<ContactAndProps> contacts;
    /**
     * Receives copies of the buffered contacts and supplies the batch size.
     */
    private ContactBatchConsumer batchListener;

    public ContactXmlHandler(ContactBatchConsumer batchListener) {
        this.batchListener = batchListener;
    }

    /**
     * The exact names are tested before the "v" prefix branch, so "vms_md" and "validated" are
     * never read as value slots. A tag "v3" becomes "3" and stores the text in value slot 3.
     * Indexes outside 1 to 10, such as "v11", are dropped silently; a non-number such as "vx" is
     * logged. Numeric ids go through Long.parseLong, and its NumberFormatException is not caught
     * here.
     */
    private void parseAttribute(Attribute attribute, String tagName, String xmlValue) {
        if (tagName.equalsIgnoreCase("id"))
            attribute.setAttributeId(Long.parseLong(xmlValue));
        else if (tagName.equalsIgnoreCase("cid"))
            attribute.setContactId(Long.parseLong(xmlValue));
        else if (tagName.equalsIgnoreCase("typeId"))
            attribute.setAttributeTypeId(Long.parseLong(xmlValue));
        else if (tagName.equalsIgnoreCase("vms_md"))
            attribute.setVms_modified_date(xmlValue);
        else if (tagName.equalsIgnoreCase("validated")) {
            // && binds tighter than ||, so this reads "yes" or (not "no" and parseBoolean). "yes"
            // and "TRUE" give true; "no", "1" and "false" give false.
            attribute.setValidated("yes".equalsIgnoreCase(xmlValue) || !("no".equalsIgnoreCase(xmlValue)) && Boolean.parseBoolean(xmlValue));
        } else if (tagName.startsWith("v")) {
            tagName = tagName.substring(1);

            // A bare "v" leaves an empty string, which is skipped without logging.
            if (tagName.length() > 0) {
                try {
                    int valueIndex = Integer.parseInt(tagName);
                    if ((valueIndex >= 1) && (valueIndex <= 10)) {
                        attribute.setValue(valueIndex, xmlValue);
                    }
                } catch (NumberFormatException e) {
                    Log.d(TAG, "Wrong attribute value index [" + tagName + "]");
                }
            }
        } else {
            Log.d(TAG, "Cannot recognize attribute xml tag name [" + tagName + "]");
        }
    }

    /**
     * Sets the contact's own fields from leaf tags met outside any section. Unknown tags are
     * logged and ignored; "id" and "photoId" must be numeric or parseLong throws.
     */
    private void parseContact(ContactAndProps contact, String tagName, String xmlValue) {
        if (tagName.equalsIgnoreCase("id")) {
            contact.contact.setContactId(Long.parseLong(xmlValue));
        } else if (tagName.equalsIgnoreCase("type")) {
            contact.contact.setType(xmlValue);
        } else if (tagName.equalsIgnoreCase("title")) {
            contact.contact.setTitle(xmlValue);
        } else if (tagName.equalsIgnoreCase("preferredName")) {
            contact.contact.setPreferredName(xmlValue);
        } else if (tagName.equalsIgnoreCase("firstName")) {
            contact.contact.setFirstName(xmlValue);
        } else if (tagName.equalsIgnoreCase("middleName")) {
            contact.contact.setMiddleName(xmlValue);
        } else if (tagName.equalsIgnoreCase("lastName")) {
            contact.contact.setLastName(xmlValue);
        } else if (tagName.equalsIgnoreCase("suffix")) {
            contact.contact.setSuffix(xmlValue);
        } else if (tagName.equalsIgnoreCase("photoId")) {
            contact.contact.setPhotoId(Long.parseLong(xmlValue));
        } else {
            Log.d(TAG, "Cannot recognize contact xml tag name [" + tagName + "]");
        }
    }

    /**
     * "groupId" and "gid" are accepted but discarded, which keeps them out of the unrecognised-tag
     * log.
     */
    private void parsePhoto(Photo photo, String tagName, String xmlValue) {
        if (tagName.equalsIgnoreCase("id"))
            photo.setPhotoId(Long.parseLong(xmlValue));
        else if (tagName.equalsIgnoreCase("cid"))
            photo.setContactId(Long.parseLong(xmlValue));
        else if (tagName.equalsIgnoreCase("groupId"))
            ;//details are not stored so we do nothing
        else if (tagName.equalsIgnoreCase("gid"))
            ;//details are not stored so we do nothing
        else if (tagName.equalsIgnoreCase("uploadDateTime"))
            photo.setUploadDateTime(xmlValue);
        else if (tagName.equalsIgnoreCase("url"))
            photo.setPhotoUrl(xmlValue);
        else if (tagName.equalsIgnoreCase("thumbUrl"))
            photo.setThumbnailUrl(xmlValue);
        else {
            Log.d(TAG, "Cannot recognize photo xml tag name [" + tagName + "]");
        }
    }

    /**
     * Both "contactId" and "cid" write the contact id. Whichever comes later in the XML replaces
     * the id copied in startElement.
     */
    private void parsePosition(Position position, String tagName, String xmlValue) {
        if (tagName.equalsIgnoreCase("id")) {
            position.setPositionId(Long.parseLong(xmlValue));
        } else if (tagName.equalsIgnoreCase("contactId")) {
            position.setContactId(Long.parseLong(xmlValue));
        } else if (tagName.equalsIgnoreCase("cid")) {
            position.setContactId(Long.parseLong(xmlValue));
        } else if (tagName.equalsIgnoreCase("type")) {
            position.setPositionTypeId(Long.parseLong(xmlValue));
        } else if (tagName.equalsIgnoreCase("startDate")) {
            position.setStartDate(xmlValue);
        } else if (tagName.equalsIgnoreCase("endDate")) {
            position.setEndDate(xmlValue);
        } else {
            Log.d(TAG, "Cannot recognize attribute xml tag name [" + tagName + "]");
        }
    }

    //--------------------------------------------------------------------

    boolean endElement(String tagName, StringBuilder value) throws Exception {
        // Returns false only when a tag other than "c" closes while no contact is open. That
        // includes the closing "contacts" tag after the last contact has ended.
        boolean res = true;
        String xmlValue = null;

        // Closing "contacts" flushes whatever is buffered, even an empty list, then falls through
        // to the checks below.
        if (tagName.equals("contacts")) {
            if (contacts == null)
                contacts = new LinkedList<>();
            // A copy is passed because the buffer is cleared next, so the consumer keeps its own
            // list.
            batchListener.onBatch(new ArrayList<ContactAndProps>(contacts));
            contacts.clear();
        }

        if (tagName.equals("c")) {
            // A contact whose id is not above -1 is not buffered, and the reset below discards it
            // along with its children.
            if ((currentContact != null) && (currentContact.getContactId() > -1L)) {
                // Child lists are attached only when non-empty.
                if ((photos != null) && (photos.size() > 0))
                    currentContact.setPhotos(photos);
                if ((attributes != null) && (attributes.size() > 0))
                    currentContact.setAttributes(attributes);
                if ((positions != null) && (positions.size() > 0))
                    currentContact.setPositions(positions);

                if (contacts == null)
                    contacts = new LinkedList<>();

                contacts.add(currentContact);

                // The flush happens once the size reaches the batch size, so with a batch
                // size of 50 each batch holds 50 contacts.
                if (batchListener != null && contacts.size() >= batchListener.getBatchSize()) {
                    batchListener.onBatch(new ArrayList<>(contacts));
                    contacts.clear();
                }
            }

            //clean up for the next contact
            currentContact = null;
            // Clearing the flags here also ends any section whose closing tag never came, so it
            // cannot carry into the next contact.
            inAttributes = false;
            inPhotos = false;
            inPositions = false;

            ph = null;
            photos = null;

            attr = null;
            attributes = null;

            pin = null;
            positions = null;
        } else {
            if (currentContact != null) {
                if (inAttributes || inPhotos || inPositions) {
                    if (inPhotos) {
                        // Closing "photo" commits the photo only when its id is above -1. ph is
                        // cleared either way, so the next "photo" start creates a fresh one.
                        if (tagName.equalsIgnoreCase("photo") && ph != null) {
                            //this is the end element tag.. so save photo instance data
                            if (ph.getPhotoId() > -1) {
                                if (photos == null)
                                    photos = new ArrayList<>(5);
                                photos.add(ph);
                            }
                            ph = null;
                        } else if (tagName.equalsIgnoreCase("photos")) {
                            inPhotos = false;
                        } else {
                            // Empty text leaves xmlValue null, so empty leaf elements never reach
                            // the helpers and the field keeps its earlier value.
                            if (value.length() > 0)
                                xmlValue = value.toString();
                            if (xmlValue != null) {
                                parsePhoto(ph, tagName, xmlValue);
                            }
                        }
                    } else if (inAttributes) {
                        // Closing "a" commits the attribute when its id is above -1, then clears
                        // attr so the next "a" start creates a new one.
                        if (tagName.equalsIgnoreCase("a") && attr != null) {
                            //this is the end element tag.. so save attribute instance data
                            if (attr.getAttributeId() > -1) {
                                if (attributes == null)
                                    attributes = new ArrayList<>(10);
                                attributes.add(attr);
                                attr = null;
                            }
                        } else if (tagName.equalsIgnoreCase("attrs")) {
                            inAttributes = false;
                        } else {
                            if (value.length() > 0)
                                xmlValue = value.toString();
                            if (xmlValue != null) {
                                parseAttribute(attr, tagName, xmlValue);
                            }
                        }
                    } else if (inPositions) {
                        // Closing "position" commits the position when its id is above -1 and
                        // clears pin for the next one.
                        if (tagName.equalsIgnoreCase("position") && pin != null) {
                            //this is the end element tag.. so save position instance data
                            if (pin.getPositionId() > -1) {
                                if (positions == null)
                                    positions = new ArrayList<>(10);
                                positions.add(pin);
                                pin = null;
                            }
                        } else if (tagName.equalsIgnoreCase("positions")) {
                            inPositions = false;
                        } else {
                            if (value.length() > 0)
                                xmlValue = value.toString();
                            if (xmlValue != null) {
                                parsePosition(pin, tagName, xmlValue);
                            }
                        }
                    }
                } else {
                    // Leaf text outside any section belongs to the contact itself.
                    if (value.length() > 0)
                        xmlValue = value.toString();
                    if (xmlValue != null)
                        parseContact(currentContact, tagName, xmlValue);
                }
            } else
                res = false;
        }
        return res;
    }

    /**
     * A "c" start always replaces the current contact, even one that never closed. Inside a
     * section, only the matching item tag creates a new photo, attribute or position, and only
     * when none is pending. Any tag other than "c" returns false while no contact is open.
     */
    boolean startElement(String tagName) throws Exception {
        boolean res = true;

        if (tagName.equals("c")) {
            currentContact = new ContactAndProps();
        } else {
            if (currentContact != null) {
                if (inAttributes || inPhotos || inPositions) {
                    if (inPhotos) {
                        if ((ph == null) && tagName.equals("photo")) {
                            ph = new Photo();
                        }
                    } else if (inAttributes) {
                        if ((attr == null) && tagName.equals("a")) {
                            attr = new ComplexAttribute();
                        }
                    } else if (inPositions) {
                        if ((pin == null) && tagName.equals("position")) {
                            pin = new Position();
                            // Takes the contact id parsed so far, so the contact's "id" element
                            // must come before "positions" for this to be set.
                            pin.setContactId(currentContact.getContactId());
                        }
                    }
                } else {
                    if (tagName.equals("attrs")) {
                        inAttributes = true;
                    } else if (tagName.equals("photos")) {
                        inPhotos = true;
                    } else if (tagName.equals("positions")) {
                        inPositions = true;
                    }
                }
            } else
                res = false;
        }
        return res;
    }

    //--------------------------------------------------------------------
    List<ContactAndProps> getContacts() {
        // Returns the live buffer, not a copy. It holds contacts still waiting for a flush, is
        // empty after "contacts" closes, and is null if nothing was ever buffered.
        return contacts;
    }
}
