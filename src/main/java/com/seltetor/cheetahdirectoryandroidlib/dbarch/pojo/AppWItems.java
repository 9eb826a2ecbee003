/*
 * Pairs one application with a raw, untyped list of its items.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import java.util.List;

public class AppWItems {
	public RApplication application;
	public List items;
}
