/*
 * Holds one int constant, compiled directly into every class that reads it.
 */
package com.seltetor.cheetahdirectoryandroidlib;

public final class Raw {
    public static final int beep_short = 2131755008;
}
