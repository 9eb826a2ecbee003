package com.seltetor.cheetahdirectoryandroidlib.utils;

/**
 * What a form shows while it sends: its text, or a progress bar.
 */
public enum ViewState {
    Text,
    ProgressBar
}
