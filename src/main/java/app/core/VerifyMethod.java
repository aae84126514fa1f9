package app.core;

/** How an account is verified. */
public enum VerifyMethod {
    GOOGLE,
    EMAIL
}
