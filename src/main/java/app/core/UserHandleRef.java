package app.core;

/** A user profile by the serial number the user manager gives it. */
public final class UserHandleRef {
    public final long serialNumber;

    public UserHandleRef(long serialNumber) {
        this.serialNumber = serialNumber;
    }
}
