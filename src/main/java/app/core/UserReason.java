package app.core;

/** Created by the user. */
public final class UserReason implements CreationReason {
    public static final UserReason INSTANCE = new UserReason();

    private UserReason() {
    }
}
