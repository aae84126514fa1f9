/*
 * Maps a message to its text by kind; only kind 2 is handled, and it reads a NotificationMessage's
 * text.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Maps a message to text; kind 2 gives a NotificationMessage's text. */
public final class MessageTextLambda implements Function1<Object, CharSequence> {
    public final int kind;

    public MessageTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object message) {
        if (kind == 2) {
            return ((NotificationMessage) message).text;
        }
        // Any other kind throws instead of returning null.
        throw new IllegalArgumentException("No message text of kind " + kind);
    }
}
