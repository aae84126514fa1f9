package app.core;

/** The content of the default-icon dialog, for the pack source and the app's key (kind 2). */
public final class IconPackDefaultClickAction implements SuspendBlock {
    public final IconPackSource source;
    public final String key;
    public final int kind;

    public IconPackDefaultClickAction(IconPackSource source, String key, Object completion, int kind) {
        this.source = source;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object dialog) {
        return kotlin.Unit.INSTANCE;
    }
}
