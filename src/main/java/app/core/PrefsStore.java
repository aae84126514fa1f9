package app.core;

/** The launcher's settings store as the registry hands it out; PrefsStoreImpl implements it. */
public interface PrefsStore {
    /** Whether the user has granted the app access to usage statistics. */
    boolean hasUsageAccess();
}
