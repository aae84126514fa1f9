package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a request to apply the global state changes is already queued. */
public final class gpPYYrAmWVSSWuZMdlpCLx9 {
    public static final AtomicBoolean kn0yPPwKFOlasI3JP = new AtomicBoolean();

    private gpPYYrAmWVSSWuZMdlpCLx9() {
    }
}
