/*
 * Keeps the link id, modifier and change mask of one privacyMessage call, so it can be restarted
 * with the same values.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Runs PrivacyScreenKt.privacyMessage again with the same arguments, for recomposition. */
public final class PrivacyMessageBlock implements Function2<Object, Object, Object> {
    public final int linkId;
    public final FlowResult modifier;
    public final int changed;

    public PrivacyMessageBlock(int linkId, FlowResult modifier, int changed, int arity) {
        this.linkId = linkId;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // As in the dialog block, the lowest bit set by | 1 forces the restarted call to
        // recompose.
        PrivacyScreenKt.privacyMessage(this.linkId, this.modifier, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
