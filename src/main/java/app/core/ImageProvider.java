package app.core;

import android.content.Context;

/** Gives the image a sheet shows, chosen by kind: 21 the launcher's own icon. */
public final class ImageProvider implements Action {
    public final int kind;

    public ImageProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return ((Context) context).getApplicationInfo().loadIcon(((Context) context).getPackageManager());
    }
}
