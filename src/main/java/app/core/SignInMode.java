package app.core;

/** Verifying to sign in. */
public final class SignInMode extends VerifyMode {
    public static final SignInMode INSTANCE = new SignInMode();

    private SignInMode() {
    }
}
