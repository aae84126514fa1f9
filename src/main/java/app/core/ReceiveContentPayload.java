package app.core;

/**
 * Content offered to a view (pasted, dropped or typed in), wrapping the platform form.
 */
public final class ReceiveContentPayload {
    public final PlatformContentInfo content;

    public ReceiveContentPayload(PlatformContentInfo content) {
        this.content = content;
    }
}
