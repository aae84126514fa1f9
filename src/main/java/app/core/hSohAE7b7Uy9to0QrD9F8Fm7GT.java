package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class hSohAE7b7Uy9to0QrD9F8Fm7GT extends Continuation<Object> {
    public hSohAE7b7Uy9to0QrD9F8Fm7GT(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
