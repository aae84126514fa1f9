package app.core;

/** The defaults of the messaging service's answers; STATUS stands for its status field. */
public final class MessagingDefaults {
    public static final MessagingDefaults STATUS = new MessagingDefaults();

    private MessagingDefaults() {
    }
}
