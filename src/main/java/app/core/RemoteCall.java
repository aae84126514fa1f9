package app.core;

/** The service method a CallBuilder runs, picked by kind, on target (the API client). */
public final class RemoteCall {
    public final int kind;
    public final Object target;

    public RemoteCall(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
