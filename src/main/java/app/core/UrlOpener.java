package app.core;

import android.content.Context;

/** Opens addresses in the app that handles them (kind 26, the terms links). */
public final class UrlOpener {
    public final int kind;

    public UrlOpener(int kind) {
        this.kind = kind;
    }

    public void open(Context context, String url) {
        LaunchUtils.openLink(context, url);
    }
}
