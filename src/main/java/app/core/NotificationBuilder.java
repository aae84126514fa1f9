package app.core;

import android.content.Context;

/** Builds a notification on a channel. */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public CharSequence contentText;
    public CharSequence subText;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }
}
