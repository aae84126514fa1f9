package app.core;

import android.net.Uri;

/**
 * Where the Sesame app answers queries: authority is this app's icon authority, set by
 * SesameBridge.init; contentUri is the Sesame app's integration provider.
 */
public final class IconUris {
    public static String authority;
    public static final Uri contentUri = Uri.parse("content://ninja.sesame.app.edge.integration/integration");

    private IconUris() {
    }
}
