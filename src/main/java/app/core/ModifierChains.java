/*
 * Chains two modifiers by handing the second to the first's then.
 */
package app.core;

/** Joins modifiers. */
public final class ModifierChains {
    private ModifierChains() {
    }

    public static UiModifier append(UiModifier modifier, UiModifier next) {
        return modifier.then(next);
    }
}
