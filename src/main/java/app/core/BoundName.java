package app.core;

/**
 * Holds the one BoundComponent of the process, made on first use (SwitchTask type 5); its class
 * is the lock it is made under.
 */
public final class BoundName {
    public static BoundComponent instance;

    private BoundName() {
    }
}
