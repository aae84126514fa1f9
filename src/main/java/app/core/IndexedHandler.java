package app.core;

/**
 * A click on a help row; kind 21 (the only kind built) opens the feature requests section of the help
 * screen in target.
 */
public final class IndexedHandler implements ClickHandler2 {
    public final int kind;
    public final Object target;

    public IndexedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onClick(BasePreference preference, MapItemViewHolder holder) {
        HelpScreen screen = (HelpScreen) target;
        CoroutineLauncher.openUrl(screen.context, "https://help.vendor.example/feature-requests");
        return false;
    }
}
