package app.core;

import android.content.Context;

/** Where resources (fonts, files) are read from: the context they are read through. */
public class ResourceSource {
    public final Context context;

    public ResourceSource(Context context) {
        this.context = context;
    }
}
