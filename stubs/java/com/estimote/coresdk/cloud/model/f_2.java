// Stand-in for a beacon SDK cloud model type (the SDK is not served by any registry): a model name
// as the cloud writes it, read with a(String) and written with toString().
package com.estimote.coresdk.cloud.model;

public final class f_2 {

    private final String name;

    private f_2(String name) {
        this.name = name;
    }

    /** A null name is a NullPointerException. */
    public static f_2 a(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        return new f_2(name);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && name.equals(((f_2) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
