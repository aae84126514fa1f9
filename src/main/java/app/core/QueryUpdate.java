/*
 * Holds, as given, the controller, logger, config store and the category, description and options
 * providers that rebuilding the search screen needs.
 */
package app.core;

/** The search screen rebuilt for a changed query, from the screen's logger, config and providers. */
public final class QueryUpdate extends FlingHandler {
    public final ScreenController controller;
    public final Logger3 owner;
    public final ConfigStore configStore;
    public final CategoryProvider category;
    public final DescriptionProvider description;
    public final OptionsProvider options;

    public QueryUpdate(ScreenController controller, Logger3 owner, ConfigStore configStore, CategoryProvider category,
            DescriptionProvider description, OptionsProvider options) {
        // Passes LauncherState.SEARCH to FlingHandler as the state this handler is built for.
        super(LauncherState.SEARCH);
        this.controller = controller;
        this.owner = owner;
        this.configStore = configStore;
        this.category = category;
        this.description = description;
        this.options = options;
    }
}
