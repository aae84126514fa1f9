package app.core;

/** Told when the user's access (the Pro entitlement) changes. */
public interface AccountListener {
    void onAccountChanged(AccessEvent event);
}
