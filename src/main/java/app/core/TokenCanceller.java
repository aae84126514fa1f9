package app.core;

/**
 * Cancels a running location request through the cancel token the service handed back (none when
 * the service gave none); kind 7 is the only kind built.
 */
public final class TokenCanceller implements Runnable {
    public final int kind;
    public final FontService token;

    public TokenCanceller(int kind, FontService token) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        if (token == null) {
            return;
        }
        RemoteCancelToken remote = token instanceof RemoteCancelToken ? (RemoteCancelToken) token
                : new RemoteCancelToken(token.asBinder(), CancelTokenStub.DESCRIPTOR, 2);
        remote.cancel();
    }
}
