package app.core;

/** The state of the Pro subscription. */
public class SubscriptionState implements AudioEventListener {
    /** The marker a ReloadableValue holds before its first load. */
    public static final SubscriptionState IDLE = new SubscriptionState();

    /** 0; 29 where it stands for a listener of an audio renderer's events that ignores them. */
    public final int kind;

    public SubscriptionState() {
        this(0);
    }

    public SubscriptionState(int kind) {
        this.kind = kind;
    }
}
