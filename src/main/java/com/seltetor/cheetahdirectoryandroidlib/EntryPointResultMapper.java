package com.seltetor.cheetahdirectoryandroidlib;

/**
 * Passes each Boolean to the entry point's onUpdateSignal and emits it unchanged; any other item
 * throws ClassCastException.
 */
public final class EntryPointResultMapper implements io.reactivex.functions.Function {
    public final DirectoryEntryPoint entryPoint;

    public EntryPointResultMapper(DirectoryEntryPoint directoryEntryPoint) {
        this.entryPoint = directoryEntryPoint;
    }

    @Override
    public final Object apply(Object obj) {
        this.entryPoint.onUpdateSignal((Boolean) obj);
        return obj;
    }
}
