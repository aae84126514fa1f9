/*
 * Chains a background of colour and shape after a given modifier.
 */
package app.core;

/** Background modifiers. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static FlowResult background(FlowResult modifier, long color, ItemShape shape) {
        return modifier.then(new BackgroundModifier(color, shape));
    }
}
