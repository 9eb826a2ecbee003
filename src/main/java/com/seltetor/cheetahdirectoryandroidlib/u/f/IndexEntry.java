/*
 * Mutable holder of an int count starting at zero and a label.
 */
package com.seltetor.cheetahdirectoryandroidlib.u.f;

public class IndexEntry {
    public int count = 0;
    public String label;
}
