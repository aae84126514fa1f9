/*
 * Two shared callables are picked by kind: PRIMARY (kind 0) builds an object named
 * "internal.platform" with a "getVersion" function registered in its methods map, and FALLBACK
 * (kind 1) returns null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class PlatformInfoCallable implements Callable {
    public static final PlatformInfoCallable FALLBACK;
    public static final PlatformInfoCallable PRIMARY;
    public final int kind;

    static {
        PlatformInfoCallable primary = new PlatformInfoCallable(0);
        PRIMARY = primary;
        PlatformInfoCallable fallback = new PlatformInfoCallable(1);
        FALLBACK = fallback;
    }

    public PlatformInfoCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Any kind other than 0 reaches default and yields null.
        switch (this.kind) {
            case 0:
                // A new object is built on every call, so separate callers never share the same
                // map.
                PlatformModule platformModule = new PlatformFunction("internal.platform", 4);
                PlatformFunction function = new PlatformFunction("getVersion", 3);
                platformModule.methods.put("getVersion", function);
                return platformModule;
            default:
                return null;
        }
    }
}
