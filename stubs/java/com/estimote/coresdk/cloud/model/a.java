// Stand-in for a beacon SDK cloud model type (the SDK is not served by any registry): an integer
// setting as the cloud writes it, read with a(int) and written from field n.
package com.estimote.coresdk.cloud.model;

public final class a {

    public final int n;

    private a(int n) {
        this.n = n;
    }

    public static a a(int value) {
        return new a(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && n == ((a) other).n;
    }

    @Override
    public int hashCode() {
        return n;
    }
}
