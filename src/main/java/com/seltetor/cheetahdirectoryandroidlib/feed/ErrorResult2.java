/*
 * Carries a failed feed result with no payload or content values. isValidRequest always returns
 * false, and the message is either given by the caller or chosen from the error code and the
 * device's network state, falling back to "error".
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.content.ContentValues;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.List;

public class ErrorResult2 implements FeedResult<Void> {

	@Override
	public String getResponseMessage() {
		return errorMessage;
	}
	
	/**
	 * Defaults: the string-only constructor keeps code -2, and the int constructor keeps "error"
	 * for any code but -116 or -115 while online.
	 */
	private String errorMessage = "error";
	private int errorCode = -2;
	
	@Override
	public boolean isValidRequest() {
		return false;
	}

	@Override
	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public List<ContentValues> toContentValues() {
		return null;
	}

	@Override
	public Void getPayload() {
		return null;
	}
	
	public ErrorResult2(int errorCode) {
		super();
		this.errorCode = errorCode;
		// Offline wins over the code, so -115 while offline gets the connection message, not the
		// server message with error info.
		if (!AppUtils.isNetworkConnecting()) {
			errorMessage = DCApplication.getInstance().getString(com.seltetor.cheetahdirectoryandroidlib.StringIds.error_check_connection);
		}
		else if (errorCode == -116) {
			errorMessage = DCApplication.getInstance().getString(com.seltetor.cheetahdirectoryandroidlib.StringIds.error_check_connection);
		}
		else if (errorCode == -115) {
			errorMessage = DCApplication.getInstance().getString(com.seltetor.cheetahdirectoryandroidlib.StringIds.api_server_error);
			errorMessage += AppUtils.buildErrorInfo(errorCode);
		}
	}
	
	public ErrorResult2(int errorCode, String errorMessage) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public ErrorResult2(String errorMessage) {
		super();
		this.errorMessage = errorMessage;
	}
}
