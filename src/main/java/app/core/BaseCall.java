package app.core;

/**
 * A named call; the three strings name it, its owner class and its signature.
 */
public abstract class BaseCall {
    public final String name;
    public final String owner;
    public final String signature;

    protected BaseCall(String name, String owner, String signature) {
        this.name = name;
        this.owner = owner;
        this.signature = signature;
    }

    public abstract Object invoke(CallOwner target, Action callback, int sort, CallTarget it, boolean discardPrevious, CallInput curState);
}
