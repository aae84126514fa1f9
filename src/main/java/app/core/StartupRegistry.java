package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.File;

import dralalio.launcher.categorization.CategoryHolder;
import dralalio.launcher.categorization.CategoryStore;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontSettings;
import dralalio.launcher.text.TextStyleHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The singles that AppInitializer resolves one after another at start and that no other module
 * files (TaskDispatcher2 is ServiceRegistry's). The program's start passes INSTANCE to
 * Koin.start together with the other modules.
 */
public abstract class StartupRegistry {
    /** The qualifier of the table of onboarding step handlers that the step holders share. */
    public static final Qualifier STEP_HANDLERS = new Qualifier("onboarding_step_handlers");
    public static final Registry INSTANCE;

    static {
        Registry registry = new Registry();
        registerAll(registry);
        registerHome(registry);
        registerNeeds(registry);
        INSTANCE = registry;
    }

    public static void registerAll(Registry builder) {
        single(builder, ClockModule.class, (scope, parameters) -> new ClockModule());
        single(builder, ThemeModule.class, (scope, parameters) -> new ThemeModule());
        single(builder, NetworkModule.class, (scope, parameters) -> new NetworkModule());
        single(builder, ImageModule.class, (scope, parameters) -> new ImageModule());
        single(builder, CacheModule.class, (scope, parameters) -> new CacheModule());
        single(builder, BillingModule.class, (scope, parameters) -> new BillingModule());
        single(builder, AnalyticsModule.class, (scope, parameters) -> new AnalyticsModule());
        single(builder, SearchModule.class, (scope, parameters) -> new SearchModule());
        single(builder, HistoryModule.class, (scope, parameters) -> new HistoryModule());
        single(builder, SettingsModule.class, (scope, parameters) -> new SettingsModule());
        single(builder, WidgetModule.class, (scope, parameters) -> new WidgetModule());
        single(builder, ReminderModule.class, (scope, parameters) -> new ReminderModule());
        single(builder, PaywallModule.class, (scope, parameters) -> new PaywallModule());
        single(builder, OnboardingModule.class, (scope, parameters) -> new OnboardingModule());
        single(builder, FeatureModule.class, (scope, parameters) -> new FeatureModule());
        single(builder, ExperimentModule.class, (scope, parameters) -> new ExperimentModule());
        single(builder, MigrationModule.class, (scope, parameters) -> new MigrationModule());
        single(builder, PrefsModule.class, (scope, parameters) -> new PrefsModule());
        single(builder, SyncModule.class, (scope, parameters) -> new SyncModule());
        single(builder, DebugModule.class, (scope, parameters) -> new DebugModule());
        single(builder, ScreenModule.class, (scope, parameters) -> new ScreenModule());
        single(builder, PresenterModule.class, (scope, parameters) -> new PresenterModule());
        single(builder, NamedScopes.class, (scope, parameters) -> new NamedScopes());
        single(builder, ClientModule.class, (scope, parameters) -> new ClientModule());
        single(builder, LifecycleModule.class, (scope, parameters) -> new LifecycleModule());
        single(builder, ChannelModule.class, (scope, parameters) -> new ChannelModule());
        single(builder, DispatcherHolder.class, (scope, parameters) -> DispatcherHolder.INSTANCE);
        // What RemoteConfigFetcher is built from; the remote config is served by the backend at the BACKEND_URL setting.
        for (Class type : new Class[]{UserSource.class, LoggerType.class, HeaderStyle.class, AppContext.class, AnalyticsConsentPolicy.class,
                Reporting.class, Delegate.class}) {
            single(builder, type, (scope, parameters) -> scope.create(type));
        }
        single(builder, BuildConfigProvider.class, (scope, parameters) -> {
            String backend = ((SharedPreferences) get(scope, SharedPreferences.class)).getString(AccountManager.KEY_BACKEND_URL, null);
            return new BuildConfigProvider(new Executor2(), backend != null ? backend + "/remote-config" : null);
        });
        // The signed-in account and its purchase state (AccessDeniedActivity's view model): none signed in, unpaid.
        // A denied account that arrives opens the access-denied screen.
        single(builder, dralalio.launcher.niagarald.SessionStore.class, (scope, parameters) -> {
            dralalio.launcher.niagarald.SessionStore session = new dralalio.launcher.niagarald.SessionStore();
            session.accessListeners.register(new AccessDeniedOpener((Context) get(scope, Context.class)));
            return session;
        });
        // The sign-in service is not rebuilt: loading the account hands on the session's account, and a sign-in
        // with an address gives the session an active account (no Pro).
        single(builder, AccountLoader.class, (scope, parameters) -> new SessionAccountLoader((dralalio.launcher.niagarald.SessionStore) get(scope, dralalio.launcher.niagarald.SessionStore.class)));
        single(builder, RemoteConfigFetcher.class, (scope, parameters) -> scope.create(RemoteConfigFetcher.class));
        single(builder, PaywallController.class, (scope, parameters) -> {
            PaywallController controller = (PaywallController) scope.create(PaywallController.class);
            controller.purchaseService = (PurchaseService) get(scope, PurchaseService.class);
            controller.billing = new PurchaseBillingManager((dralalio.launcher.niagarald.SessionStore) get(scope, dralalio.launcher.niagarald.SessionStore.class));
            return controller;
        });
        // The paywall's free trial is asked of the backend at the BACKEND_URL setting.
        single(builder, PurchaseService.class, (scope, parameters) -> new BackendTrialService((Context) get(scope, Context.class),
                new BackendClient(new LauncherPreferences((Context) get(scope, Context.class)).getSharedPreferences())));
        single(builder, SearchScreenPresenter.class, (scope, parameters) -> scope.create(SearchScreenPresenter.class));
        single(builder, EmptyContract.class, (scope, parameters) -> new PurchaseErrorLogger());
        // What TaskDispatcher2 (ServiceRegistry's WorkerSlot 2) is built from, where no module files it.
        single(builder, TaskGuardFactory.class, (scope, parameters) -> new TaskGuardFactory());
        single(builder, DispatchHost.class, (scope, parameters) -> new DefaultDispatchHost());
        // What TaskDispatcher2's modes run with; TaskStore's nine settings go to TaskGroups, which read none.
        single(builder, UsageSource.class, (scope, parameters) -> new UsageSource() { });
        single(builder, TaskStore.class, (scope, parameters) -> new TaskStore(null, null, null, null, null, null, null, null, null));
        single(builder, DispatchSettings.class, (scope, parameters) -> new DispatchSettings((CoroutineScope3) get(scope, CoroutineScope3.class),
                get(scope, ItemHolder.class), (Database) get(scope, Database.class), (UsageSource) get(scope, UsageSource.class)));
        single(builder, SinkConfig.class, (scope, parameters) -> new SinkConfig((CoroutineScope3) get(scope, CoroutineScope3.class),
                get(scope, ItemHolder.class), (Database) get(scope, Database.class)));
        // What the start's observers and onboarding steps are built from.
        single(builder, FlowDispatcher.class, (scope, parameters) -> new FlowDispatcher(stepHandlers(scope)));
        single(builder, LauncherContext.class, (scope, parameters) -> get(scope, Context.class));
        single(builder, dralalio.launcher.theming.ThemeManager.class, (scope, parameters) -> new dralalio.launcher.theming.ThemeManager((Context) get(scope, Context.class)));
        // The theme records that the theme editor reads.
        single(builder, ThemeRepositoryImpl.class, (scope, parameters) -> new ThemeRepositoryImpl(), ThemeRepository.class);
        single(builder, ScopeOwner.class, (scope, parameters) -> CoroutineScope3.of((CoroutineScope) get(scope, CoroutineScope3.class)));
        single(builder, FavoritesView.class, (scope, parameters) -> new TopPaddingState(),
                PaddingCallback.class);
        single(builder, ColorChangeListener.class, (scope, parameters) -> get(scope, dralalio.launcher.theming.ThemeManager.class));
        // The classes below serve many callers under one name; the registry builds each through
        // the constructor that takes injected dependencies (the one that sets kind 0).
        single(builder, TaggedHolder.class, (scope, parameters) -> new TaggedHolder(
                (LauncherContext) get(scope, LauncherContext.class), (ColorChangeListener) get(scope, ColorChangeListener.class),
                (CoroutineScope3) get(scope, CoroutineScope3.class), (SharedPreferences) get(scope, SharedPreferences.class)));
        single(builder, PackNameReader.class, (scope, parameters) -> new PackNameReader(
                (FavoritesView) get(scope, FavoritesView.class), (PaddingCallback) get(scope, PaddingCallback.class),
                (ScopeOwner) get(scope, ScopeOwner.class), (SharedPreferences) get(scope, SharedPreferences.class)));
        // One request builder takes the credential tracks of TaggedDelegate and MediaSourceProvider.
        single(builder, RequestBuilder.class, (scope, parameters) -> new DefaultRequestBuilder(),
                ManagerHandle.class);
        single(builder, ProviderSet.class, (scope, parameters) -> new ProviderSet() { });
        // What a tapped row of the home list launches with; built-in actions run on the main thread.
        single(builder, ActionEvent.class, (scope, parameters) -> new HomeActionContext(CoroutineScope3.of(CoroutineScopeKt.MainScope()),
                (Context) get(scope, Context.class), kotlin.LazyKt.lazy(() -> get(scope, SearchScreenPresenter.class)),
                kotlin.LazyKt.lazy(() -> get(scope, ResultsLoader.class)), get(scope, DialogManager.class)));
        single(builder, DialogManager.class, (scope, parameters) -> new DefaultDialogManager((Context) get(scope, Context.class)));
        single(builder, TaggedDelegate.class, (scope, parameters) -> new TaggedDelegate(
                (ManagerHandle) get(scope, ManagerHandle.class), (ProviderSet) get(scope, ProviderSet.class)));
        single(builder, MediaSourceProvider.class, (scope, parameters) -> new MediaSourceProvider(
                (RequestBuilder) get(scope, RequestBuilder.class), (SearchScreenPresenter) get(scope, SearchScreenPresenter.class),
                (ScreenBundle) get(scope, ScreenBundle.class), (DataSource) get(scope, DataSource.class),
                (FactoryHolder) get(scope, FactoryHolder.class)));
        // The process-wide scope of background work, and what AppInitializer resolves besides
        // the modules above.
        single(builder, CoroutineScope.class, (scope, parameters) -> CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault())));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.of(Map.class), STEP_HANDLERS,
                (Function2<Scope, Object, Object>) (scope, parameters) -> new ConcurrentHashMap(), 1)));
        single(builder, StatisticsHolder.class, (scope, parameters) -> new StatisticsHolder(stepHandlers(scope),
                (ScreenTimeTracker) get(scope, UsageTracker.class)));
        single(builder, VotingHolder.class, (scope, parameters) -> new VotingHolder(stepHandlers(scope)));
        single(builder, ResultsHolder.class, (scope, parameters) -> new ResultsHolder(stepHandlers(scope)));
        single(builder, MigrationHolder.class, (scope, parameters) -> new MigrationHolder(stepHandlers(scope)));
        single(builder, OnboardingHolder.class, (scope, parameters) -> new OnboardingHolder(stepHandlers(scope)));
        single(builder, ChooseFeaturesHolder.class, (scope, parameters) -> new ChooseFeaturesHolder(stepHandlers(scope)));
        single(builder, ReminderHolder.class, (scope, parameters) -> new ReminderHolder(stepHandlers(scope)));
        single(builder, SurveyHolder.class, (scope, parameters) -> new SurveyHolder(stepHandlers(scope)));
        single(builder, TermsHolder.class, (scope, parameters) -> new TermsHolder(stepHandlers(scope)));
        single(builder, CategoryStore.class, (scope, parameters) -> new CategoryStore((CoroutineScope) get(scope, CoroutineScope.class)),
                CategoryHolder.class);
        single(builder, MaintenanceHolder.class, (scope, parameters) -> new MaintenanceHolder((Context) get(scope, Context.class)));
        single(builder, ToggleConfig.class, (scope, parameters) -> new ToggleConfig());
        single(builder, DefaultEventLogger.class, (scope, parameters) -> new DefaultEventLogger());
        single(builder, SessionHandle.class, (scope, parameters) -> new DefaultSessionHandle(),
                DefaultSessionHandle.class);
        // The search screen lists the items of the repository (its holder) that match the query the
        // search box types into the presenter's list state (stateFlow), after the home tiles' host's
        // at-a-glance tile (its clock) and the tiles of the step table's handlers (flowDispatcher).
        single(builder, ScreenContextHolder.class, (scope, parameters) -> new ScreenContextHolder(null, null, null, null,
                null, null, get(scope, FlowDispatcher.class), null, null, get(scope, TileHost.class), null,
                ((SearchScreenPresenter) get(scope, SearchScreenPresenter.class)).listState.flow,
                get(scope, NotificationAccessState.class), null, null, null,
                get(scope, ItemRepository.class), get(scope, NotificationFeed.class)));
    }

    /**
     * What the home screen's presenter (SearchScreenPresenter) and its list controller
     * (HomeRecyclerController) are built from, where no other module files it.
     */
    public static void registerHome(Registry builder) {
        single(builder, HostContext.class, (scope, parameters) -> new HostContext(null, null, null, null, null));
        single(builder, HomeState.class, (scope, parameters) -> new HomeState(null, null, null, null, null, null, null, null, null));
        single(builder, SearchQueryState.class, (scope, parameters) -> new SearchQueryState(StateFlowKt.MutableStateFlow("")));
        single(builder, OnboardingController.class, (scope, parameters) -> new OnboardingController());
        single(builder, ScreenTracker.class, (scope, parameters) -> new ScreenTracker((Context) get(scope, Context.class)),
                AppStateHolder.class, ValueStateOps.class, DialogHost.class);
        single(builder, HideAppsState.class, (scope, parameters) -> new HideAppsState((AppSelectionHolder) get(scope, AppSelectionHolder.class),
                (AppStateHolder) get(scope, AppStateHolder.class), (OnboardingController) get(scope, OnboardingController.class),
                (ItemRepository) get(scope, ItemRepository.class), new QueryRequest(false, "", null)));
        // No member of these is called yet; the registry hands out one plain instance of each.
        // The home tiles' host: the clock's texts and the chosen at-a-glance style.
        single(builder, TileHost.class, (scope, parameters) -> new HomeTileHost((SharedPreferences) get(scope, SharedPreferences.class),
                (ClockFormatter) get(scope, ClockFormatter.class), (WidgetBinder) get(scope, WidgetBinder.class)));
        // The agenda: today's events, which the launcher action and the at-a-glance date show.
        single(builder, ResultsLoader.class, (scope, parameters) -> new CalendarAgenda(scope));
        // The placed widgets' binder; no module files the backup's store calls, its callback or configurator.
        single(builder, WidgetBinder.class, (scope, parameters) -> new WidgetBinder(new WidgetDependencies(null, null, null, null, null, null, null),
                (Context) get(scope, Context.class), new ProfileSource((Context) get(scope, Context.class), new ProfileUserResolver((Context) get(scope, Context.class)), 0),
                (IconCache) get(scope, IconCache.class), (CoroutineScope) get(scope, CoroutineScope.class), (ItemHolder) get(scope, ItemHolder.class),
                new WidgetCallback() { }, new WidgetConfigurator() { }));
        single(builder, ListUpdater.class, (scope, parameters) -> new ListUpdater() { });
        single(builder, HomeEnvironment.class, (scope, parameters) -> new HomeEnvironment() { });
        // The presenter's styles, screen bundle and media sources keep these and read none yet.
        single(builder, FooterStyle.class, (scope, parameters) -> new FooterStyle());
        single(builder, MigrationList.class, (scope, parameters) -> new MigrationList());
        single(builder, DividerStyle.class, (scope, parameters) -> new DividerStyle());
        single(builder, ComponentRef.class, (scope, parameters) -> new ComponentRef((AppStateHolder) get(scope, AppStateHolder.class)));
        single(builder, CategoryProvider.class, (scope, parameters) -> (CategoryProvider) () -> "");
        single(builder, DescriptionProvider.class, (scope, parameters) -> new DescriptionProvider() { });
        single(builder, OptionsProvider.class, (scope, parameters) -> new OptionsProvider() { });
        single(builder, FactoryHolder.class, (scope, parameters) -> new FactoryHolder() { });
        // The icon loader's item data (nothing loads an item's data yet) and the screen showing,
        // asked of the presenter when needed.
        single(builder, DataSource.class, (scope, parameters) -> new DataSource() {
            @Override
            public Object resolve(BaseItem item, Continuation<? super Object> continuation) {
                return null;
            }
        });
        single(builder, Navigator.class, (scope, parameters) -> (Navigator) () ->
                ((SearchScreenPresenter) get(scope, SearchScreenPresenter.class)).mode() == LauncherState.SEARCH ? Screen.SEARCH : Screen.HOME);
        // What the paywall controller is built from: a purchase that waits for the internet
        // shows the purchase screen.
        single(builder, PaywallConfig.class, (scope, parameters) -> new PaywallConfig() { });
        single(builder, PaywallPreferences.class, (scope, parameters) -> get(scope, EntitlementChecker.class));
        single(builder, Entitlements.class, (scope, parameters) -> new Entitlements() { });
        single(builder, ScreenshotCallbacks.class, (scope, parameters) -> new ScreenshotCallbacks() { });
        single(builder, HomeRouter.class, (scope, parameters) -> new HomeResumeRouter());
        single(builder, SealedMarker.class, (scope, parameters) -> (SealedMarker) () -> {
            Context context = (Context) get(scope, Context.class);
            context.startActivity(new Intent(context, PurchaseProActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        single(builder, ScrollModel.class, (scope, parameters) -> new ScrollSource());
        single(builder, IconCacheImpl.class, (scope, parameters) -> new IconCacheImpl());
        // The home list's app icons: the active icon pack, the model that applies the stored one,
        // and the generated styles' loader, which draws into the registry's icon renderer.
        single(builder, IconPackProvider.class, (scope, parameters) -> new IconPackProvider((Context) get(scope, Context.class)));
        single(builder, IconPackModel.class, (scope, parameters) -> new IconPackModel((Context) get(scope, Context.class),
                (SharedPreferences) get(scope, SharedPreferences.class), (IconPackProvider) get(scope, IconPackProvider.class),
                (IconSizePreferences) get(scope, IconSizePreferences.class), (AnyconsIconLoader) get(scope, AnyconsIconLoader.class),
                (SearchScreenPresenter) get(scope, SearchScreenPresenter.class)));
        single(builder, AnyconsIconLoader.class, (scope, parameters) -> new AnyconsIconLoader((ValueStateOps) get(scope, ValueStateOps.class),
                (ColorSource) get(scope, ColorSource.class), (ItemHolder) get(scope, ItemHolder.class), (DataSource) get(scope, DataSource.class),
                (DialogManager) get(scope, DialogManager.class), (EntitlementChecker) get(scope, EntitlementChecker.class),
                new DefaultItemFlags(new ThemedIconFactory((Context) get(scope, Context.class)), (BitmapIconLoader) get(scope, BitmapIconLoader.class)),
                (IconSizeSettings) get(scope, IconSizeSettings.class), (IconCache) get(scope, IconCache.class), (IconDatabase) get(scope, IconDatabase.class)));
        // The text style in the chosen font's typeface; it is also handed out as a FileSystem.
        single(builder, TextStyleSource.class, (scope, parameters) -> new TextStyleHolder(new TypefaceConfig(new TypefaceConfig.Face(
                ((FontSettings) get(scope, FontSettings.class)).typeface((Context) get(scope, Context.class), (FontStorage) get(scope, FontStorage.class)))), 16f, 1f),
                FileSystem.class);
        single(builder, FontSettings.class, (scope, parameters) -> new FontSettings((SharedPreferences) get(scope, SharedPreferences.class),
                new RemoteFontStore(new File(((Context) get(scope, Context.class)).getFilesDir(), "remote_fonts"), (SharedPreferences) get(scope, SharedPreferences.class))));
        single(builder, TouchConfigSource.class, (scope, parameters) -> new TouchConfigSource(new TouchConfig(true),
                () -> ((SearchScreenPresenter) get(scope, SearchScreenPresenter.class)).mode(), (CoroutineScope) get(scope, CoroutineScope.class)));
        // What the toolbar search box is built from; it reads only the query flag.
        single(builder, Quantity.class, (scope, parameters) -> new Quantity());
        single(builder, QueryModel.class, (scope, parameters) -> new QueryModel());
        single(builder, TaskScheduler.class, (scope, parameters) -> new QueuedTaskScheduler());
        // The fast scroller's sections, whether the scrollbar shows, whether the list is held and
        // whether it is flinging.
        single(builder, ScreenState.class, (scope, parameters) -> new ScreenState((SearchScreenPresenter) get(scope, SearchScreenPresenter.class),
                StateFlowKt.MutableStateFlow(java.util.Collections.emptyList()), StateFlowKt.MutableStateFlow(Boolean.TRUE),
                StateFlowKt.MutableStateFlow(Boolean.FALSE), StateFlowKt.MutableStateFlow(Boolean.FALSE)));
    }

    /**
     * What the classes that the other modules file are built from, where no module files it: the
     * implementation that the code names for each type.
     */
    public static void registerNeeds(Registry builder) {
        for (Class type : new Class[]{FontDirectories.class, DefaultDeviceState.class, AppContextHolder.class, ContextProvider.class,
                DispatcherFactory.class, LauncherStore.class, SurveySettings.class, AppRouter.class, AppLogger.class, Model.class,
                UsageDataStore.class, IconProvider.class, UserProvider.class, LauncherBindings.class, LauncherHandles.class,
                LauncherRegistry.class, SharedPrefsStore.class, AccountEventSource.class, SystemEventSource.class,
                WallpaperLoader.class, ThemeChangeNotifier.class, LauncherShortcutManager.class, IconDensityProvider.class,
                AnalyticsTrackerImpl.class, AppHolder.class, AppDatabase.class, Rules.class, ErrorHandler.class, Shortcuts.class}) {
            single(builder, type, (scope, parameters) -> scope.create(type));
        }
        single(builder, TimeSource.class, (scope, parameters) -> new DefaultTimeSource((Context) get(scope, Context.class)));
        single(builder, ConfigSource.class, (scope, parameters) -> new DefaultConfigSource((Context) get(scope, Context.class)));
        single(builder, IconResolver.class, (scope, parameters) -> new DefaultIconResolver((Context) get(scope, Context.class)));
        single(builder, DeviceState.class, (scope, parameters) -> get(scope, DefaultDeviceState.class));
        // What the settings pages work with: ViewActionDispatcher 20's SettingsHolder,
        // with the context their intents start from and where Pro is checked.
        single(builder, AppScope.class, (scope, parameters) -> CoroutineScope3.of((CoroutineScope) get(scope, CoroutineScope.class)));
        single(builder, SettingsHolder.class, (scope, parameters) -> {
            SettingsHolder holder = (SettingsHolder) new ViewActionDispatcher(20).invoke(scope, null);
            holder.context = (Context) get(scope, Context.class);
            holder.entitlements = (EntitlementSource) get(scope, EntitlementChecker.class);
            return holder;
        });
        // The launcher database is the PolicyConfig that its holders and caches read.
        single(builder, PolicyConfig.class, (scope, parameters) -> get(scope, Database.class));
        // The feature switches that the onboarding tips read: the notification tip is on while access is not granted.
        single(builder, AppConfig.class, (scope, parameters) -> {
            AppConfig config = new AppConfig();
            config.enabled = !((NotificationAccessState) get(scope, NotificationAccessState.class)).isGranted();
            return config;
        });
        single(builder, Executor2.class, (scope, parameters) -> ((BuildConfigProvider) get(scope, BuildConfigProvider.class)).config);
        single(builder, EventTracker.class, (scope, parameters) -> EventTracker.INSTANCE);
        single(builder, UsageReportPreferences.class, (scope, parameters) -> new UsageReportPreferences((SharedPreferences) get(scope, SharedPreferences.class)));
        // Nothing registers a callback with the onboarding's disclosures yet.
        single(builder, ListenerBundle.class, (scope, parameters) -> new ListenerBundle(null, null, null));
        single(builder, IoDispatcherHolder.class, (scope, parameters) -> new IoDispatcherHolder());
        single(builder, AppDispatchers.class, (scope, parameters) -> new AppDispatchers());
        single(builder, TaskCompletion.class, (scope, parameters) -> new TaskCompletion());
        single(builder, Prefs.class, (scope, parameters) -> Prefs.Companion);
        single(builder, BillingSource.class, (scope, parameters) -> new BillingSourceImpl());
        // The session with the Sesame app that the search asks; SesameBridge.init connects it at the start.
        single(builder, SesameSession.class, (scope, parameters) -> new SesameSessionImpl());
        // The notifications' mark-as-read texts, reloaded on the remote config's, the account's
        // and the system's events.
        single(builder, ActionProvider.class, (scope, parameters) -> new NotificationMarkAsReadHandler((Context) get(scope, Context.class),
                (Executor2) get(scope, Executor2.class), (AccountEvents) get(scope, AccountEventSource.class),
                (SystemEvents) get(scope, SystemEventSource.class)));
        // The notification onboarding's owner: the access state and the dialogs it shows.
        single(builder, ActionHolder.class, (scope, parameters) -> new ActionHolder((NotificationAccessState) get(scope, NotificationAccessState.class),
                (ValueStateOps) get(scope, ValueStateOps.class)));
        // The apps whose notifications the batcher holds, and the batched-notifications screen's
        // view model, one for each screen.
        single(builder, ListenerRegistryImpl.class, (scope, parameters) -> new ListenerRegistryImpl());
        builder.add(new ProviderBinding(new Descriptor(ClassKeys.of(NotificationBatchModel.class), null,
                (Function2<Scope, Object, Object>) (scope, parameters) -> new NotificationBatchModel(), 2)));
        // What the theme editor resolves besides its view model.
        single(builder, WidgetRegistry.class, (scope, parameters) -> new WidgetRegistryImpl());
        single(builder, ColorSourceProvider.class, (scope, parameters) -> new ColorSourceProviderImpl());
        single(builder, ErrorPresenter.class, (scope, parameters) -> new ToastErrorPresenter((Context) get(scope, Context.class)));
        single(builder, EligibilityChecker.class, (scope, parameters) -> new DefaultEligibilityChecker((SharedPreferences) get(scope, SharedPreferences.class)));
        // What the app-use survey (SurveyScheduler) is built from: it watches the use of the selected
        // apps and prompts the phone satisfaction question over the launcher.
        single(builder, SurveyConfig.class, (scope, parameters) -> {
            Context context = (Context) get(scope, Context.class);
            UsageDataStore usage = (UsageDataStore) get(scope, UsageDataStore.class);
            return new SurveyConfig(new android.os.Handler(android.os.Looper.getMainLooper()), UsageSurveyPrompt.DELAY_MILLIS,
                    (SharedPreferences) get(scope, SharedPreferences.class), usage, 0L, new EventObserver(), new EventObserver(),
                    context.getSystemService(android.app.KeyguardManager.class), usage.selection, java.util.Collections.emptySet(),
                    java.util.Collections.emptySet(), java.util.Collections.emptySet(),
                    context.getString(dralalio.launcher.R.string.wi_survey_phone_satisfaction_title), null, new UsageSurveyPrompt(scope));
        });
        // The home list's drag helper, which the presenter keeps.
        single(builder, DragHelper.class, (scope, parameters) -> ((SearchScreenPresenter) get(scope, SearchScreenPresenter.class)).migrationHelper);
        // The registry's video player plays any media item.
        single(builder, PlayerBuilder.class, (scope, parameters) -> new PlayerBuilder((Context) get(scope, Context.class),
                new androidx.media3.exoplayer.source.DefaultMediaSourceFactory((Context) get(scope, Context.class))));
        // Whether the device has a feature is asked of its package manager.
        single(builder, FeatureSource.class, (scope, parameters) -> (FeatureSource) () -> get(scope, android.content.pm.PackageManager.class));
        // What the analytics consent manager works with: no analytics backend is reached, so
        // consent switches collection directly and the law where the user is stays unknown.
        single(builder, PlatformInfo.class, (scope, parameters) -> new ManifestPlatformInfo((Context) get(scope, Context.class)));
        single(builder, AnalyticsManager.class, (scope, parameters) -> new FirebaseAnalyticsManager());
        single(builder, AnalyticsManager.DataCollectionState.class, (scope, parameters) -> (AnalyticsManager.DataCollectionState) () -> DataCollectionStatus.UNKNOWN);
        single(builder, ErrorAndInteractionReportsSettings.class, (scope, parameters) -> new LocalReportsSettings());
        single(builder, ConsentMode.class, (scope, parameters) -> new ConsentMode(ConsentMode.Mode.V1));
        single(builder, PendingConsentStore.class, (scope, parameters) -> new PendingConsentStore());
        // The onboarding's privacy prompt asks for the consent unless the platform has switched analytics off.
        single(builder, PrivacyPromptFlow.class, (scope, parameters) -> new PrivacyPromptFlow(new AnalyticsSettings(() ->
                ((PlatformInfo) get(scope, PlatformInfo.class)).isAnalyticsDisabled() ? 2 : 1), (AnalyticsConsentManager) get(scope, AnalyticsConsentManager.class)));
        // No crash reporter is switched with the reports' consent.
        single(builder, AnalyticsManager.ConsentListener.class, (scope, parameters) -> new AnalyticsManager.ConsentListener() {
            @Override
            public void onEnabled() {
            }

            @Override
            public void onDisabled() {
            }
        });
        // No member of these is called yet; the registry hands out one plain instance of each.
        single(builder, Metrics.class, (scope, parameters) -> new Metrics() { });
        single(builder, Timers.class, (scope, parameters) -> new Timers() { });
        single(builder, RequestScope.class, (scope, parameters) -> new RequestScope() { });
        single(builder, Node.class, (scope, parameters) -> new Node() { });
        single(builder, Storage.class, (scope, parameters) -> new Storage() { });
        single(builder, MainHandler.class, (scope, parameters) -> new MainHandler() { });
        single(builder, Cache.class, (scope, parameters) -> new Cache() { });
        single(builder, Reporter.class, (scope, parameters) -> new Reporter() { });
        single(builder, Poller.class, (scope, parameters) -> new Poller() { });
        single(builder, Scheduler.class, (scope, parameters) -> new Scheduler() { });
        single(builder, Waker.class, (scope, parameters) -> new Waker() { });
    }

    private static Map stepHandlers(Scope scope) {
        return (Map) scope.get(ClassKeys.of(Map.class), STEP_HANDLERS, null);
    }

    /** A single filed under type and, as the same instance, under each of alsoAs. */
    private static void single(Registry builder, Class type, Function2<Scope, Object, Object> definition, Class... alsoAs) {
        Descriptor descriptor = new Descriptor(ClassKeys.of(type), null, definition, 1);
        for (Class other : alsoAs) {
            descriptor.secondaryTypes.add(ClassKeys.of(other));
        }
        builder.add(new SingleInstanceFactory(descriptor));
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(ClassKeys.of(type), null, null);
    }
}
