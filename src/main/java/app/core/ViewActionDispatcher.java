/*
 * Routes one two-argument invoke call to one of twenty-nine numbered branches or a default branch,
 * chosen by the selector fixed at construction. Click-handler branches take a dialog, panel or
 * scope plus the clicked View, then open a help page, the settings screen or the glance-styles
 * screen, and return the shared unit marker. Small adapter branches pass a View on to a wrapped
 * callback or unwrap a boxed value. Branches 16 to 18 are fold steps over context elements, and
 * branches 19 to 23 build service objects by resolving dependencies from a Container by class key.
 */
package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.ataglance.AtAGlanceStylesActivity;
import dralalio.launcher.categorization.CategoryStore;
import dralalio.launcher.settings.SettingsActivity;

/**
 * Two-argument action whose behaviour is picked by {@link #selector}: view click handlers,
 * context element folding and dependency factories.
 */
public final class ViewActionDispatcher implements SuspendBlock {
    /**
     * Picks the branch that invoke runs. Values 0 to 28 each have their own case, and any other
     * value, including negatives, falls into the default branch. It is final and set once, so one
     * instance always does the same thing.
     */
    public final int selector;

    /**
     * Stores the selector that every later invoke call switches on.
     */
    public ViewActionDispatcher(int selector) {
        this.selector = selector;
    }

    public ViewActionDispatcher(SettingsHolder delegate, int selector) {
        this.selector = selector;
    }

    /**
     * Both arguments are untyped, and each branch casts them to the types it expects. A selector
     * paired with the wrong kind of arguments therefore fails with a ClassCastException at the
     * first cast. Branches that run only for their side effect return UnitMarker.INSTANCE rather
     * than null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Starting from the first argument lets the fold step in case 16 hand the accumulator back
        // unchanged when the element does not match.
        Object result = first;
        int selector = this.selector;
        // count and found are scratch slots used only by the fold branches 16 and 17. Every other
        // branch ignores them.
        Integer count = null;
        Object found = null;
        UnitMarker unit = UnitMarker.INSTANCE;
        switch (selector) {
            case 0:
                {
                    // The holder is cast but not read. The result is just the value carried by the
                    // ValueBox in the second argument.
                    LazyValueHolder holder = (LazyValueHolder) first;
                    return ((ValueBox) second).value;
                }
            case 1:
                {
                    // Builds a two-slot array. Slot 0 holds a view made by ViewFactory from the
                    // pair's key, wrapped as an IntWrapper, together with ErrorLogger.callback and
                    // the holder. Slot 1 holds the pair's value. Both slots are passed to
                    // CollectionsFactory.create.
                    Object[] args = new Object[2];
                    LazyValueHolder holder = (LazyValueHolder) first;
                    PairHolder pair = (PairHolder) second;
                    int key = pair.key;
                    args[0] = ViewFactory.create(new IntWrapper(key), ErrorLogger.callback, holder);
                    args[1] = pair.value;
                    return CollectionsFactory.create(args);
                }
            case 2:
                {
                    LazyValueHolder holder = (LazyValueHolder) first;
                    // The int is returned boxed, because invoke's return type is Object.
                    return ((IntWrapper) second).value;
                }
            case 3:
                {
                    // Asks the presenter inside the ReloadHolder to reload its results. The first
                    // argument only has to cast to LazyValueHolder.
                    LazyValueHolder holder = (LazyValueHolder) first;
                    ((ReloadHolder) second).presenter.reloadResults();
                    return unit;
                }
            case 4:
                {
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    // Opens a fixed help-article link through CoroutineLauncher, using the
                    // dialog's owning activity. The clicked view is not used.
                    CoroutineLauncher.openUrl(dialog.owner,
                            "https://help.homescreen.example/article/173-integrated-calculator");
                    return unit;
                }
            case 5:
                {
                    // The view is ignored here. The callback runs with no argument, which is the
                    // difference from case 6.
                    View view = (View) first;
                    ((ViewCallback) second).run();
                    return unit;
                }
            case 6:
                {
                    View view = (View) first;
                    // Unlike case 5, the clicked view is passed to the callback, and its result
                    // becomes the return value.
                    return ((ViewCallback) second).apply(view);
                }
            case 7:
                {
                    View view = (View) first;
                    // With no filter set, the result is false. Otherwise the filter's result is
                    // unboxed as a Boolean. For example, a filter that returns true for this view
                    // makes the branch return true.
                    UnaryFunction filter = ((ViewFilterHolder) second).filter;
                    return filter != null
                            ? ((Boolean) filter.invoke(view)).booleanValue() : false;
                }
            case 8:
                {
                    // The purchase screen's panel (a PurchaseButtonAnimator) passes itself.
                    ActivityComponent component = (ActivityComponent) first;
                    View view = (View) second;
                    // Opens a fixed help link through the component's host activity rather than
                    // through a dialog owner.
                    CoroutineLauncher.openUrl(component.hostActivity,
                            "https://help.homescreen.example/article/144-server-not-reachable");
                    return unit;
                }
            case 9:
                {
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    // Same pattern as case 4, with a different fixed help link opened from the
                    // dialog owner.
                    CoroutineLauncher.openUrl(dialog.owner,
                            "https://help.homescreen.example/article/102-launcher-not-staying-as-default");
                    return unit;
                }
            case 10:
                {
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    // The flag is cleared before the launch, so the settings screen starts with it
                    // already false. The clicked view and a null third argument are passed to the
                    // launch helper.
                    SettingsHolder.setFlag(false);
                    SettingsActivity.Companion.launch(dialog.owner, view, null);
                    return unit;
                }
            case 11:
                {
                    SettingsScope scope = (SettingsScope) first;
                    View view = (View) second;
                    // Touches the companion object, then logs the menu-open event under
                    // EventCategory.Companion before the screen is started.
                    AtAGlanceStylesActivity.Companion.getClass();
                    EventTracker.log(EventCategory.Companion, "menu_open_at_a_glance_styles");
                    Context context = view.getContext();
                    Intent intent = new Intent(context, AtAGlanceStylesActivity.class);
                    // The source bounds tell the started activity the on-screen rectangle of the
                    // view that was tapped.
                    intent.setSourceBounds(ViewAnimationHelper.getSourceBounds(view));
                    int measuredWidth = view.getMeasuredWidth();
                    // With a measured width of 200 and height of 120, the branch that handles
                    // width at least height gives a start of x 40, y 0 and a 120 by 120 rectangle.
                    // With width 80 and height 200, it gives x 0, y 60 and an 80 by 80 rectangle.
                    // A view that has not been measured yet gives a zero-size rectangle at 0,0.
                    int measuredHeight = view.getMeasuredHeight();
                    // Scale up from a centered square of the view's shorter side
                    ActivityOptions options = measuredWidth >= measuredHeight
                            ? ActivityOptions.makeScaleUpAnimation(view, (measuredWidth - measuredHeight) / 2, 0,
                            measuredHeight, measuredHeight)
                            : ActivityOptions.makeScaleUpAnimation(view, 0, (measuredHeight - measuredWidth) / 2,
                            measuredWidth, measuredWidth);
                    // Any exception from startActivity, such as no matching activity, is caught
                    // and shown as a short toast with the generic error string, so the click never
                    // throws.
                    try {
                        context.startActivity(intent, ViewParents.toBundle(options));
                    } catch (Exception e) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, R.string.error_unknown, 0).show();
                    }
                    return unit;
                }
            case 12:
                {
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    BaseActivity owner = dialog.owner;
                    // Builds an ACTION_VIEW intent for a fixed help link and lets
                    // ViewParents.openIntent start it from the owner, passing the clicked view
                    // along.
                    Uri uri = Uri.parse("https://help.homescreen.example/article/194-fix-theme-wallpaper");
                    ViewParents.openIntent(new Intent("android.intent.action.VIEW", uri), owner, view);
                    return unit;
                }
            case 13:
                {
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    BaseActivity owner = dialog.owner;
                    // Runs the same steps, with the same link, as case 12.
                    Uri uri = Uri.parse("https://help.homescreen.example/article/194-fix-theme-wallpaper");
                    ViewParents.openIntent(new Intent("android.intent.action.VIEW", uri), owner, view);
                    return unit;
                }
            case 14:
                {
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    Context context = dialog.owner;
                    // The link comes from a string resource rather than a literal, so it can
                    // change without touching this code. In this branch the owner is used as a
                    // plain Context.
                    Uri uri = Uri.parse(context.getString(R.string.community_themes_link));
                    ViewParents.openIntent(new Intent("android.intent.action.VIEW", uri), context, view);
                    return unit;
                }
            case 15:
                {
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    BaseActivity owner = dialog.owner;
                    // Same steps as case 12, pointed at a different fixed help link.
                    Uri uri = Uri.parse("https://help.homescreen.example/article/193-theme-sharing");
                    ViewParents.openIntent(new Intent("android.intent.action.VIEW", uri), owner, view);
                    return unit;
                }
            case 16:
                {
                    // Counts frame elements, starting from 1 when no count is given yet
                    ContextElement element = (ContextElement) second;
                    if (element instanceof Frame) {
                        // Only an Integer accumulator is read as a count. Any other accumulator,
                        // such as null, leaves found null, and the count then defaults to 1.
                        if (first instanceof Integer) {
                            count = (Integer) first;
                            found = count;
                        }
                        int intValue;
                        if (found != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        // Worked values: an accumulator of 3 gives 4, and a non-Integer
                        // accumulator gives 2. An accumulator of exactly 0 returns the Frame
                        // element itself rather than a number.
                        result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                    }
                    return result;
                }
            case 17:
                {
                    // Keeps the first frame element found
                    Frame frame = (Frame) first;
                    ContextElement element = (ContextElement) second;
                    // A frame already held in the accumulator wins, so later Frame elements are
                    // ignored. When the accumulator is null, a Frame element becomes the result,
                    // and any other element keeps the result null.
                    if (frame != null) {
                        found = frame;
                    } else if (element instanceof Frame) {
                        found = (Frame) element;
                    }
                    return found;
                }
            case 18:
                {
                    ListBuilder builder = (ListBuilder) first;
                    ContextElement element = (ContextElement) second;
                    // Non-Frame elements leave the builder untouched. The builder is returned in
                    // every case, so it works as the fold accumulator.
                    if (element instanceof Frame) {
                        Frame frame = (Frame) element;
                        ElementContext context = builder.context;
                        Object value = frame.getValue();
                        Object[] values = builder.values;
                        int index = builder.index;
                        // The value and the frame go into the same slot. The slot is the old index
                        // captured in the local variable, and index is bumped between the two
                        // writes. Both arrays must have room for every Frame element folded in, or
                        // the write throws ArrayIndexOutOfBoundsException.
                        values[index] = value;
                        Frame[] elements = builder.elements;
                        builder.index = index + 1;
                        elements[index] = frame;
                    }
                    return builder;
                }
            case 19:
                {
                    Container container = (Container) first;
                    ArgsHolder args = (ArgsHolder) second;
                    Object defaults = AppServices.DEFAULT;
                    // Each dependency is looked up with ClassKeys.of on its class and two null
                    // arguments, and the result is cast to the expected type. The lookups run in
                    // the order written, and their results are passed to the AppServices
                    // constructor in that order.
                    Context context = (Context) container.get(ClassKeys.of(Context.class),
                            null, null);
                    AppScope scope = (AppScope) container.get(ClassKeys.of(AppScope.class),
                            null, null);
                    SharedPreferences preferences = (SharedPreferences) container.get(ClassKeys.of(SharedPreferences.class),
                            null, null);
                    ValueStateOps valueStateOps = (ValueStateOps) container.get(ClassKeys.of(ValueStateOps.class),
                            null, null);
                    AccessibilityNode accessibilityNode = (AccessibilityNode) container.get(ClassKeys.of(AccessibilityNode.class),
                            null, null);
                    StorageReader storageReader = (StorageReader) container.get(ClassKeys.of(StorageReader.class),
                            null, null);
                    TimerSource timerSource = (TimerSource) container.get(ClassKeys.of(TimerSource.class),
                            null, null);
                    ResourceCache resourceCache = (ResourceCache) container.get(ClassKeys.of(ResourceCache.class),
                            null, null);
                    Wallet wallet = (Wallet) container.get(ClassKeys.of(Wallet.class),
                            null, null);
                    DialogHost dialogHost = (DialogHost) container.get(ClassKeys.of(DialogHost.class),
                            null, null);
                    MigrationList migrationList = (MigrationList) container.get(ClassKeys.of(MigrationList.class),
                            null, null);
                    // This slot does not get a resolved instance. Instead it gets a LazyBitmap
                    // wrapped around a ProviderFunction on the same container with selector 18.
                    ProviderFunction provider = new ProviderFunction(container, 18);
                    LazyBitmap lazyValue = new LazyBitmap(provider);
                    ErrorHandler errorHandler = (ErrorHandler) container.get(ClassKeys.of(ErrorHandler.class),
                            null, null);
                    StringResources stringResources = (StringResources) container.get(ClassKeys.of(StringResources.class),
                            null, null);
                    Scheduler scheduler = (Scheduler) container.get(ClassKeys.of(Scheduler.class),
                            null, null);
                    ActionHandlers actionHandlers = (ActionHandlers) container.get(ClassKeys.of(ActionHandlers.class),
                            null, null);
                    ThemeHolder themeHolder = (ThemeHolder) container.get(ClassKeys.of(ThemeHolder.class),
                            null, null);
                    DialogManager dialogManager = (DialogManager) container.get(ClassKeys.of(DialogManager.class),
                            null, null);
                    FeatureFlags featureFlags = (FeatureFlags) container.get(ClassKeys.of(FeatureFlags.class),
                            null, null);
                    // The final constructor argument is a second LazyBitmap whose ProviderFunction
                    // uses selector 19.
                    ProviderFunction secondProvider = new ProviderFunction(container, 19);
                    LazyBitmap secondLazyValue = new LazyBitmap(secondProvider);
                    // The argument order must match the AppServices constructor's parameter order.
                    // Several slots share types such as LazyBitmap, so a swap there would still
                    // compile.
                    return new AppServices(context, scope, preferences, valueStateOps, accessibilityNode,
                            storageReader, timerSource, resourceCache, wallet, dialogHost, migrationList,
                            lazyValue, errorHandler, stringResources, scheduler, actionHandlers, themeHolder,
                            dialogManager, featureFlags, secondLazyValue);
                }
            case 20:
                {
                    Container container = (Container) first;
                    ArgsHolder args = (ArgsHolder) second;
                    Object companion = SettingsHolder.Companion;
                    // Resolves each collaborator from the container by class key with null extra
                    // arguments. The resolved objects are passed to the SettingsHolder constructor
                    // in the order listed there.
                    SearchScreenPresenter searchScreenPresenter = (SearchScreenPresenter) container.get(ClassKeys.of(SearchScreenPresenter.class),
                            null, null);
                    AppScope scope = (AppScope) container.get(ClassKeys.of(AppScope.class),
                            null, null);
                    SharedPreferences preferences = (SharedPreferences) container.get(ClassKeys.of(SharedPreferences.class),
                            null, null);
                    DataSource dataSource = (DataSource) container.get(ClassKeys.of(DataSource.class),
                            null, null);
                    ValueStateOps valueStateOps = (ValueStateOps) container.get(ClassKeys.of(ValueStateOps.class),
                            null, null);
                    Navigator navigator = (Navigator) container.get(ClassKeys.of(Navigator.class),
                            null, null);
                    DialogManager dialogManager = (DialogManager) container.get(ClassKeys.of(DialogManager.class),
                            null, null);
                    DragHelper dragHelper = (DragHelper) container.get(ClassKeys.of(DragHelper.class),
                            null, null);
                    HapticFeedback hapticFeedback = (HapticFeedback) container.get(ClassKeys.of(HapticFeedback.class),
                            null, null);
                    SettingsPreferences settingsPreferences = (SettingsPreferences) container.get(ClassKeys.of(SettingsPreferences.class),
                            null, null);
                    Analytics analytics = (Analytics) container.get(ClassKeys.of(Analytics.class),
                            null, null);
                    ErrorReporter errorReporter = (ErrorReporter) container.get(ClassKeys.of(ErrorReporter.class),
                            null, null);
                    WallpaperSource wallpaperSource = (WallpaperSource) container.get(ClassKeys.of(WallpaperSource.class),
                            null, null);
                    AppDatabase database = (AppDatabase) container.get(ClassKeys.of(AppDatabase.class),
                            null, null);
                    NotificationHelper notificationHelper = (NotificationHelper) container.get(ClassKeys.of(NotificationHelper.class),
                            null, null);
                    FileSystem fileSystem = (FileSystem) container.get(ClassKeys.of(FileSystem.class),
                            null, null);
                    ImageLoader imageLoader = (ImageLoader) container.get(ClassKeys.of(ImageLoader.class),
                            null, null);
                    Rules rules = (Rules) container.get(ClassKeys.of(Rules.class),
                            null, null);
                    PrefsStore prefsStore = (PrefsStore) container.get(ClassKeys.of(PrefsStore.class),
                            null, null);
                    ActionEvent actionEvent = (ActionEvent) container.get(ClassKeys.of(ActionEvent.class),
                            null, null);
                    ErrorHandler errorHandler = (ErrorHandler) container.get(ClassKeys.of(ErrorHandler.class),
                            null, null);
                    Shortcuts shortcuts = (Shortcuts) container.get(ClassKeys.of(Shortcuts.class),
                            null, null);
                    // The constructor arguments are positional, so a new dependency must be
                    // resolved above and inserted at the matching position here.
                    return new SettingsHolder(searchScreenPresenter, scope, preferences, dataSource, valueStateOps,
                            navigator, dialogManager, dragHelper, hapticFeedback, settingsPreferences, analytics,
                            errorReporter, wallpaperSource, database, fileSystem, imageLoader, rules, prefsStore,
                            actionEvent, errorHandler, shortcuts);
                }
            case 21:
                {
                    Container container = (Container) first;
                    ArgsHolder args = (ArgsHolder) second;
                    // Resolves every collaborator of MainServices from the container, one lookup
                    // per class key, including the Android Context last.
                    ConfigHolder configHolder = (ConfigHolder) container.get(ClassKeys.of(ConfigHolder.class),
                            null, null);
                    ThemeStore themeStore = (ThemeStore) container.get(ClassKeys.of(ThemeStore.class),
                            null, null);
                    Fonts fonts = (Fonts) container.get(ClassKeys.of(Fonts.class),
                            null, null);
                    ItemFlags itemFlags = (ItemFlags) container.get(ClassKeys.of(ItemFlags.class),
                            null, null);
                    AppIcons appIcons = (AppIcons) container.get(ClassKeys.of(AppIcons.class),
                            null, null);
                    Widgets widgets = (Widgets) container.get(ClassKeys.of(Widgets.class),
                            null, null);
                    IconCache iconCache = (IconCache) container.get(ClassKeys.of(IconCache.class),
                            null, null);
                    ValueStateOps valueStateOps = (ValueStateOps) container.get(ClassKeys.of(ValueStateOps.class),
                            null, null);
                    ErrorHandler errorHandler = (ErrorHandler) container.get(ClassKeys.of(ErrorHandler.class),
                            null, null);
                    Navigator navigator = (Navigator) container.get(ClassKeys.of(Navigator.class),
                            null, null);
                    DialogManager dialogManager = (DialogManager) container.get(ClassKeys.of(DialogManager.class),
                            null, null);
                    AppScope scope = (AppScope) container.get(ClassKeys.of(AppScope.class),
                            null, null);
                    Backup backup = (Backup) container.get(ClassKeys.of(Backup.class),
                            null, null);
                    SharedPreferences preferences = (SharedPreferences) container.get(ClassKeys.of(SharedPreferences.class),
                            null, null);
                    Sync sync = (Sync) container.get(ClassKeys.of(Sync.class),
                            null, null);
                    Notifier notifier = (Notifier) container.get(ClassKeys.of(Notifier.class),
                            null, null);
                    Theming theming = (Theming) container.get(ClassKeys.of(Theming.class),
                            null, null);
                    DialogHost dialogHost = (DialogHost) container.get(ClassKeys.of(DialogHost.class),
                            null, null);
                    SharedScreenService screenService = (SharedScreenService) container.get(ClassKeys.of(SharedScreenService.class),
                            null, null);
                    Permissions permissions = (Permissions) container.get(ClassKeys.of(Permissions.class),
                            null, null);
                    Backend backend = (Backend) container.get(ClassKeys.of(Backend.class),
                            null, null);
                    Sharing sharing = (Sharing) container.get(ClassKeys.of(Sharing.class),
                            null, null);
                    Updates updates = (Updates) container.get(ClassKeys.of(Updates.class),
                            null, null);
                    Search search = (Search) container.get(ClassKeys.of(Search.class),
                            null, null);
                    Reporting reporting = (Reporting) container.get(ClassKeys.of(Reporting.class),
                            null, null);
                    CategoryStore categoryStore = (CategoryStore) container.get(ClassKeys.of(CategoryStore.class),
                            null, null);
                    MainServiceModule serviceModule = (MainServiceModule) container.get(ClassKeys.of(MainServiceModule.class),
                            null, null);
                    MainServiceExtension serviceExtension = (MainServiceExtension) container.get(ClassKeys.of(MainServiceExtension.class),
                            null, null);
                    Context context = (Context) container.get(ClassKeys.of(Context.class),
                            null, null);
                    // The constructor takes these values in this exact order. Changing the order
                    // here or in the constructor must be done in both places.
                    return new MainServices(configHolder, themeStore, fonts, itemFlags, appIcons, widgets, iconCache,
                            valueStateOps, errorHandler, navigator, dialogManager, scope, backup, preferences, sync,
                            notifier, theming, dialogHost, screenService, permissions, backend, sharing, updates,
                            search, reporting, categoryStore, serviceModule, serviceExtension, context);
                }
            case 22:
                {
                    Container container = (Container) first;
                    ArgsHolder args = (ArgsHolder) second;
                    // The first constructor argument is a LazyBitmap around a ProviderFunction
                    // with selector 20. It is built before any lookup, and the remaining
                    // collaborators are then resolved from the container.
                    ProviderFunction provider = new ProviderFunction(container, 20);
                    LazyBitmap lazyValue = new LazyBitmap(provider);
                    ConfigHolder configHolder = (ConfigHolder) container.get(ClassKeys.of(ConfigHolder.class),
                            null, null);
                    ThemeStore themeStore = (ThemeStore) container.get(ClassKeys.of(ThemeStore.class),
                            null, null);
                    ItemFlags itemFlags = (ItemFlags) container.get(ClassKeys.of(ItemFlags.class),
                            null, null);
                    AppLogger logger = (AppLogger) container.get(ClassKeys.of(AppLogger.class),
                            null, null);
                    AppIcons appIcons = (AppIcons) container.get(ClassKeys.of(AppIcons.class),
                            null, null);
                    IconDatabase iconDatabase = (IconDatabase) container.get(ClassKeys.of(IconDatabase.class),
                            null, null);
                    ValueStateOps valueStateOps = (ValueStateOps) container.get(ClassKeys.of(ValueStateOps.class),
                            null, null);
                    Navigator navigator = (Navigator) container.get(ClassKeys.of(Navigator.class),
                            null, null);
                    DialogManager dialogManager = (DialogManager) container.get(ClassKeys.of(DialogManager.class),
                            null, null);
                    Onboarding onboarding = (Onboarding) container.get(ClassKeys.of(Onboarding.class),
                            null, null);
                    AppScope scope = (AppScope) container.get(ClassKeys.of(AppScope.class),
                            null, null);
                    DialogHost dialogHost = (DialogHost) container.get(ClassKeys.of(DialogHost.class),
                            null, null);
                    SharedScreenService screenService = (SharedScreenService) container.get(ClassKeys.of(SharedScreenService.class),
                            null, null);
                    // The argument order follows the LauncherScreen constructor.
                    return new LauncherScreen(lazyValue, configHolder, themeStore, itemFlags, logger, appIcons,
                            iconDatabase, valueStateOps, navigator, dialogManager, onboarding, scope, dialogHost,
                            screenService);
                }
            case 23:
                {
                    Container container = (Container) first;
                    ArgsHolder args = (ArgsHolder) second;
                    // Resolves the ImageLoader's collaborators from the container in order.
                    Context context = (Context) container.get(ClassKeys.of(Context.class),
                            null, null);
                    DataSource dataSource = (DataSource) container.get(ClassKeys.of(DataSource.class),
                            null, null);
                    Navigator navigator = (Navigator) container.get(ClassKeys.of(Navigator.class),
                            null, null);
                    Listener listener = (Listener) container.get(ClassKeys.of(Listener.class),
                            null, null);
                    Delegate delegate = (Delegate) container.get(ClassKeys.of(Delegate.class),
                            null, null);
                    ValueStateOps valueStateOps = (ValueStateOps) container.get(ClassKeys.of(ValueStateOps.class),
                            null, null);
                    DialogManager dialogManager = (DialogManager) container.get(ClassKeys.of(DialogManager.class),
                            null, null);
                    // The eighth constructor slot is filled by a LazyBitmap around a
                    // ProviderFunction with selector 17, not by a looked-up instance.
                    ProviderFunction provider = new ProviderFunction(container, 17);
                    LazyBitmap lazyValue = new LazyBitmap(provider);
                    DialogHost dialogHost = (DialogHost) container.get(ClassKeys.of(DialogHost.class),
                            null, null);
                    KeyframeParams keyframeParams = (KeyframeParams) container.get(ClassKeys.of(KeyframeParams.class),
                            null, null);
                    Reporting reporting = (Reporting) container.get(ClassKeys.of(Reporting.class),
                            null, null);
                    // The arguments are positional and must follow the ImageLoader constructor's
                    // parameter order.
                    return new ImageLoader(context, dataSource, navigator, listener, delegate, valueStateOps,
                            dialogManager, lazyValue, dialogHost, keyframeParams, reporting);
                }
            case 24:
                {
                    // Descending order by priority
                    Ranked ranked = (Ranked) first;
                    // Works as a comparator: the result is positive when second has the higher
                    // priority. For example, priorities of 2 for first and 5 for second give 3,
                    // which puts first after second, so higher priorities sort first.
                    return ((Ranked) second).priority - ranked.priority;
                }
            case 25:
                {
                    View view = (View) first;
                    ((ActionWrapper) second).action.invoke(view);
                    return unit;
                }
            case 26:
                {
                    View view = (View) first;
                    ((SuspendFunctionWrapper) second).action.invoke(view);
                    return unit;
                }
            case 27:
                {
                    View view = (View) first;
                    ((ActionHolder) second).action.run();
                    return unit;
                }
            case 28:
                {
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    BaseActivity owner = dialog.owner;
                    Uri uri = Uri.parse("https://help.homescreen.example/article/178-digital-wellbeing-results");
                    // Unlike cases 12 to 15, null is passed in place of the clicked view when
                    // opening the help link.
                    ViewParents.openIntent(new Intent("android.intent.action.VIEW", uri), owner, null);
                    return unit;
                }
            default:
                {
                    // Reached for any selector outside 0 to 28. It opens a fixed help link from
                    // the dialog owner, with a null view argument as in case 28.
                    BaseDialog dialog = (BaseDialog) first;
                    View view = (View) second;
                    BaseActivity owner = dialog.owner;
                    Uri uri = Uri.parse("https://help.homescreen.example/article/177-digital-wellbeing-initiative-what-changes");
                    ViewParents.openIntent(new Intent("android.intent.action.VIEW", uri), owner, null);
                    return unit;
                }
        }
    }
}
