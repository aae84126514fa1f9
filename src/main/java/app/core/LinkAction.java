package app.core;

/**
 * A link: kind 3 is a sheet row's click that opens url. A link of styled text is built with its
 * styles instead (normal, focused, hovered, pressed), kept as given.
 */
public final class LinkAction implements DialogClickListener {
    public final String url;
    public final int kind;
    public final Object style;
    public final Object focusedStyle;
    public final Object hoveredStyle;
    public final Object pressedStyle;

    public LinkAction(String url, int kind) {
        this.url = url;
        this.kind = kind;
        this.style = null;
        this.focusedStyle = null;
        this.hoveredStyle = null;
        this.pressedStyle = null;
    }

    public LinkAction(Object style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) {
        this.url = null;
        this.kind = 0;
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        switch (kind) {
            case 3:
                LaunchUtils.openLink(((SelectionDialogState) state).appContext, url);
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("No link click of kind " + kind);
        }
    }
}
