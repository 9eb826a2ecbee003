package com.seltetor.cheetahdirectoryandroidlib.utils;

/**
 * Counts the users of the local database: every acquire (open, openDatabase) is paired with a
 * release (close, closeDatabase) in a finally block.
 */
public class ConnectionTracker {
    private static final ConnectionTracker instance = new ConnectionTracker();

    private int users;

    public static ConnectionTracker getInstance() {
        return instance;
    }

    public synchronized void acquire() {
        users++;
    }

    public synchronized void release() {
        if (users > 0) {
            users--;
        }
    }

    public void open() {
        acquire();
    }

    public void close() {
        release();
    }

    public void openDatabase() {
        acquire();
    }

    public void closeDatabase() {
        release();
    }
}
