package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Flows built from a block that sends into a channel (callbackFlow). */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static StatusStream asFlow(Function2 block) {
        return new StatusStream(FlowKt.callbackFlow(block));
    }
}
