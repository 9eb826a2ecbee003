package com.seltetor.cheetahdirectoryandroidlib.dbarch.utils;

/**
 * Helper class to convert sqlite stored integer (0/1)
 * to boolean values and viceversa
 */
public class BooleanConverter {

    /**
     * Null maps to false; any positive value maps to true, so 0 and negative values are both
     * false.
     */
    public static boolean toBoolean(Integer value) {
        if (value == null) return false;
        return (value > 0);
    }

    /**
     * Writes true as 1 and false as 0, the pair toBoolean reads back.
     */
    public static int toInt(boolean value) {
        return (value ? 1 : 0);
    }

}
