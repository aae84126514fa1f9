package app.core;

/** Constants of the cancel token the location service hands back. */
public final class CancelTokenStub {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICancelToken";
    /** Flags of a plain (two-way) binder call. */
    public static final int DEFAULT_FLAGS = 0;

    private CancelTokenStub() {
    }
}
