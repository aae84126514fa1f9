package app.core;

import com.google.android.material.internal.CheckableImageButton;

/** An icon button and the host that resolves its resources. */
public final class IconHolder {
    public final Object host;
    public final CheckableImageButton iconButton;

    public IconHolder(Object host, CheckableImageButton iconButton) {
        this.host = host;
        this.iconButton = iconButton;
    }
}
