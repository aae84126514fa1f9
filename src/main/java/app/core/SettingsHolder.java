package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the settings sheets work with: the services ViewActionDispatcher's factory 20 resolves and
 * hands to the constructor. Some callers read the same values under other names (prefs and store
 * for the shared preferences, state and key for the value-state ops, manager for the dialog manager).
 */
public final class SettingsHolder {
    public static final Companion Companion = new Companion();

    /** Cleared by the settings menu before it opens the settings screen. */
    public static boolean flag;

    public final SearchScreenPresenter searchScreenPresenter;
    public final AppScope scope;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    public final SharedPreferences store;
    public final DataSource dataSource;
    /** The context intents are queried with; set by whoever builds the holder with one. */
    public Context context;
    /** The shortcut loader, once one is handed over (ActionDispatcher5 label 10). */
    public ShortcutLoader settings;
    public final ValueStateOps valueStateOps;
    public final ValueStateOps state;
    public final ValueStateOps key;
    /** The widget binding the widget sheet launches work for; set by whoever holds one. */
    public BindingInfo binding;
    /** The screen tracker again, as the settings menu's steps name it. */
    public final Tracker tracker;
    public final Navigator navigator;
    public final DialogManager dialogManager;
    public final DialogManager manager;
    /** The entitlement node the enable/disable dialogs read; set by whoever holds one. */
    public NavigationNode target;
    public final DragHelper dragHelper;
    public final HapticFeedback hapticFeedback;
    public final SettingsPreferences preferences;
    public final Analytics analytics;
    public final ErrorReporter errorReporter;
    public final WallpaperSource wallpaperSource;
    public final AppDatabase database;
    public final FileSystem fileSystem;
    public final ImageLoader imageLoader;
    public final Rules rules;
    public final PrefsStore prefsStore;
    public final ActionEvent actionEvent;
    public final ErrorHandler errorHandler;
    public final Shortcuts shortcuts;
    /** The apps chosen for the notification summary, apart from the search screen's picks. */
    public final Object appSelection;
    /** The products on offer (the dialog manager). */
    public final DialogManager productCatalog;
    /** Where Pro is checked (an EntitlementChecker); set by whoever holds one. */
    public EntitlementSource entitlements;
    /** The screen the notification settings show; set by whoever holds one. */
    public NavigationNodeSource valueSource;

    public SettingsHolder(SearchScreenPresenter searchScreenPresenter, AppScope scope, SharedPreferences preferences,
            DataSource dataSource, ValueStateOps valueStateOps, Navigator navigator, DialogManager dialogManager,
            DragHelper dragHelper, HapticFeedback hapticFeedback, SettingsPreferences settingsPreferences,
            Analytics analytics, ErrorReporter errorReporter, WallpaperSource wallpaperSource, AppDatabase database,
            FileSystem fileSystem, ImageLoader imageLoader, Rules rules, PrefsStore prefsStore, ActionEvent actionEvent,
            ErrorHandler errorHandler, Shortcuts shortcuts) {
        this.searchScreenPresenter = searchScreenPresenter;
        this.scope = scope;
        this.sharedPreferences = preferences;
        this.prefs = preferences;
        this.store = preferences;
        this.dataSource = dataSource;
        this.valueStateOps = valueStateOps;
        this.state = valueStateOps;
        this.key = valueStateOps;
        this.tracker = (Tracker) valueStateOps;
        this.navigator = navigator;
        this.dialogManager = dialogManager;
        this.manager = dialogManager;
        this.productCatalog = dialogManager;
        this.dragHelper = dragHelper;
        this.hapticFeedback = hapticFeedback;
        this.preferences = settingsPreferences;
        this.analytics = analytics;
        this.errorReporter = errorReporter;
        this.wallpaperSource = wallpaperSource;
        this.database = database;
        this.fileSystem = fileSystem;
        this.imageLoader = imageLoader;
        this.rules = rules;
        this.prefsStore = prefsStore;
        this.actionEvent = actionEvent;
        this.errorHandler = errorHandler;
        this.shortcuts = shortcuts;
        this.appSelection = new AppSelectionHolder();
    }

    public static void setFlag(boolean value) {
        flag = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
