/*
 * Builds one ContactAndProps from profile element callbacks. startElement on profile creates the
 * contact, and attrs, photos, positions or hide open one section at a time. Inside a section, a
 * photo, attr or position start creates the item, each child's end applies its text to the item,
 * and the item's own end adds it to its list only when its id is above -1; outside sections, text
 * goes to the contact's own fields. Closing profile attaches the non-empty lists and the shared
 * attribute type map, hands the contact to DCApplication when its id is above -1, and clears
 * section state.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Attribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Photo;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Position;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ProfileProcessor {

	private ContactAndProps contact = null;
	private boolean finished = false;
	
	private boolean inAttributes = false;
	private boolean inPhotos = false;
	private boolean inPositions = false;
	private boolean inHide = false;
	
	private List<Photo> photos = null;
	private Photo photo = null;

	private List<ComplexAttribute> attributes = null;
	private ComplexAttribute attribute = null;

	private Position position = null;
	private List<Position> positions = null;

	/**
	 * Shared by all attributes of the profile and keyed by type id: a typeId tag adds an entry
	 * once, and later typeName and typeCategory tags fill the entry for the attribute's current
	 * type id, so within an attr typeId must come before them.
	 */
	private Map<Long, AttributeType> attributeTypes = new HashMap<Long, AttributeType>();

	public ProfileProcessor() {
		
	}
	
	private void applyAttributeField(Attribute attribute, String tagName, String value) {
		
		// The copied contact id is whatever the contact holds at this moment, so it is only the
		// real id when cid ended before this attr.
		if (tagName.equalsIgnoreCase("aid") || tagName.equalsIgnoreCase("id")) {
			attribute.setAttributeId(Long.parseLong(value));
			if (contact != null) {
				attribute.setContactId(contact.getContactId());
			}
		}
		else if (tagName.equalsIgnoreCase("typeId")) {
			final long attributeTypeId = Long.parseLong(value);
			attribute.setAttributeTypeId(attributeTypeId);
			if (attributeTypes.get(attributeTypeId) == null) {
				final AttributeType at = new AttributeType();
				at.setAttributeTypeId(attributeTypeId);
				attributeTypes.put(attributeTypeId, at);
			}
		}
		else if (tagName.equalsIgnoreCase("typeName")) {
			AttributeType at = attributeTypes.get(attribute.getAttributeTypeId());
			if (at != null) {
				at.setName(value);
			}
		}
		else if (tagName.equalsIgnoreCase("typeCategory")) {
			AttributeType at = attributeTypes.get(attribute.getAttributeTypeId());
			if (at != null) {
				at.setCategory(value);
			}
		}
		else if (tagName.equalsIgnoreCase("vms_md")) {
			attribute.setVms_modified_date(value);
		}
		
		else if (tagName.equalsIgnoreCase("validated")) {
			
			// yes and no in any case decide directly; other text goes through
			// Boolean.parseBoolean, e.g. "YES" and "true" give true, "No" and "1" give false.
			final boolean validated = ("yes".equalsIgnoreCase(value) || 
					"no".equalsIgnoreCase(value)) ? 
							"yes".equalsIgnoreCase(value) : Boolean.parseBoolean(value);
			attribute.setValidated(validated);
		}
		else if (tagName.startsWith("value")) {
			String idx = tagName.substring(5);
			if (idx.length() > 0) {
				try {
					int i = Integer.parseInt(idx);
					if (i >= 1 && i <= 10) {
						attribute.setValue(i, value);
					}
				}
				catch (NumberFormatException e) {
					Log.d(TAG, "Wrong attribute value index [" + idx +"]");
				}
			}
		}
		else if (tagName.startsWith("v")) {
			String idx = tagName.substring(1);
			if (idx.length() > 0) {
				try {
					int i = Integer.parseInt(idx);
					if (i >= 1 && i <= 10) {
						attribute.setValue(i, value);
					}
				}
				catch (NumberFormatException e) {
					Log.d(TAG, "Wrong attribute value index [" + idx +"]");
				}
			}
		}
		else {
			Log.d(TAG, "Cannot recognize attribute xml tag name [" + tagName +"]");
		}
	}

	private void applyContactField(ContactAndProps cap, String tagName, String value) {
		if (tagName.equalsIgnoreCase("cid") || tagName.equalsIgnoreCase("id")) {
			// A non-numeric cid or id throws NumberFormatException, which is unchecked and leaves
			// endElement.
			cap.contact.setContactId(Long.parseLong(value));
		}
		else if (tagName.equalsIgnoreCase("preferredName")) {
			cap.contact.setPreferredName(value);
		}
		else if (tagName.equalsIgnoreCase("firstName")) {
			cap.contact.setFirstName(value);
		}
		else if (tagName.equalsIgnoreCase("middleName")) {
			cap.contact.setMiddleName(value);
		}
		else if (tagName.equalsIgnoreCase("lastName")) {
			cap.contact.setLastName(value);
		}
		else if (tagName.equalsIgnoreCase("suffix")) {
			cap.contact.setSuffix(value);
		}
		else if (tagName.equalsIgnoreCase("photoid")) {
			cap.contact.setPhotoId(Long.parseLong(value));
		}
		else {
			Log.d(TAG, "Cannot recognize contact xml tag name [" + tagName +"]");
		}
	}

	private void applyPhotoField(Photo photo, String tagName, String value) {
		if (tagName.equalsIgnoreCase("pid") || tagName.equalsIgnoreCase("id")) {
			photo.setPhotoId(Long.parseLong(value));
			if (contact != null) {
				photo.setContactId(contact.getContactId());
			}
		}
		else if (tagName.equalsIgnoreCase("url")) {
			photo.setPhotoUrl(value);
		}
		else if (tagName.equalsIgnoreCase("uploadDateTime")) {
			photo.setUploadDateTime(value);
		}
		
		else {
			Log.d(TAG, "Cannot recognize photo xml tag name [" + tagName +"]");
		}
	}

	private void applyPositionField(Position position, String tagName, String value) {
		if (tagName.equalsIgnoreCase("id")) {
			position.setPositionId(Long.parseLong(value));
			if (contact != null) {
				position.setContactId(contact.getContactId());
			}
		}
		else if (tagName.equalsIgnoreCase("type")) {
			position.setPositionTypeId(Long.parseLong(value));
		}
		else if (tagName.equalsIgnoreCase("startDate")) {
			position.setStartDate(value);
		}
		else if (tagName.equalsIgnoreCase("endDate")) {
			position.setEndDate(value);
		}
		else {
			Log.d(TAG, "Cannot recognize attribute xml tag name [" + tagName +"]");
		}
	}

	boolean endElement(String tagName, StringBuilder charBuffer) {
		
		// token ends are refused whatever the state, before any other check.
		if (tagName.equals("token")) {
			return false;
		}

		else if (tagName.equals("profile")) {
			
			
			// A profile without an id above -1 is dropped: nothing is attached or published,
			// though state is still reset below.
			if (contact != null && contact.getContactId() > -1) {
				
				if (photos != null && photos.size() > 0) {
					contact.setPhotos(photos);
				}
				
				if (attributes != null && attributes.size() > 0) {
					contact.setAttributes(attributes);
				}
				
				if (positions != null && positions.size() > 0) {
					contact.setPositions(positions);
				}
				
				
				if (contact != null) {
					contact.setAttributeTypes(attributeTypes);
					DCApplication.getInstance().setContactAndProps(contact);
				}
			}
			
			// One instance reads one profile: finished is not set back, so fields of a later
			// profile are not applied.
			this.finished = true;
			inAttributes = false;
			inPhotos = false;
			inPositions = false;
			photo = null;
			photos = null;
			attribute = null;
			attributes = null;
			position = null;
			positions = null;
		}
		
		else if ((contact != null) && !finished) {

			if (inAttributes || inPhotos || inPositions || this.inHide) {
				
				if (inPhotos) {

					// The photo end adds the item only when its id is above -1; either way the end
					// is reported as handled.
					if (tagName.equalsIgnoreCase("photo") && photo != null) {
						if (photo.getPhotoId() > -1) {
							if (photos == null) {
								photos = new ArrayList<Photo>(5);
							}
							photos.add(photo);
							photo = null;
						}
						return true;
					}
					
					// Closing photos leaves the section, so later tags go to the contact again or
					// open another section.
					if (tagName.equalsIgnoreCase("photos")) {
						inPhotos = false;
						return true;
					}

					String value = null;
					if (charBuffer.length() > 0) {
						value = charBuffer.toString();
					}
					if (value != null) {
						applyPhotoField(photo, tagName, value);
					}
					
				}

				else if (inAttributes) {

					if (tagName.equalsIgnoreCase("attr") && attribute != null) {
						if (attribute.getAttributeId() > -1) {
							if (attributes == null) {
								attributes = new ArrayList<ComplexAttribute>(10);
							}
							attributes.add(attribute);
							attribute = null;
						}
						return true;
					}
					
					if (tagName.equalsIgnoreCase("attrs")) {
						inAttributes = false;
						return true;
					}

					String value = null;
					if (charBuffer.length() > 0) {
						value = charBuffer.toString();
					}
					if (value != null) {
						applyAttributeField(attribute, tagName, value);
					}
				}
				
				else if (inPositions) {

					if (tagName.equalsIgnoreCase("position") && position != null) {
						if (position.getPositionId() > -1) {
							if (positions == null) {
								positions = new ArrayList<Position>(10);
							}
							positions.add(position);
							position = null;
						}
						return true;
					}
					
					if (tagName.equalsIgnoreCase("positions")) {
						inPositions = false;
						return true;
					}

					String value = null;
					if (charBuffer.length() > 0) {
						value = charBuffer.toString();
					}
					if (value != null) {
						applyPositionField(position, tagName, value);
					}
				}
				else if (this.inHide) {
					// Inside a hide block nothing is applied and every end returns false,
					// including hide's own, which also leaves the section.
					if (tagName.equalsIgnoreCase("hide")) {
						this.inHide = false;
					}
					return false;
				}
			}
			else {
				
				// Direct child of profile: its non-empty text goes to the contact; empty elements
				// change nothing.
				String value = null;
				if (charBuffer.length() > 0) {
					value = charBuffer.toString();
				}
				if (value != null) {
					applyContactField(contact, tagName, value);
				}
			}
			
			
		}
		else {
			return false;
		}
		
		return true;
	}

	boolean startElement(String tagName) {
		
		if (tagName.equals("profile")) {
			contact = new ContactAndProps();
			return true;
		}
		else if (contact != null) {

			// Section tags are honored only when no section is open, so photos nested inside attrs
			// opens nothing.
			if (!inAttributes && !inPhotos && !inPositions && !inHide) {
				
				if (tagName.equals("attrs")) {
					inAttributes = true;
				}
				else if (tagName.equals("photos")) {
					inPhotos = true;
				}
				else if (tagName.equals("positions")) {
					inPositions = true;
				}
				else if (tagName.equals("hide")) {
					inHide = true;
					// hide is reported as not handled, as is any start inside it.
					return false;
				}
			}
			else if (inPhotos) {
				// A new item is created only when none is pending, so a second photo start before
				// the first ends is ignored.
				if (photo == null) {
					if (tagName.equals("photo")) {
						photo = new Photo();
					}
				}
			}
			else if (inAttributes) {
				if (attribute == null) {
					if (tagName.equals("attr")) {
						attribute = new ComplexAttribute();
					}
				}
			}
			else if (inPositions) {
				if (position == null) {
					if (tagName.equals("position")) {
						position = new Position();
						// Positions take the contact id at start as well as when their id tag
						// ends.
						position.setContactId(contact.getContactId());
					}
				}
			}
			else if (inHide) {
				return false;
			}

			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns the contact even when it was not published, or null before any profile start.
	 */
	public ContactAndProps getContact() {
		return contact;
	}
	
	private static final String TAG = "ProfileProcessor";

}
