/*
 * Groups an owner, a config store and the category, description and options providers in final
 * fields set once by the constructor; it adds no behavior.
 */
package app.core;

public final class ScreenBundle {

    public final Logger3 owner;
    public final ConfigStore configStore;
    public final CategoryProvider category;
    public final DescriptionProvider description;
    public final OptionsProvider options;

    public ScreenBundle(Logger3 owner, ConfigStore configStore, CategoryProvider category,
        DescriptionProvider description, OptionsProvider options) {
        this.owner = owner;
        this.configStore = configStore;
        this.category = category;
        this.description = description;
        this.options = options;
    }

}
