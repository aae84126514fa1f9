package app.core;

/** The composable that starts a session at a url with a title and subtitle; its content is not in this tree. */
public final class SessionLauncher {
    private SessionLauncher() {
    }

    public static void launch(String url, String title, String subtitle, PlaybackCallback modifier,
                              Callback onSuccess, Callback onFailure, Callback onCancel,
                              Composer composer, int changed, int retryCount) {
        throw new IllegalStateException("session screen not known yet");
    }
}
