/*
 * Builds a table from LifecycleEvent ordinal to switch case number: ON_START maps to 1, ON_STOP to
 * 2, and every other event to 0.
 */
package app.core;

public abstract class LifecycleEventMap
{
    public static final int[] $SwitchMap$app$core$LifecycleEvent;

    static
    {
        int[] map = new int[LifecycleEvent.values().length];
        // Each catch lets the table still be built if that constant is absent at runtime.
        try
        {
            map[LifecycleEvent.ON_START.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            map[LifecycleEvent.ON_STOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$LifecycleEvent = map;
    }
}
