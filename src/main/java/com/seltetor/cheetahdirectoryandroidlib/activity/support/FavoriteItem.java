/*
 * Extends BaseItem with public title, subtitle and enabled fields.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

public class FavoriteItem extends BaseItem {
    public String title;
    public String subtitle;
    public boolean enabled;
}
