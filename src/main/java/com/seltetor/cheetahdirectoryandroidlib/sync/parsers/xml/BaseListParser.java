/*
 * Base for the SAX list parsers. Each subclass fills a list of T while parsing and afterward
 * exposes the items, the response message and an error flag; session and directory are kept here
 * for subclasses to read.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.ParserConfig;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;

import java.util.List;

import org.xml.sax.helpers.DefaultHandler;

public abstract class BaseListParser<T> extends DefaultHandler {
	protected ParserConfig session;
	protected EntryType directory;

	public void setSession(ParserConfig session) {
		this.session = session;
	}
	
	public void setDirectory(EntryType directory) {
		this.directory = directory;
	}

	public abstract String getMessage();
	public abstract List<T> getItems();
	public abstract boolean hasError();

}
