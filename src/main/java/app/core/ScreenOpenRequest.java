/*
 * Carries one screen-open request to FlingHandler: the target store, the launched item and nine
 * untyped screen references, with each argument stored as passed.
 */
package app.core;

/** The screen opened for a launched item (the target screen), with the home screens it can go to. */
public final class ScreenOpenRequest extends FlingHandler {
    public final ScanStore target;
    public final LauncherItem item;
    /**
     * The nine screen fields are plain Objects with no checks, so any of them may hold null or any
     * type the caller passes.
     */
    public final Object rootScreen;
    public final Object defaultScreen;
    public final Object backScreen;
    public final Object searchScreen;
    public final Object browseScreen;
    public final Object widgetScreen;
    public final Object settingsScreen;
    public final Object appsScreen;
    public final Object folderScreen;

    public ScreenOpenRequest(ScanStore target, LauncherItem item, Object rootScreen, Object defaultScreen,
            Object backScreen, Object searchScreen, Object browseScreen, Object widgetScreen, Object settingsScreen,
            Object appsScreen, Object folderScreen) {
        // Every request is built in the HOME launcher state, whatever its target, so a caller
        // cannot choose a different state.
        super(LauncherState.HOME);
        this.target = target;
        this.item = item;
        this.rootScreen = rootScreen;
        this.defaultScreen = defaultScreen;
        this.backScreen = backScreen;
        this.searchScreen = searchScreen;
        this.browseScreen = browseScreen;
        this.widgetScreen = widgetScreen;
        this.settingsScreen = settingsScreen;
        this.appsScreen = appsScreen;
        this.folderScreen = folderScreen;
    }
}
