/*
 * Maps enum ordinals 0 and 1 to switch labels 1 and 2. The array is sized by
 * ManagedObjectsArray2.enumValues(3), and any other ordinal stays 0.
 */
package app.core;

public abstract class EnumSwitchMap2 {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[ManagedObjectsArray2.enumValues(3).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        ordinalMap = map;
    }
}
