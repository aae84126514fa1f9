package app.core;

/**
 * A block a runner runs. Kind 21 resolves the lazy value of a MediaSourceProvider (kind 11) into
 * its ResultRef.
 */
public final class ResolveBlock implements Runnable {
    public final int kind;
    public final Object target;
    public final ResultRef result;

    public ResolveBlock(int kind, Object target, ResultRef result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.kind == 21) {
            this.result.value = ((MediaSourceProvider) this.target).getValue();
        }
    }
}
