/*
 * Holds every argument of one privacyDialog call, so the composition can call it again with the
 * same modifier, link, callbacks and change flags.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Runs PrivacyScreenKt.privacyDialog again with the same arguments, for recomposition. */
public final class PrivacyContentBlock implements Function2<Object, Object, Object> {
    public final FlowResult modifier;
    public final int linkId;
    public final ValueProvider onAccept;
    public final ValueProvider onSettings;
    public final ValueProvider onReject;
    public final int changed;

    public PrivacyContentBlock(FlowResult modifier, int linkId, ValueProvider onAccept, ValueProvider onSettings, ValueProvider onReject, int changed) {
        this.modifier = modifier;
        this.linkId = linkId;
        this.onAccept = onAccept;
        this.onSettings = onSettings;
        this.onReject = onReject;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into the changed mask sets its lowest bit, which Compose's restart lambdas use
        // to force the call to run again rather than skip.
        PrivacyScreenKt.privacyDialog(this.modifier, this.linkId, this.onAccept, this.onSettings, this.onReject, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
