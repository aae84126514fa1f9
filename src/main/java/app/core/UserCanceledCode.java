package app.core;

/** The paywall's flow ended because the user canceled. */
public final class UserCanceledCode implements FlowResult {
    public static final UserCanceledCode INSTANCE = new UserCanceledCode();
}
