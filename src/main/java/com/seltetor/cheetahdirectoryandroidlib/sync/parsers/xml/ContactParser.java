/*
 * Turns a SAX stream of a contact XML response into a flat list of ContactEntry objects, plus the
 * response's success flag and message. addresses, phones and emails tags open a contact list.
 * Inside one, each address, phone or email tag starts an entry of the matching subclass, and its
 * child tags become fields that handleEntryField applies when they close. A photoUrl tag outside
 * the lists becomes a PhotoEntry in the same list. Flags and one text buffer carry state between
 * callbacks, and the branch order in endElement decides which state a closing tag ends.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContactParser extends BaseListParser<ContactEntry> {

    private String currentElement;
    /**
     * Contact and photo entries together, in the order their closing tags were seen.
     */
    private ArrayList<ContactEntry> entries = new ArrayList<ContactEntry>();

    private ContactEntry currentEntry = null;
    private boolean inEntry = false;
    private boolean inContacts = false;
    private boolean inEntryField = false;
    private boolean inResponse = false;
    private boolean inResultField = false;
    /**
     * Set at a photoUrl start tag and cleared when that text is consumed at an end tag outside any
     * list and entry.
     */
    private boolean inPhotoUrl = false;
	private boolean success = true;
	private String message = null;
    private StringBuilder text = null;

    private void handleResultField( String name, String value ) {
        if( value != null ) {
            if( name.equals( "success" ) ) {
                success = Boolean.valueOf( value ).booleanValue();
            } else if( name.equals( "message" ) ) {
                message = value;
            }
        }
    }

    private void addPhotoEntry( String url ) {
        // Photo entries go straight into the shared list, mixed in document order with the contact
        // entries.
        ContactEntry.PhotoEntry entry = new ContactEntry.PhotoEntry( url );
        entries.add( entry );
    }

    /**
     * Field tag names match exactly, unlike the case-insensitive container and entry tags.
     * address1, number, email and address all go to setValue, so each lands in the entry's single
     * main value whatever the subclass.
     */
    private void handleEntryField( String field, String value ) {
        if( "type".equals( field ) ) {
            currentEntry.type = value;
        }else if( "privacy".equals( field ) ) {
            currentEntry.privacy = value;
        } else if( "address1".equals( field ) ) {
            currentEntry.setValue( value );
        } else if( "address2".equals( field ) ) {
            currentEntry.setAddress2( value );
        } else if( "address3".equals( field ) ) {
            currentEntry.setAddress3( value );
        } else if( "address4".equals( field ) ) {
            currentEntry.setAddress4( value );
        } else if( "address5".equals( field ) ) {
            currentEntry.setAddress5( value );
        } else if( "country".equals( field ) ) {
            currentEntry.setCountry( value );
        } else if( "number".equals( field ) ) {
            currentEntry.setValue( value );
        } else if( "email".equals( field ) ) {
            currentEntry.setValue( value );
        } else if( "address".equals( field ) ) {
            currentEntry.setValue( value );
        }
    }

	@Override
	public String getMessage() {
		return message;
	}

	@Override
    public List<ContactEntry> getItems() {
        // Trims spare capacity and returns the internal list itself, not a copy.
        entries.trimToSize();
        return entries;
    }

    @Override
    public boolean hasError( ) {
        // Any message text counts as an error even when success is true.
        return !success || message != null;
    }

    @Override
    public void characters( char[] ch, int start, int length ) throws SAXException {
        // photoUrl text is buffered as well, because endElement reads it outside the entry-field
        // path.
        if( ( inEntryField || inResultField || inPhotoUrl ) ) {
            if( text == null )
                text = new StringBuilder();
            text.append( ch, start, length );
        }
    }

    @Override
    public void endElement( String uri, String localName, String qName ) throws SAXException {

        // Here we handle if the end tag for addresses, phones and emails
        // was reached and reset the inContacts boolean to false

        if( ( inContacts ) && ( qName.equalsIgnoreCase( "addresses" ) ||
        					   qName.equalsIgnoreCase( "phones" ) || 
        					   qName.equalsIgnoreCase( "emails" ) ) ) {
            // Cleared before the branches below, so a closing container tag is never taken for a
            // field end.
            inContacts = false;
        }
        // A field end is checked before an entry end. A child tag named address or email inside an
        // entry is therefore read as a field and does not close the entry.
        if( inContacts && inEntryField ) {
            inEntryField = false;
            if( ( text != null ) && ( text.length() > 0 ) ) {
                handleEntryField( qName, text.toString().trim() );
            }
            text = null;
        } else if( inContacts && inEntry && ( qName.equalsIgnoreCase( "address" ) ||
        									  qName.equalsIgnoreCase( "phone" ) ||
        									  qName.equalsIgnoreCase( "email") ) ) {
            // The finished entry joins the list; currentEntry still points at it until the next
            // entry tag.
            inEntry = false;
            if( currentEntry != null ) {
                entries.add( currentEntry );
            }
        } else if( !inContacts && !inEntry && inPhotoUrl ) {
            // A profile photo is stored as an entry with type photoUrl
            if( ( text != null ) && ( text.length() > 0 ) ) {
                addPhotoEntry( text.toString().trim() );
            }
            text = null;
            inPhotoUrl = false;
        }
        // Result tags can only be open here when no entry was open at their start, because
        // startElement tests inEntry before response.
        if( inResponse ) {
            if( inResultField ) {
                handleResultField( qName, ( text != null ) ? text.toString().trim() : null );
                text = null;
                inResultField = false;
            } else if( qName.equals( "response" ) ) {
                inResponse = false;
            }
        }
        currentElement = null;
    }

    @Override
    public void startElement( String uri, String localName, String qName, Attributes attributes ) throws SAXException {
        currentElement = qName;
        // photoUrl is tested first, in any case, so even inside an entry it is never treated as an
        // entry field.
        if( "photoUrl".equalsIgnoreCase( qName ) ) {
            // Here we take care if we are dealing with a profile image tag
            inPhotoUrl = true;

        } else if( "addresses".equalsIgnoreCase( currentElement ) ) {
            inContacts = true;
        } else if( "phones".equalsIgnoreCase( currentElement ) ) {
            inContacts = true;
        } else if( "emails".equalsIgnoreCase( currentElement ) ) {
            inContacts = true;
        } else if( inContacts && !inEntry && "address".equalsIgnoreCase( currentElement ) ) {
            currentEntry = new ContactEntry.AddressEntry();
            inEntry = true;
        } else if( inContacts && !inEntry && "phone".equalsIgnoreCase( currentElement ) ) {
            currentEntry = new ContactEntry.PhoneEntry();
            inEntry = true;
        } else if( inContacts && !inEntry && "email".equalsIgnoreCase( currentElement ) ) {
            currentEntry = new ContactEntry.EmailEntry();
            inEntry = true;
        } else if( inEntry ) {
            inEntryField = true;
        } else if( ( "response".equals( currentElement ) ) ) {
            inResponse = true;
        } else if( inResponse && ( "success".equals( currentElement ) || "message".equals( currentElement ) ) ) {
            inResultField = true;
        }
    }

}
