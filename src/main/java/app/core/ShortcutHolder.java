package app.core;

import android.content.pm.ShortcutInfo;

/** A shortcut and the time it was stored at. */
public final class ShortcutHolder {
    public final ShortcutInfo info;
    public final long time;

    public ShortcutHolder(ShortcutInfo info, long time) {
        this.info = info;
        this.time = time;
    }

    public long getTime() {
        return this.time;
    }
}
