/*
 * Builds CheckInItem objects from a SAX stream of an XML response, and records the response's
 * success flag and message. startElement opens an item at each item tag and treats every other tag
 * inside it as a field. characters buffers text for open field and result tags. endElement passes
 * the trimmed text to handleItemField or handleResultField, and appends the item when its tag
 * closes. Flags and one text buffer carry state across callbacks, and nothing clears the list
 * between parses.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CheckInParser extends BaseListParser<CheckInItem> {

	private String currentElement;
	/**
	 * Finished check-ins in the order their closing tags were seen.
	 */
	private ArrayList<CheckInItem> items = new ArrayList<CheckInItem>();

	private CheckInItem currentItem = null;
	private boolean inItem = false;
	private boolean inItemField = false;
	private boolean inResponse = false;
	private boolean inResultField = false;
	private boolean success = true;
	private String message = null;
	/**
	 * Text of the open field or result tag, gathered across characters calls; it is null between
	 * tags.
	 */
	private StringBuilder text = null;

	/**
	 * A null value changes nothing. Boolean.valueOf accepts only "true" in any case, so "yes" sets
	 * success to false.
	 */
	private void handleResultField( String name, String value ) {
		if( value != null ) {
			if( name.equals( "success" ) ) {
				success = Boolean.valueOf( value ).booleanValue();
			} else if( name.equals( "message" ) ) {
				message = value;
			}
		}
	}

	/**
	 * Matches tag names exactly and ignores unknown ones. value arrives trimmed from endElement,
	 * and an element with no text never gets here.
	 */
	private void handleItemField( String field, String value ) {
		if( "name".equals( field ) ) {
			try {
				currentItem.setName(URLDecoder.decode(value,"UTF-8"));

				// A second decode unwraps a value that was encoded twice: "%2520" becomes "%20"
				// and then a space.
				currentItem.setName(URLDecoder.decode(currentItem.getName(),"UTF-8"));
			}catch(Exception e){
				if(currentItem.getName() == null) {
					String temp = value;
					temp = temp.replace("%20", " ");
					temp = temp.replace("%2F", "/");
					temp = temp.replace("%40", "@");
					temp = temp.replace("%60", "`");
					currentItem.setName(temp);
				}
			}
		} else if( "registration_id".equals( field ) ) {
			// registration_id, radius and the attendee counts are parsed with no fallback, so a
			// non-numeric value throws NumberFormatException out of endElement.
			long id = Long.parseLong(value);
			currentItem.setRegistrationId(id);
		} else if( "type".equals( field ) ) {
			currentItem.setType(CheckInItem.ServerCheckInType.fromString(value));
		} else if("date".equals(field)) {
			currentItem.setDate(value);
		} else if( "date_utc".equals( field ) ) {
			currentItem.setDate_utc(value);
		} else if( "check_in_time".equals( field ) ) {
			currentItem.setCheck_in_time(value);
		} else if( "check_in_time_utc".equals( field ) ) {
			currentItem.setCheck_in_time_utc(value);
		} else if( "check_in_end_time".equals( field ) ) {
			currentItem.setCheck_in_end_time(value);
		} else if( "check_in_end_time_utc".equals( field ) ) {
			currentItem.setCheck_in_end_time_utc(value);
		} else if( "check_in_closed".equals( field ) ) {
			// This flag and the other yes/no flags are true only for "yes" in any case: "YES"
			// gives true, while "true" or "1" gives false.
			String temp = value.toLowerCase();
			currentItem.setCheck_in_closed("yes".equals(temp));
		} else if( "reminder_zone".equals( field ) ) {
			currentItem.setReminder_zone(value);
		} else if( "reminder_time_utc".equals( field ) ) {
			// this field may contain milliseconds, ignore them
			String[] reminderTime = value.split("\\.");
			// Keeps only the part before the first dot, so "10:15:00.250" becomes "10:15:00". A
			// value with no dot passes through whole.
			currentItem.setReminder_time_utc(reminderTime[0]);
		} else if( "check_out_time_utc".equals( field ) ) {
			currentItem.setCheck_out_time_utc(value);
		} else if( "reminder_out_time_utc".equals( field ) ) {
			currentItem.setReminder_out_time_utc(value);
		} else if( "is_registered".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setIs_registered("yes".equals(temp));
		} else if( "latitude".equals( field ) ) {
			Double temp = null;
			if(value != null)
				temp = Double.parseDouble(value);
			currentItem.setLatitude(temp);
		} else if( "longitude".equals( field ) ) {
			Double temp = null;
			if(value != null)
				temp = Double.parseDouble(value);
			currentItem.setLongitude(temp);
		} else if( "radius".equals( field ) ) {
			currentItem.setRadius(Long.parseLong(value));
		} else if( "automatic_beacon".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setAutomatic_beacon("yes".equals(temp));
		} else if( "require_check_in_gps".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setRequire_check_in_gps("yes".equals(temp));
		} else if( "require_check_out_gps".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setRequire_check_out_gps("yes".equals(temp));
		} else if( "require_check_in_beacon".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setRequire_check_in_beacon("yes".equals(temp));
		} else if( "require_check_out_beacon".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setRequire_check_out_beacon("yes".equals(temp));
		} else if( "code".equals( field ) ) {
			currentItem.setCode(value);
		} else if( "is_checked_in".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setIs_checked_in("yes".equals(temp));
		} else if( "is_checked_out".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setIs_checked_out("yes".equals(temp));
		} else if( "attendee_min".equals( field ) ) {
			// The attendee fields are parsed as int, so values beyond int range throw just as
			// non-numeric ones do.
			int temp = Integer.parseInt(value);
			currentItem.setAttendee_min(temp);
		} else if( "attendee_max".equals( field ) ) {
			int temp = Integer.parseInt(value);
			currentItem.setAttendee_max(temp);
		} else if( "attendee_count".equals( field ) ) {
			int temp = Integer.parseInt(value);
			currentItem.setAttendee_count(temp);
		} else if( "is_flex_shift".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setIs_flex_shift("yes".equals(temp));
		} else if( "is_admin".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setIs_admin("yes".equals(temp));
		} else if( "is_end_user".equals( field ) ) {
			String temp = value.toLowerCase();
			currentItem.setIs_end_user("yes".equals(temp));
		}
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public List<CheckInItem> getItems() {
		// Trims spare capacity and returns the internal list itself, not a copy.
		items.trimToSize();
		return items;
	}

	@Override
	public boolean hasError() {
		// Any message text counts as an error even when success is true.
		return !success || message != null;
	}

	@Override
	public void characters( char[] ch, int start, int length ) throws SAXException {
		// SAX may deliver one text node in several chunks, so they are appended.
		if( ( inItemField || inResultField ) ) {
			if( text == null )
				text = new StringBuilder();
			text.append( ch, start, length );
		}
	}

	@Override
	public void endElement( String uri, String localName, String qName ) throws SAXException {
		// A field end is handled first. An empty field is skipped and keeps its default, and the
		// buffer is reset for the next tag.
		if ( inItemField ) {
			inItemField = false;
			if( ( text != null ) && ( text.length( ) > 0 ) ) {
				handleItemField( qName, text.toString( ).trim( ) );
			}
			text = null;
		}
		// The closing item tag appends the item built since the matching item tag.
		if ( inItem && ( qName.equals( "item" ) ) ) {
			inItem = false;
			if ( currentItem != null ) {
				items.add(currentItem);
			}
		}
		
		// Result tags are handled here; they can only be open outside items, because startElement
		// tests inItem first.
		if ( inResponse ) {
			if ( inResultField ) {
				handleResultField( qName, ( text != null ) ? text.toString( ).trim( ) : null );
				text = null;
				inResultField = false;
			}else if ( qName.equals( "response" ) ) {
				inResponse = false;
			}
		}
		
		currentElement = null;
	}

	@Override
	public void startElement( String uri, String localName, String qName, Attributes attributes ) throws SAXException {
		currentElement = qName;
		// Testing item first and inItem second makes success and message tags inside an item count
		// as item fields.
		if( ( "item".equals( qName ) ) ) {
			currentItem = new CheckInItem();
			inItem = true;
		} else if( inItem ) {
			inItemField = true;
		} else if( ( "response".equals( currentElement ) ) ) {
			inResponse = true;
		} else if( inResponse && ( "success".equals( currentElement ) || "message".equals( currentElement ) ) ) {
			inResultField = true;
		}
	}
}
