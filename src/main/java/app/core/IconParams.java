package app.core;

import android.content.Context;

/** The context that icon merging for installed activities runs in. */
public class IconParams {
    public final Context context;
    /** What icon merging draws on besides the context; null until known. */
    public Object provider;
    public Object registry;
    public Object splitter;
    public Object resolver;

    public IconParams(Context context) {
        this.context = context;
    }
}
