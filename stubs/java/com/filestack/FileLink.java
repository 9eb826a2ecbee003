// Stand-in for Filestack's FileLink (filestack-java is not served on Maven Central): the handle of
// a stored file.
package com.filestack;

public class FileLink {
    private final String handle;

    public FileLink(String handle) {
        this.handle = handle;
    }

    public String getHandle() {
        return handle;
    }
}
