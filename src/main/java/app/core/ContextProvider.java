package app.core;

/**
 * Provides the application context through its holder.
 */
public final class ContextProvider {
    public final AppContextHolder holder;

    public ContextProvider(AppContextHolder holder) {
        this.holder = holder;
    }
}
