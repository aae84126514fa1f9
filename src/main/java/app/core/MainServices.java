/*
 * Holds the main screen's twenty-nine services as final fields, set once in the constructor and
 * never replaced. The class does nothing with them itself, so all behaviour lies in the code that
 * reads these fields.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.categorization.CategoryStore;

/**
 * The main screen's services that ViewActionDispatcher's factory 21 resolves and hands to the
 * constructor.
 */
public final class MainServices {
    public final ConfigHolder configHolder;
    public final ThemeStore themeStore;
    public final Fonts fonts;
    public final ItemFlags itemFlags;
    public final AppIcons appIcons;
    public final Widgets widgets;
    public final IconCache iconCache;
    public final ValueStateOps valueStateOps;
    public final ErrorHandler errorHandler;
    public final Navigator navigator;
    public final DialogManager dialogManager;
    public final AppScope scope;
    public final Backup backup;
    public final SharedPreferences preferences;
    public final Sync sync;
    public final Notifier notifier;
    public final Theming theming;
    public final DialogHost dialogHost;
    public final SharedScreenService screenService;
    public final Permissions permissions;
    public final Backend backend;
    public final Sharing sharing;
    public final Updates updates;
    public final Search search;
    public final Reporting reporting;
    public final CategoryStore categoryStore;
    /**
     * Both types declare no members, so these two fields give nothing to call; they are only
     * stored.
     */
    public final MainServiceModule serviceModule;
    public final MainServiceExtension serviceExtension;
    /**
     * As long as this holder is reachable, so is the context it was given.
     */
    public final Context context;

    /**
     * Takes the services in the same order as the fields are declared, so callers must pass them
     * in exactly this order. A new service needs a field, a parameter and an assignment, all kept
     * in step.
     */
    public MainServices(ConfigHolder configHolder, ThemeStore themeStore, Fonts fonts, ItemFlags itemFlags,
            AppIcons appIcons, Widgets widgets, IconCache iconCache, ValueStateOps valueStateOps,
            ErrorHandler errorHandler, Navigator navigator, DialogManager dialogManager, AppScope scope,
            Backup backup, SharedPreferences preferences, Sync sync, Notifier notifier, Theming theming,
            DialogHost dialogHost, SharedScreenService screenService, Permissions permissions,
            Backend backend, Sharing sharing, Updates updates, Search search, Reporting reporting,
            CategoryStore categoryStore, MainServiceModule serviceModule,
            MainServiceExtension serviceExtension, Context context) {
        // These are plain assignments with no checks: a null argument is stored as it is and fails
        // only where a reader uses it.
        this.configHolder = configHolder;
        this.themeStore = themeStore;
        this.fonts = fonts;
        this.itemFlags = itemFlags;
        this.appIcons = appIcons;
        this.widgets = widgets;
        this.iconCache = iconCache;
        this.valueStateOps = valueStateOps;
        this.errorHandler = errorHandler;
        this.navigator = navigator;
        this.dialogManager = dialogManager;
        this.scope = scope;
        this.backup = backup;
        this.preferences = preferences;
        this.sync = sync;
        this.notifier = notifier;
        this.theming = theming;
        this.dialogHost = dialogHost;
        this.screenService = screenService;
        this.permissions = permissions;
        this.backend = backend;
        this.sharing = sharing;
        this.updates = updates;
        this.search = search;
        this.reporting = reporting;
        this.categoryStore = categoryStore;
        this.serviceModule = serviceModule;
        this.serviceExtension = serviceExtension;
        this.context = context;
    }
}
