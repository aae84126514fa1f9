package app.core;

/**
 * A click on a help row; kind 15 (the only kind built) opens the community section of the help
 * screen in value.
 */
public final class LauncherModel implements ClickHandler2 {
    public final int kind;
    public final Object value;

    public LauncherModel(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean onClick(BasePreference preference, MapItemViewHolder holder) {
        HelpScreen screen = (HelpScreen) value;
        CoroutineLauncher.openUrl(screen.context, "https://help.vendor.example/community");
        return false;
    }
}
