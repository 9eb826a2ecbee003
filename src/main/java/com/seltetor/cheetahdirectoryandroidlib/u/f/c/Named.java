/*
 * Anything that can report a name as a String.
 */
package com.seltetor.cheetahdirectoryandroidlib.u.f.c;

public interface Named {
    String getName();
}
