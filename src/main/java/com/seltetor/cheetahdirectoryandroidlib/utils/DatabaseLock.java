package com.seltetor.cheetahdirectoryandroidlib.utils;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One read/write lock over the local database: many readers at once, or one writer.
 */
public class DatabaseLock {
    private static final DatabaseLock instance = new DatabaseLock();

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static DatabaseLock getInstance() {
        return instance;
    }

    public void lockRead() {
        lock.readLock().lock();
    }

    public void unlockRead() {
        lock.readLock().unlock();
    }

    public void lockWrite() {
        lock.writeLock().lock();
    }

    public void unlockWrite() {
        lock.writeLock().unlock();
    }
}
