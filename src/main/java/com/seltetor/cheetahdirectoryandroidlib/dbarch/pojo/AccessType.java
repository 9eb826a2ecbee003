/*
 * Holds an access type's id, its group id and its name as a plain data record with getters and
 * setters.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class AccessType extends BaseAbsPOJO {

	/**
	 * Starts at -1 until set, so an unset record reports -1 from getAccessTypeId and getNumId, and
	 * "-1" from getId.
	 */
	private long accessTypeId = -1;
	private long groupId;
	private String name;

	public long getAccessTypeId() {
		return accessTypeId;
	}
	public long getGroupId() {
		return groupId;
	}
	/**
	 * Joining with an empty string gives the decimal text of the id, so 42 becomes "42".
	 */
	public String getId() {
		return "" + accessTypeId;
	}
	public String getName() {
		return name;
	}
	public long getNumId() {
		return accessTypeId;
	}
	public void setAccessTypeId(long accessTypeId) {
		this.accessTypeId = accessTypeId;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public void setName(String name) {
		this.name = name;
	}

}
