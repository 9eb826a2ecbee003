package com.seltetor.cheetahdirectoryandroidlib.dbarch.utils;

import com.seltetor.cheetahdirectoryandroidlib.sync.config.ApplicationStatus;

/**
 * Helper class to convert sqlite stored event status text
 * to ApplicationStatus values
 */
public class EventStatusConverter {
    public static ApplicationStatus toEventStatus(String eventStatusString) {
        return ApplicationStatus.fromLabel(eventStatusString);
    }
    /**
     * The status must not be null, since getLabel is called on it directly.
     */
    public static String toString(ApplicationStatus eventStatus) {
        return eventStatus.getLabel();
    }
}
