/*
 * Builds an int table with one slot per ItemState constant. Slots 1 and 2 are set to 1 and 2, and
 * every other slot stays 0.
 */
package app.core;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$core$ItemState;

    static {
        int[] states = new int[ItemState.values().length];
        try {
            states[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            states[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$core$ItemState = states;
    }
}
