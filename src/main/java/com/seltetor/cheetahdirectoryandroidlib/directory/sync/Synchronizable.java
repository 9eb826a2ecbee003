package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;

/**
 * A simple thing that can be synchronized with the server.
 */
public interface Synchronizable {
    /**
     * Runs one server exchange; failures surface as CheetahException.
     */
    void execute() throws CheetahException;
}
