package app.core;

/** The scope of a box's children: aligns a child within the box. */
public final class BoxArea {
    public static final BoxArea INSTANCE = new BoxArea();

    private BoxArea() {
    }

    public UiModifier align(BoxAlignment alignment) {
        return new UiModifier.Element("align", alignment);
    }
}
