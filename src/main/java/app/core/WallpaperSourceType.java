package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the theme editor's wallpaper comes from: the current wallpaper (CURRENT), an image the
 * user picked (PICKED, uri), or the theme the user made earlier that is edited (USER_THEME,
 * themeId; its wallpaper is the current one).
 */
public final class WallpaperSourceType implements Parcelable {
    public static final int CURRENT = 0;
    public static final int PICKED = 1;
    public static final int USER_THEME = 2;

    public final int kind;
    public final Uri uri;
    public final String themeId;

    public WallpaperSourceType(int kind, Uri uri, String themeId) {
        this.kind = kind;
        this.uri = uri;
        this.themeId = themeId;
    }

    /** The theme editor's arguments for this source (ThemeEditorFragment reads "arg_wallpaper_source"). */
    public Bundle asArguments() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("arg_wallpaper_source", this);
        return arguments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.kind);
        out.writeParcelable(this.uri, flags);
        out.writeString(this.themeId);
    }

    public static final Creator<WallpaperSourceType> CREATOR = new Creator<WallpaperSourceType>() {
        @Override
        public WallpaperSourceType createFromParcel(Parcel in) {
            int kind = in.readInt();
            Uri uri = in.readParcelable(Uri.class.getClassLoader());
            return new WallpaperSourceType(kind, uri, in.readString());
        }

        @Override
        public WallpaperSourceType[] newArray(int size) {
            return new WallpaperSourceType[size];
        }
    };
}
