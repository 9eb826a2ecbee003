/*
 * Five action kinds with no attached data: POST, PHOTO, FILE, LIKE and UNLIKE.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed2;

public enum ActionType {
    POST, PHOTO, FILE, LIKE, UNLIKE
}
