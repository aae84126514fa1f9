package app.core;

import android.os.Handler;

/**
 * The preparation of a MediaItemLoader's media (MessageHandler kind 0): message 1 on its handler
 * prepares the loader, message 2 reports a failure; releaseHandler gets message 4 once on release.
 */
public final class PreparationState {
    public final MediaItemLoader loader;
    public final Handler releaseHandler;
    public final Handler errorHandler;
    public boolean released;

    public PreparationState(MediaItemLoader loader, Handler releaseHandler, Handler errorHandler) {
        this.loader = loader;
        this.releaseHandler = releaseHandler;
        this.errorHandler = errorHandler;
    }
}
