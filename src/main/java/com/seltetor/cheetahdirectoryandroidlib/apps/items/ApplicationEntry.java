/*
 * Wraps one application for a surface's list with its id, viewer URL, sub-items, and selected and
 * hidden flags; the two getters fall back to the attached RApplication record when the entry's own
 * field is null.
 */
package com.seltetor.cheetahdirectoryandroidlib.apps.items;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

import java.util.List;

public class ApplicationEntry {

	public ApplicationEntry(Long applicationId) {
		this.applicationId = applicationId;
	}
	
	public Long applicationId;
	public String extId;
	public String displayName;
	public String viewerXmlUrl;
	/**
	 * Set by ApplicationManager and read together with hidden to decide which entries
	 * getApplications returns.
	 */
	boolean selected;

	public RApplication application;

	public List<AppSubItem> items;

	boolean hidden;

	public Long getApplicationId() {
		Long id = applicationId;
		if(id == null && application != null){
			id = application.getApplicationId();
		}
		return id;
	}

	public String getViewerXmlUrl() {
		String url = viewerXmlUrl;
		if(url == null && application != null){
			url = application.getViewer_xml_url();
		}
		return url;
	}

	public void setHidden(boolean makeHidden) {
		this.hidden = makeHidden;
	}

	
}
