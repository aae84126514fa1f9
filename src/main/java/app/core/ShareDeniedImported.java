package app.core;

/** Not shared: the theme was imported. */
public final class ShareDeniedImported implements SharePermission {
    public static final ShareDeniedImported INSTANCE = new ShareDeniedImported();
}
