/*
 * Mutable data holder that adds visible, checked and verified flags and an AccountStep to
 * BaseItem's label.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

public class AccountItem extends BaseItem {
    public boolean visible;
    public boolean checked;
    public boolean verified;
    public AccountStep step;
}
