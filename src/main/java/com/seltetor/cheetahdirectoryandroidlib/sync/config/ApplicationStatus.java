/*
 * Maps status text onto constants, each holding a lowercase label and a number code. fromLabel
 * first looks for an exact match after trimming and lowercasing, then falls back to a substring
 * test for OPENS_ON, and otherwise returns UNKNOWN. Only null input yields null.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.config;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;

public enum ApplicationStatus {
    FULL("full", 1),
    OPEN("open", 2),
    CLOSED("closed", 3),
    WAITING_LIST("wait list", 4),
    REGISTERED("registered", 5),
    REGISTER("register", 9),
    PAST("past", 6),
    JOIN_WAIT_LIST("join wait list", 7),
    OPENS_ON("opens", 8),
    REGISTRATION_CANCELLED("registration cancelled", 9),
    CANCELLED("cancelled", 10),
    /**
     * UNKNOWN has no label, so the exact-match loop passes over it and it is reached only as the
     * final fallback.
     */
    UNKNOWN(-1)
    ;

    public static ApplicationStatus fromLabel(String label) {
        if(label == null) {
            return null;
        }

        // Example: "  Open " becomes "open" and matches OPEN, while "Opens on Friday" matches no
        // label exactly and falls through to the OPENS_ON test.
        String normalized = label.trim().toLowerCase(DCApplication.DEFAULT_LOCALE);
        for(ApplicationStatus status : ApplicationStatus.values()) {
            if(status.label != null && status.label.equalsIgnoreCase(normalized)) {
                return status;
            }
        }

        // Labels that merely contain "opens" (e.g. "opens on ...") map to OPENS_ON:
        if(normalized.contains(OPENS_ON.label)) {
            return OPENS_ON;
        }

        return UNKNOWN;
    }

    private String label;
    private int code;

    ApplicationStatus(String label, int code) {
        // Labels are lowercased once here with the same locale fromLabel uses, so stored and
        // incoming text are compared in one case.
        this.label = label.toLowerCase(DCApplication.DEFAULT_LOCALE);
        this.code = code;
    }

    ApplicationStatus(int code) {
        this.label = null;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }
}
