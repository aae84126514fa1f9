package app.core;

/** An item the search found, and where the query matched it. */
public final class AppListControllers {
    public final LauncherItem item;
    public final MatchPosition position;

    public AppListControllers(LauncherItem item, MatchPosition position) {
        this.item = item;
        this.position = position;
    }
}
