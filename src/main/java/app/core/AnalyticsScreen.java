package app.core;

/** The analytics request screen; errorHandler shows what went wrong. */
public final class AnalyticsScreen {
    public final Object errorHandler;

    public AnalyticsScreen(Object errorHandler) {
        this.errorHandler = errorHandler;
    }
}
