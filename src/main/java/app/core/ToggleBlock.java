package app.core;

import kotlin.jvm.functions.Function2;

/** The privacy dialog's content (kind 1), shown while shown.value is set, with the link bound to linkId. */
public final class ToggleBlock implements Function2<Object, Object, Object> {
    public final MutableBoolean shown;
    public final int linkId;
    public final int kind;

    public ToggleBlock(MutableBoolean shown, int linkId, int kind) {
        this.shown = shown;
        this.linkId = linkId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("ToggleBlock kind " + kind + ": not known yet");
    }
}
