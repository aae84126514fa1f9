/*
 * Holds the single permission value that lets a theme be shared.
 */
package app.core;

/** May be shared. */
public final class ShareAllowed implements SharePermission {
    public static final ShareAllowed INSTANCE = new ShareAllowed();
}
