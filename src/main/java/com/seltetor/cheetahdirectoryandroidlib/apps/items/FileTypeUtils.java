/*
 * Classifies a URL as a file, Facebook app, Facebook link, web link or unparseable, and maps a
 * file URL's trailing extension to a FILE_TYPE through a fixed case-insensitive table. getItemType
 * drives the rest: the extension and file-type helpers look at the extension only when the item
 * type is FILE, taking the text after the URL's last dot.
 */
package com.seltetor.cheetahdirectoryandroidlib.apps.items;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem.FILE_TYPE;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem.ITEM_TYPE;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class FileTypeUtils {

	/**
	 * Keys are lower-case; pptx shares PPT, while xlsx and docx have their own types.
	 */
	static Map<String, FILE_TYPE> typeByExtension = new HashMap<String, FILE_TYPE>();
	
	static{
		typeByExtension.put("pdf", FILE_TYPE.PDF);
		typeByExtension.put("ppt", FILE_TYPE.PPT);
		typeByExtension.put("pptx", FILE_TYPE.PPT);
		typeByExtension.put("xls", FILE_TYPE.XLS);
		typeByExtension.put("xlsx", FILE_TYPE.XLSX);
		typeByExtension.put("doc", FILE_TYPE.DOC);
		typeByExtension.put("txt", FILE_TYPE.TXT);
		typeByExtension.put("docx", FILE_TYPE.DOCX);
		typeByExtension.put("odt", FILE_TYPE.ODT);
	}
	
	public static String extractFileExtension(String url){
		ITEM_TYPE l_itemType = getItemType(url);
		return extensionIfFile(url, l_itemType);
	}
	
	public static String extensionIfFile(String url, ITEM_TYPE l_itemType){
		String extension = null;
		if(ITEM_TYPE.FILE.equals(l_itemType)){
			extension = getExtension(url);
		}
		return extension;
	}
	
	/**
	 * Returns null for non-file URLs, unlike getFileTypeOf, which returns OTHER.
	 */
	public static FILE_TYPE getFileType(String url){
		
		String l_fileExtension = extractFileExtension(url);
		if(l_fileExtension == null){
			return null;
		}
		return findFileType(l_fileExtension);
		
	}
	
	
	/**
	 * Null gives null and an unparseable URI gives OTHER. A Facebook app host wins over everything
	 * else; a facebook.com host is FB_LINK unless the URL is a known file; known files are FILE,
	 * and the rest are WEB_LINK.
	 */
	public static ITEM_TYPE getItemType(String url){
		if(url == null){
			return null;
		}
		try {
			URI l_uri = new URI(url);
			boolean l_isFile = false;
			boolean l_isFbApp = false;
			boolean l_isFbLink = false;
			if(l_uri.getPath() != null && l_uri.getPath().length() > 0 
					|| l_uri.getQuery() != null && l_uri.getQuery().length() > 0){
				
				if(url.matches("(.*)\\.\\w{3,4}$")){
					FILE_TYPE l_fileType = findFileType(getExtension(url));
					if(!l_fileType.equals(FILE_TYPE.OTHER)){	
						l_isFile = true;						
					}
				}
				
			}
			// An apps.facebook.com host also matches the wider facebook.com pattern below, which
			// is why the app check takes priority.
			if(l_uri.getHost() != null && l_uri.getHost().matches(".*apps.facebook.com.*")){
				l_isFbApp = true;
			}
			if(l_uri.getHost() != null && l_uri.getHost().matches(".*facebook.com.*")){
				l_isFbLink = true;
			}
			if(l_isFbApp){
				return ITEM_TYPE.FB_APP;
			} else {
				if(l_isFbLink && !l_isFile){
					return ITEM_TYPE.FB_LINK; 
				} else if(l_isFile){
					return ITEM_TYPE.FILE;
				} else {
					return ITEM_TYPE.WEB_LINK;
				}
			}
		} catch (URISyntaxException e) {
			return ITEM_TYPE.OTHER;
		}
	}



	private static String getExtension(String url) {
		if(url == null){
			return null;
		}
		// With no dot, lastIndexOf gives -1, so the start is 0 and the whole URL is returned; a
		// URL ending in a dot gives an empty string.
		int fileExtensionStartIndex = url.lastIndexOf((int)'.') + 1;
		int fileExtensionEndIndex = url.length();
		return url.substring(fileExtensionStartIndex, fileExtensionEndIndex);
	}



	/**
	 * Scans the table case-insensitively and falls back to OTHER, so it never returns null.
	 */
	private static FILE_TYPE findFileType(String l_fileExtension) {
		FILE_TYPE l_fileType = null;
		for(String extension: typeByExtension.keySet()){
			if(extension.equalsIgnoreCase(l_fileExtension)){
				l_fileType = typeByExtension.get(extension);
			}
		}
		if(l_fileType == null){
			l_fileType = FILE_TYPE.OTHER;
		}
		return l_fileType;
	}
	
	/**
	 * Returns OTHER both for non-file items and for extensions missing from the table.
	 */
	public static FILE_TYPE getFileTypeOf(String url, ITEM_TYPE l_itemType) {

		if(ITEM_TYPE.FILE.equals(l_itemType)){
			String l_fileExtension = getExtension(url);			
			for(String extension: typeByExtension.keySet()){
				if(extension.equalsIgnoreCase(l_fileExtension)){
					return typeByExtension.get(extension);
				}
			}	
		}
		return FILE_TYPE.OTHER;
	}
	
}
