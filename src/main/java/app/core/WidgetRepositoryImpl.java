package app.core;

/** The widget repository with the launcher's app widget host, set once the host is made. */
public class WidgetRepositoryImpl {
    public LauncherWidgetHost widgetHost;

    public LauncherWidgetHost getWidgetHost() {
        return widgetHost;
    }
}
