/*
 * Two of these modifiers are equal exactly when their paddings are equal, and the hash comes from
 * the padding alone to match.
 */
package app.core;

/** Pads its node by the padding. */
public final class PaddingModifier implements FlowResult {
    public final ContentPadding padding;

    public PaddingModifier(ContentPadding padding) {
        this.padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingModifier && ((PaddingModifier) other).padding.equals(padding);
    }

    @Override
    public int hashCode() {
        return padding.hashCode();
    }
}
