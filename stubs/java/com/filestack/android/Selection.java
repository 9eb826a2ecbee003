// Stand-in for Filestack's picked-file description (filestack-android is not served on Maven
// Central): where a picked file comes from (camera, device or a cloud source), its path or uri,
// size, type and name. Parcelable, as the app passes it in intents and saved state.
package com.filestack.android;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Selection implements Parcelable {
    private final String provider;
    private final String path;
    private final Uri uri;
    private final int size;
    private final String mimeType;
    private final String name;

    public Selection(String provider, String path, Uri uri, int size, String mimeType, String name) {
        this.provider = provider;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.mimeType = mimeType;
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public int getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(provider);
        out.writeString(path);
        out.writeParcelable(uri, flags);
        out.writeInt(size);
        out.writeString(mimeType);
        out.writeString(name);
    }

    public static final Creator<Selection> CREATOR = new Creator<Selection>() {
        @Override
        public Selection createFromParcel(Parcel in) {
            return new Selection(in.readString(), in.readString(), in.readParcelable(Uri.class.getClassLoader()),
                    in.readInt(), in.readString(), in.readString());
        }

        @Override
        public Selection[] newArray(int size) {
            return new Selection[size];
        }
    };
}
