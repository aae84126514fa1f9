package app.core;

/** What a Play services call of TaggedSupplier gives instead when it fails with the measurement error: no value. */
public final class CallbackThreadRunner implements Action {
    public static final CallbackThreadRunner INSTANCE = new CallbackThreadRunner();

    private CallbackThreadRunner() {
    }

    @Override
    public Object invoke(Object failure) {
        return null;
    }
}
