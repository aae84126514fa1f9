package app.core;

/** Verifying to add an account. */
public final class AddMode extends VerifyMode {
    public static final AddMode INSTANCE = new AddMode();

    private AddMode() {
    }
}
