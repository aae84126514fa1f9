package app.core;

import com.google.protobuf.MessageLite;

/** A message's field layout: its default instance, the layout string and the field objects. */
public final class MessageLayout {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
