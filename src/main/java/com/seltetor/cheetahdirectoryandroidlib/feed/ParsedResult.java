/*
 * Wraps parsed feed output as a FeedResult: success and message come from a ContentValuesMapper or
 * are passed in directly, alongside an optional payload and content values list.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.content.ContentValues;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ContentValuesMapper;

import java.util.List;

class ParsedResult<T> implements FeedResult<T> {

	@Override
	public String getResponseMessage() {
		return message;
	}

	@Override
	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public T getPayload() {
		return data;
	}

	@Override
	public boolean isValidRequest() {
		return success;
	}

	@Override
	public List<ContentValues> toContentValues() {	
		return contentValues;
	}
	
	/**
	 * success comes from cvm.isValidRequest() and the message from cvm.getResponseMessage(). Data
	 * and content values stay null.
	 */
	ParsedResult(ContentValuesMapper cvm) {
		super();
		this.success = cvm.isValidRequest();
		this.message = cvm.getResponseMessage(); 
	}
	
	/**
	 * Keeps both the payload and the caller's list; the list is stored as given and returned by
	 * toContentValues.
	 */
	ParsedResult(T data, ContentValuesMapper cvm, List<ContentValues> cvlist) {
		super();
		this.contentValues = cvlist;
		this.data = data;
		this.success = cvm.isValidRequest();
		this.message = cvm.getResponseMessage(); 
	}
	
	ParsedResult(T data, ContentValuesMapper cvm) {
		super();
		this.contentValues = null;
		this.data = data;
		this.success = cvm.isValidRequest();
		this.message = cvm.getResponseMessage(); 
	}

	/**
	 * For results with no mapper: success and message are taken as passed, and the payload stays
	 * null.
	 */
	ParsedResult(List<ContentValues> cvlist, boolean success, String message) {
		super();
		this.contentValues = cvlist;
		this.success = success;
		this.message = message; 
	}
	
	private boolean success = false; 
	private String message = null;
	private T data = null;
	private List<ContentValues> contentValues;
	/**
	 * No constructor sets this, so getErrorCode returns -7 for every ParsedResult.
	 */
	private int errorCode = -7;
	
}
