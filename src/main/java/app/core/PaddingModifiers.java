package app.core;

/** Padding modifiers. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** The same padding on all four sides. */
    public static FlowResult paddingAll(FlowResult modifier, float all) {
        return modifier.then(new PaddingModifier(new ContentPadding(all, all, all, all)));
    }

    /** horizontal padding at start and end, vertical at top and bottom. */
    public static FlowResult paddingSymmetric(FlowResult modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(new ContentPadding(horizontal, vertical, horizontal, vertical)));
    }
}
