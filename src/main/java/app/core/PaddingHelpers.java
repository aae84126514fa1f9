/*
 * Chains a named padding element, horizontal then vertical dp, onto a given modifier.
 */
package app.core;

/** Padding modifiers, in dp. */
public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static UiModifier padding(UiModifier modifier, float horizontalDp, float verticalDp) {
        return modifier.then(new UiModifier.Element("padding", horizontalDp, verticalDp));
    }
}
