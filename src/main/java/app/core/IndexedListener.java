package app.core;

/**
 * A click on a help row; kind 17 (the only kind built) opens the how to section of the help
 * screen in target.
 */
public final class IndexedListener implements ClickHandler2 {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onClick(BasePreference preference, MapItemViewHolder holder) {
        HelpScreen screen = (HelpScreen) target;
        CoroutineLauncher.openUrl(screen.context, "https://help.vendor.example/how-to");
        return false;
    }
}
