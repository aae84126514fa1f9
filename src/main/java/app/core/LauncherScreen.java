/*
 * Holds the fourteen services the launcher screen works with, each passed to the constructor and
 * kept in a public final field. The set is fixed once the screen is built. No logic runs here;
 * readers take each service straight from its field.
 */
package app.core;

/**
 * What the launcher screen works with: the services ViewActionDispatcher's factory 22 resolves and
 * hands to the constructor, the first one built on first use.
 */
public final class LauncherScreen {
    public final LazyBitmap lazyValue;
    public final ConfigHolder configHolder;
    public final ThemeStore themeStore;
    public final ItemFlags itemFlags;
    public final AppLogger logger;
    public final AppIcons appIcons;
    public final IconDatabase iconDatabase;
    public final ValueStateOps valueStateOps;
    public final Navigator navigator;
    public final DialogManager dialogManager;
    public final Onboarding onboarding;
    public final AppScope scope;
    public final DialogHost dialogHost;
    public final SharedScreenService screenService;

    /**
     * Each argument is assigned to the field of the same name and type. No argument is checked, so
     * a null passed in is stored as given and appears only when a reader uses that field.
     */
    public LauncherScreen(LazyBitmap lazyValue, ConfigHolder configHolder, ThemeStore themeStore,
            ItemFlags itemFlags, AppLogger logger, AppIcons appIcons, IconDatabase iconDatabase,
            ValueStateOps valueStateOps, Navigator navigator, DialogManager dialogManager,
            Onboarding onboarding, AppScope scope, DialogHost dialogHost, SharedScreenService screenService) {
        this.lazyValue = lazyValue;
        this.configHolder = configHolder;
        this.themeStore = themeStore;
        this.itemFlags = itemFlags;
        this.logger = logger;
        this.appIcons = appIcons;
        this.iconDatabase = iconDatabase;
        this.valueStateOps = valueStateOps;
        this.navigator = navigator;
        this.dialogManager = dialogManager;
        this.onboarding = onboarding;
        this.scope = scope;
        this.dialogHost = dialogHost;
        this.screenService = screenService;
    }
}
