/*
 * Holds a shared AppConstants instance, a clock signal made by Clock.create and a single
 * SharedLock used across the app.
 */
package app.core;

public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();

    public static final Signal clockDefault = Clock.create(null, 7);
    public static final SharedLock sharedLock = new SharedLock();
}
