package app.core;

/** Why an account is being verified: SignInMode, VerifyMode.ChangeMode or AddMode. */
public abstract class VerifyMode {
    VerifyMode() {
    }

    /** Verifying to change the account's address. */
    public static final class ChangeMode extends VerifyMode {
        public static final ChangeMode INSTANCE = new ChangeMode();

        private ChangeMode() {
        }
    }
}
