package app.core;

/** A launched block's job (see {@link DeferredHandle}); kn0yPPwKFOlasI3JP tells whether it is still active. */
public interface D2z9r3cztAPCAVt0a extends EXOaFexQ7ZZi7E {
    boolean kn0yPPwKFOlasI3JP();
}
