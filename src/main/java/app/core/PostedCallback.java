package app.core;

/**
 * Posted by a media item loader once it is prepared, so that the news of it arrives after
 * prepare() returns, on the handler's thread.
 */
public final class PostedCallback implements Runnable {
    public final Object loader;
    public final boolean notifyCompletion;

    public PostedCallback(Object loader, boolean notifyCompletion) {
        this.loader = loader;
        this.notifyCompletion = notifyCompletion;
    }

    @Override
    public final void run() {
        // The loader's listener declares no prepared or completed callback that its callers use,
        // so there is no one to tell yet.
    }
}
