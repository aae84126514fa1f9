package app.core;

import android.os.Bundle;

/** The lazily built parts of a NotificationItem: kind 0 its ContentState, kind 1 its count. */
public final class StateProvider implements ValueProvider {
    public final int kind;
    public final NotificationItem item;

    public StateProvider(int kind, NotificationItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object provide() {
        if (kind == 0) {
            Bundle extras = item.extras;
            CharSequence text = extras.getCharSequence("android.text");
            CharSequence subText = extras.getCharSequence("android.subText");
            return new ContentState(extras.getCharSequence("android.title"), text != null ? text : "",
                    subText != null ? new SubtitleInfo(subText) : null);
        }
        if (kind == 1) {
            // The messages it holds, else the number the app gave it.
            android.os.Parcelable[] messages = item.extras.getParcelableArray("android.messages");
            return messages != null ? messages.length : item.notification.number;
        }
        throw new IllegalStateException("StateProvider has no kind " + kind);
    }
}
