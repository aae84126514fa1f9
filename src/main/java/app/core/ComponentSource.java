package app.core;

/** The source a shortcut item's component comes from; items keep it as their component. */
public class ComponentSource {
}
