/*
 * Holds nine untyped screen objects, each set once in the constructor and never changed
 * afterwards. The constructor takes them in field order, so callers must pass root, default, back,
 * search, browse, widget, settings, apps and folder in that exact sequence.
 */
package app.core;

/** The screens the home list can open, handed on when a launch opens one of them. */
public final class HomeState {
    public final Object rootScreen;
    public final Object defaultScreen;
    public final Object backScreen;
    public final Object searchScreen;
    public final Object browseScreen;
    public final Object widgetScreen;
    public final Object settingsScreen;
    public final Object appsScreen;
    public final Object folderScreen;

    /**
     * No argument is checked, so any screen may be null and then stays null.
     */
    public HomeState(Object rootScreen, Object defaultScreen, Object backScreen, Object searchScreen,
            Object browseScreen, Object widgetScreen, Object settingsScreen, Object appsScreen, Object folderScreen) {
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
