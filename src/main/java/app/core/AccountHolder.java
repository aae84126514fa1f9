package app.core;

/** Holds the user's account, null while signed out. */
public final class AccountHolder {
    public Object account;
}
