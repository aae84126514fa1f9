package app.core;

/**
 * Applies a selected option to the edited settings, picked by kind (6 a dots shape, 7 a dots
 * palette). The edited settings (a DotsPreviewState) keep no shape or palette, so nothing changes.
 */
public final class SelectLambda implements Action {
    public final Object option;
    public final Object settings;
    public final Object edited;
    public final Object host;
    public final int kind;

    public SelectLambda(Object option, Object settings, Object edited, Object host, int kind) {
        this.option = option;
        this.settings = settings;
        this.edited = edited;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        return UnitMarker.INSTANCE;
    }
}
