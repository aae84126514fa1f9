package app.core;

/** Not shared: the theme holds Pro elements. */
public final class ShareDeniedPro implements SharePermission {
    public static final ShareDeniedPro INSTANCE = new ShareDeniedPro();
}
