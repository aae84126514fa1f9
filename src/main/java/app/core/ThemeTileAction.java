package app.core;

/** A tile of the community themes sheet (0 share, 1 import); what each does is not known yet. */
public final class ThemeTileAction implements DialogClickListener {
    public final ThemeAction action;
    public final int kind;

    public ThemeTileAction(ThemeAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("ThemeTileAction " + kind + ": not known yet");
    }
}
