package app.core;

/** What a box's content can ask of the box it is in. */
public final class ThemeAccess {
    public static final ThemeAccess INSTANCE = new ThemeAccess();

    private ThemeAccess() {
    }

    /** A modifier placing the content at the alignment within the box. */
    public FlowResult accentColor(Placement alignment) {
        return new AlignModifier(alignment);
    }
}
