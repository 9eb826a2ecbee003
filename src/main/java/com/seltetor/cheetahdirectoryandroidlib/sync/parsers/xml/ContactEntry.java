/*
 * Models one contact detail parsed from XML, whether a photo, phone, email or address, behind a
 * single abstract type. The base class gives null getters and no-op setters for the address-only
 * parts. That lets ContactParser call any setter on whichever subclass it built, while only
 * AddressEntry keeps those values. getKind and getCategory tell callers which subclass they hold,
 * and getValue returns its main value.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml;

public abstract class ContactEntry {
	/**
	 * Set from the entry's type tag by ContactParser; PhotoEntry fixes it to "profile".
	 */
	public String type;
	public long id;

	/**
	 * Copied from the entry's privacy tag. PhotoEntry's toString leaves it out.
	 */
	public String privacy;

	/**
	 * The main value: the URL, number, email address or first address line, depending on the
	 * subclass.
	 */
	public abstract String getValue();

	public abstract String getCategory();

	public abstract FieldType getKind();

	public String getCountry() {
		return null;
	}

	public String getAddress2() {
		return null;
	}

	public String getAddress3() {
		return null;
	}

	public String getAddress4() {
		return null;
	}

	public String getAddress5() {
		return null;
	}

	/**
	 * No subclass here overrides getDetail1 to getDetail4, so they return null for every entry.
	 */
	public String getDetail1() {
		return null;
	}

	public String getDetail2() {
		return null;
	}

	public String getDetail3() {
		return null;
	}

	public String getDetail4() {
		return null;
	}

	/**
	 * The base version ignores the value; every subclass here overrides it.
	 */
	public void setValue( String value ) {
		// Empty
	}

	/**
	 * These setters do nothing except in AddressEntry, so an address2 or country tag inside a
	 * phone or email entry is dropped.
	 */
	public void setCountry( String value ) {
		// Empty
	}

	public void setAddress2( String value ) {
		// Empty
	}

	public void setAddress3( String value ) {
		// Empty
	}

	public void setAddress4( String value ) {
		// Empty
	}

	public void setAddress5( String value ) {
		// Empty
	}

	/**
	 * One constant per subclass, returned by getKind.
	 */
	public enum FieldType {
		address,
		phone,
		email,
		photoUrl
	}

	/**
	 * Created by ContactParser for a photoUrl tag, not for an entry element inside a contact list.
	 */
	static class PhotoEntry extends ContactEntry {
		String photoUrl;

		public PhotoEntry( String url ) {
			this.type = "profile";
			this.photoUrl = url;
		}

		@Override
		public String getValue() {
			return photoUrl;
		}

		@Override
		public String getCategory() {
			// Lowercase "photo", unlike the capitalized categories of the other subclasses.
			return "photo";
		}

		@Override
		public FieldType getKind() {
			return FieldType.photoUrl;
		}

		@Override
		public void setValue( String value ) {
			this.photoUrl = value;
		}

		@Override
		public String toString() {
			return "category: " + getCategory( ) + " type: " + type + " gid: " + id + " photoUrl: " + photoUrl;
		}
	}

	/**
	 * The number is this entry's only value. ContactParser's number, email, address and address1
	 * tags all write to it through setValue.
	 */
	static class PhoneEntry extends ContactEntry {
		String number;

		@Override
		public String getValue() {
			return number;
		}

		@Override
		public String getCategory() {
			return "Phone";
		}

		@Override
		public FieldType getKind() {
			return FieldType.phone;
		}

		@Override
		public void setValue( String value ) {
			this.number = value;
		}

		@Override
		public String toString() {
			return "type: " + type + " gid: " + id + " number:" + number + " privacy:" + privacy;
		}
	}

	static class EmailEntry extends ContactEntry {
		String address;

		@Override
		public String getValue() {
			return address;
		}

		@Override
		public String getCategory() {
			return "Email";
		}

		@Override
		public FieldType getKind() {
			return FieldType.email;
		}

		@Override
		public void setValue( String value ) {
			this.address = value;
		}

		@Override
		public String toString() {
			return "type: " + type + " gid: " + id + " email:" + address + " privacy:" + privacy;
		}
	}

	/**
	 * The only subclass that stores the extra address lines and the country. address1 serves as
	 * its main value.
	 */
	static class AddressEntry extends ContactEntry {
		String address1;
		String address2;
		String address3;
		String address4;
		String address5;
		String country;

		@Override
		public String getValue() {
			return address1;
		}

		@Override
		public String getCountry() {
			return country;
		}

		@Override
		public String getAddress2() {
			return address2;
		}

		@Override
		public String getAddress3() {
			return address3;
		}

		@Override
		public String getAddress4() {
			return address4;
		}

		@Override
		public String getAddress5() {
			return address5;
		}

		@Override
		public String getCategory() {
			return "Address";
		}

		@Override
		public FieldType getKind() {
			return FieldType.address;
		}

		@Override
		public void setValue( String value ) {
			this.address1 = value;
		}

		@Override
		public void setCountry( String value ) {
			this.country = value;
		}

		@Override
		public void setAddress2( String value ) {
			this.address2 = value;
		}

		@Override
		public void setAddress3( String value ) {
			this.address3 = value;
		}

		@Override
		public void setAddress4( String value ) {
			this.address4 = value;
		}

		@Override
		public void setAddress5( String value ) {
			this.address5 = value;
		}

		@Override
		public String toString() {
			return "type: " + type + " gid: " + id + " address1:" + address1 + " country:" + country + " privacy: " + privacy;
		}
	}
}
