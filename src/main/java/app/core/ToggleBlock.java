/*
 * A composable block that emits the privacy message for linkId with an empty modifier when the
 * composer says it must run, and otherwise skips its group.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The privacy dialog's content (kind 1): its message, with the link bound to linkId. */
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
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // The block counts as needed unless the low two bits of flags equal exactly 2; for
        // example, flags 2 gives false and 3 gives true.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            PrivacyScreenKt.privacyMessage(linkId, EmptyModifier.INSTANCE, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
