/*
 * Enum with two constants, Registration then Activation, in that declared order.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

public enum AccountStep {
    Registration,
    Activation;
}
