/*
 * Subtype of Named that adds no methods of its own.
 */
package com.seltetor.cheetahdirectoryandroidlib.u.f.c;

public interface NamedItem extends Named {
}
