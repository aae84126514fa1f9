package app.core;

import android.os.Environment;

/** A shared media folder that saved files go into. */
public enum MediaDirectory {
    PICTURES(Environment.DIRECTORY_PICTURES);

    public final String path;

    MediaDirectory(String path) {
        this.path = path;
    }
}
