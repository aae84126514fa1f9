package app.core;

import android.content.Context;

/** Makes an IconLoader for each LoadTarget (SwitchAction 16), at size pixels. */
public final class IconLoaderFactory {
    public final Context context;
    public final int size;

    public IconLoaderFactory(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    /** Loads the icon of one request at a size; kind is the loader's kind (1 an app icon). */
    public static final class IconLoader {
        public final Context context;
        public final Object request;
        public final int size;
        public final int kind;

        public IconLoader(Context context, Object request, int size, int kind) {
            this.context = context;
            this.request = request;
            this.size = size;
            this.kind = kind;
        }
    }
}
