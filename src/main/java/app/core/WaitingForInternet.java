/*
 * Singleton value representing a wait for an internet connection, built once in the static
 * initializer, which passes 0 to the PreferencesHolder constructor.
 */
package app.core;

public final class WaitingForInternet extends PreferencesHolder {
    public static final WaitingForInternet instance;

    public WaitingForInternet() {
        super(0);
    }

    @Override
    public final boolean equals(final Object o) {
        // Every WaitingForInternet instance equals every other one and shares one constant hash,
        // so separately built copies behave like the singleton.
        return this == o || o instanceof WaitingForInternet;
    }

    @Override
    public final int hashCode() {
        return 163247634;
    }

    @Override
    public final String toString() {
        return "WaitingForInternetConnection";
    }

    static {
        instance = new WaitingForInternet();
    }
}
