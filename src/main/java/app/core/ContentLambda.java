package app.core;

import kotlin.jvm.functions.Function3;

/**
 * Composable content picked by kind, run with its scope, the composer and the changed flags.
 * 5 is the player of the video scene; first is the arrow-focus callback and second the state that
 * takes the player's SelectionSet. No code names the video it plays or a player composable, so it
 * emits nothing.
 */
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return UnitMarker.INSTANCE;
    }
}
