package com.seltetor.cheetahdirectoryandroidlib.directory;

/**
 * Failure to load directory data for a screen.
 */
public class DCDirectoryException extends Exception {
    public DCDirectoryException(String message) {
        super(message);
    }
}
