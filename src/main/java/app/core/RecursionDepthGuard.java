/*
 * Tracks a nesting depth that close lowers by one, and reports a failure through Preconditions
 * when close runs while the depth is already zero.
 */
package app.core;

import java.io.Closeable;

public final class RecursionDepthGuard implements Closeable {
    public static final ObjectPool POOL = new ObjectPool(8);
    public int depth;

    @Override
    public final void close() {
        if (this.depth > 0) {
            this.depth--;
        } else {
            Preconditions.fail("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }
}
