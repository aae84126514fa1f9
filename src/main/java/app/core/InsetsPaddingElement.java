package app.core;

/** Pads the content by the given insets. */
public final class InsetsPaddingElement implements UiModifier {
    public final UnionInsets insets;

    public InsetsPaddingElement(UnionInsets insets) {
        this.insets = insets;
    }
}
