package app.core;

/**
 * A "learn more" button, keeping which help link (linkId) it stands for. The tree names no
 * address for these links, so a click opens nothing.
 */
public final class LinkListener implements DialogClickListener {
    public final int linkId;
    public final int kind;

    public LinkListener(int linkId, int kind, Object completion) {
        this.linkId = linkId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
