/*
 * Shared HLG and PQ DynamicRange instances, each keyed by its media3 colour transfer.
 */
package app.core;

import androidx.media3.common.C;

public final class DynamicRanges {
    public static final DynamicRange HLG = new DynamicRange(C.COLOR_TRANSFER_HLG);
    public static final DynamicRange PQ = new DynamicRange(C.COLOR_TRANSFER_ST2084);

    private DynamicRanges() {
    }
}
