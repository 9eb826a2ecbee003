/*
 * Holds 11 int constants listed in name order. The first six run from 2132017153 to 2132017158.
 * The five standalone_badge names then continue from 2132017161, so 2132017159 and 2132017160
 * belong to none of these names.
 */
package com.seltetor.cheetahdirectoryandroidlib;

public final class Xml {
    public static final int config = 2132017153;
    public static final int example_dd = 2132017154;
    public static final int example_timezone = 2132017155;
    public static final int exampled = 2132017156;
    public static final int image_share_filepaths = 2132017157;
    public static final int network_security_config = 2132017158;
    /**
     * Because of that skip, a value from here on is the first value plus its position plus two.
     * For example, standalone_badge at position 6 gives 2132017153 + 6 + 2 = 2132017161.
     */
    public static final int standalone_badge = 2132017161;
    public static final int standalone_badge_gravity_bottom_end = 2132017162;
    public static final int standalone_badge_gravity_bottom_start = 2132017163;
    public static final int standalone_badge_gravity_top_start = 2132017164;
    public static final int standalone_badge_offset = 2132017165;
}
