package app.core;

/**
 * The composable that starts a session at a url with a title and subtitle. Nothing composes it
 * but its own restart block (SessionStarter), so it emits nothing and calls none of its callbacks.
 */
public final class SessionLauncher {
    private SessionLauncher() {
    }

    public static void launch(String url, String title, String subtitle, PlaybackCallback modifier,
                              Callback onSuccess, Callback onFailure, Callback onCancel,
                              Composer composer, int changed, int retryCount) {
    }
}
