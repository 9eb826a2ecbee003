/*
 * Builds a list of AppSubItem objects from a SAX stream of an XML response, and records the
 * response's success flag and message separately. startElement opens an item at each item tag and
 * treats every other tag inside it as a field. characters buffers text only while a field or
 * result tag is open. endElement passes the trimmed text to handleItemField or handleResultField,
 * and appends the item when its tag closes. Boolean flags and one text buffer carry state between
 * callbacks; nothing clears the list, so reusing an instance appends to earlier results.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.sync.config.ApplicationStatus;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AppSubItemParser extends BaseListParser<AppSubItem> {

	/**
	 * Name of the tag most recently opened; every end tag clears it.
	 */
	private String currentElement;
	/**
	 * Finished items in the order their closing tags were seen.
	 */
	private ArrayList<AppSubItem> items = new ArrayList<AppSubItem>();

	private AppSubItem currentItem = null;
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
	 * A null value, from a result tag with no text, changes nothing. Boolean.valueOf is true only
	 * for "true" in any case, so "yes" or "1" sets success to false.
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
	 * Maps a tag name to a setter on the item being built and ignores unknown tags. value arrives
	 * trimmed from endElement, and an element with no text never reaches here.
	 */
	private void handleItemField( String field, String value ) {
		if( ( "name".equals( field ) ) ) {
			try {
				currentItem.setName( URLDecoder.decode( value, "UTF-8" ) );

				// A second decode unwraps a value that was encoded twice: "%2520" becomes "%20"
				// and then a space.
				currentItem.setName( URLDecoder.decode( currentItem.getName( ), "UTF-8" ) );
			} catch( Exception e ) {
				if( currentItem.getName( ) == null ) {
					String temp = value;
					temp = temp.replace( "%20", " " );
					temp = temp.replace( "%2F", "/" );
					temp = temp.replace( "%40", "@" );
					temp = temp.replace( "%60", "`" );
					currentItem.setName( temp );
				}
			}
		} else if( ( "type".equals( field ) ) ) {
			// Lowercased with DCApplication.DEFAULT_LOCALE rather than the device's default
			// locale.
			String temp = value.toLowerCase( DCApplication.DEFAULT_LOCALE ).trim( );
			currentItem.setType( temp );
		} else if( "date".equals( field ) ) {
			currentItem.setDate( value );
		} else if( field.contains( "utc" ) && ( "date_utc".equalsIgnoreCase( field ) || "utc_time".equalsIgnoreCase( field ) ) ) {
			currentItem.setDate_utc( value );
		} else if( ( "url".equals( field ) ) ) {
			String temp = AppUtils.ensureHttpScheme( value );
			currentItem.setUrl( temp );			
		} else if( ( "image".equals( field ) || "photo_url".equals( field ) ) ) {
			String temp = AppUtils.ensureHttpScheme( value );
			// Spaces become '+' after the scheme is ensured, so "a b.png" ends as "a+b.png".
			temp = temp.replace( " ", "+" );
			currentItem.setImage( temp );
		} else if( "description".equals( field ) ) {
			try {
				currentItem.setDescription( URLDecoder.decode( value, "UTF-8" ) );

				currentItem.setDescription( URLDecoder.decode( currentItem.getDescription( ), "UTF-8" ) );
			} catch( Exception e ) {
				if( currentItem.getDescription( ) == null ) {
					String temp = value;
					temp = temp.replace( "%20", " " );
					temp = temp.replace( "%2F", "/" );
					temp = temp.replace( "%40", "@" );
					temp = temp.replace( "%60", "`" );
					currentItem.setDescription( temp );
				}
			}
		} else if( "posted_by_id".equals( field ) ) {
			currentItem.setPostedbyId( value );
		} else if( "posted_by_name".equals( field ) ) {
			currentItem.setPostedbyName( value );
		} else if( "posted_by_photo".equals( field ) ) {
			currentItem.setPostedbyPhoto( value );
		} else if( "posted_to_group_name".equals( field ) ) {
			currentItem.setPostedToGroupName( value );
		} else if( "posted_to_group_id".equals( field ) ) {
			currentItem.setPostedToExtGroupId( value );
		} else if( "length_minutes".equals( field ) ) {
			// This parse has no fallback, so a non-numeric length throws NumberFormatException out
			// of endElement.
			currentItem.setLength_minutes( Long.parseLong( value ) );
		} else if( "is_registered".equals( field ) ) {
			// "yes" and "no" are accepted in any case. Any other text goes through
			// Boolean.parseBoolean, so "TRUE" gives true and "1" gives false.
			if( "yes".equalsIgnoreCase( value ) || "no".equalsIgnoreCase( value ) ) {
				currentItem.setIs_registered( "yes".equalsIgnoreCase( value ) );
			} else {
				currentItem.setIs_registered( Boolean.parseBoolean( value ) );
			}
		} else if( "subtype".equals( field ) ) {
			currentItem.setAppKind( value );
		} else if( "sub_type".equals( field ) ) {
			currentItem.setSub_type( value );
		} else if( "status".equals( field ) ) {
			currentItem.setStatus( ApplicationStatus.fromLabel( value ) );	
		} else if( "reminder_time_utc".equals( field ) ) {
			currentItem.setReminder_time_utc( value );
		} else if( "has_options".equals( field ) ) {
			if( "yes".equalsIgnoreCase( value ) || "no".equalsIgnoreCase( value ) ) {
				currentItem.setHas_options( "yes".equalsIgnoreCase( value ) );
			} else {
				currentItem.setHas_options( Boolean.parseBoolean( value ) );
			}
		} else if( "extra".equals( field ) ) {
			currentItem.setExtra( value );
		} else if( "filebucket_item_id".equals( field ) ) {
			currentItem.setFilebucket_item_id( value );
		} else if( "filebucket_last_comment".equals( field ) ) {
			String temp = AppUtils.decodeText( value);
			currentItem.setFilebucket_last_comment( temp );
		} else if( "filebucket_like_names".equals( field ) ) {
			currentItem.setFilebucket_like_names( value );
		} else if( "filebucket_i_like".equals( field ) ) {
			// Only "yes" in any case counts as liked; "true" gives false.
			currentItem.setFilebucket_i_like( "yes".equalsIgnoreCase( value ) );
		}  else if( "filebucket_likes".equals( field ) ) {
			// Counts that fail to parse become 0 instead of aborting the parse.
			try {
				long temp = Long.parseLong( value );
				currentItem.setFilebucket_likes( temp );
			}catch(NumberFormatException e) {
				currentItem.setFilebucket_likes( 0L );
			}
		} else if( "filebucket_comment_count".equals( field ) ) {
			try {
				long temp = Long.parseLong( value );
				currentItem.setFilebucket_comment_count( temp );
			}catch(NumberFormatException e) {
				currentItem.setFilebucket_comment_count( 0L );
			}
		}
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public List<AppSubItem> getItems() {
		// Trims spare capacity and returns the internal list itself, not a copy.
		items.trimToSize( );
		return items;
	}

	@Override
	public boolean hasError() {
		// Any message text counts as an error even when success is true. For example, success
		// "true" with message "Saved" returns true.
		return !success || message != null;
	}

	@Override
	public void characters( char[] ch, int start, int length ) throws SAXException {
		// A SAX parser may split one text node over several calls, so chunks are appended rather
		// than assigned.
		if( ( inItemField || inResultField ) ) {
			if( text == null )
				text = new StringBuilder( );
			text.append( ch, start, length );
		}
	}

	@Override
	public void endElement( String uri, String localName, String qName ) throws SAXException {
		// A field end is handled first. An empty field is skipped and keeps the item's default,
		// and the buffer is reset for the next tag.
		if( inItemField ) {
			inItemField = false;
			if( ( text != null ) && ( text.length( ) > 0 ) ) {
				handleItemField( qName, text.toString( ).trim( ) );
			}
			text = null;
		}

		// The closing item tag appends the item. The same object stays in currentItem until the
		// next item tag replaces it.
		if( inItem && ( qName.equals( "item" ) ) ) {
			inItem = false;
			if( currentItem != null ) {
				items.add( currentItem );
			}
		}

		if( inResponse ) {
			if( inResultField ) {
				handleResultField( qName, ( text != null ) ? text.toString( ).trim( ) : null );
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

		// The item test comes first and inItem next, so a success or message tag inside an item is
		// read as an item field, not as a result.
		if( ( "item".equals( qName ) ) ) {
			currentItem = new AppSubItem( );
			inItem = true;
		} else if( inItem ) {
			inItemField = true;
		} else if( ( "response".equals( currentElement ) ) ) {
			// success and message tags count as results only after a response tag has opened.
			inResponse = true;
		} else if( inResponse && ( "success".equals( currentElement ) || "message".equals( currentElement ) ) ) {
			inResultField = true;
		}
	}
}
