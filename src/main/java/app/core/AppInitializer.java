/*
 * Starts the app once, inside the constructor. It reads the shared preferences from the dependency
 * registry and starts a background file load on the IO dispatcher, registering its pending result
 * as a root-scope singleton. It then resolves a chain of modules to reach the search screen
 * presenter and wires that presenter's screen model, controller and footer. Next it stores or
 * migrates the saved version number, takes a first-launch or returning-launch branch, starts
 * maintenance and category work, maps onboarding steps to their handlers, and starts the trackers,
 * remote config and Sesame bridge. Every root-scope lookup goes through getKoin, which returns the
 * registry captured when the object is built, so the whole start sees one registry.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.categorization.CategoryHolder;
import dralalio.launcher.categorization.CategoryStore;

import java.util.Iterator;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

/**
 * Has no work of its own beyond the constructor; building an instance is what runs the startup
 * sequence, so each new instance repeats every step below.
 */
public final class AppInitializer implements KoinComponent {

    /**
     * Static instance created when the class loads; the first-launch check further down calls
     * BootStateUtil statically and does not go through this field.
     */
    public static final BootStateUtil Companion = new BootStateUtil();
    /**
     * Assigned once, before anything else in the constructor that needs it, so FileLoadJob (which
     * receives this) and the later version, first-launch and maintenance checks all read the same
     * preferences object.
     */
    public final SharedPreferences preferences;
    /** The registry this start runs in; its background work keeps to it when a later start replaces it. */
    private final Koin koin = Koin.getInstance();

    public AppInitializer(Context context) {
        // getKoin already works here because the koin field initializer runs before the
        // constructor body.
        Koin koin = getKoin();
        // Must come first: applyColorMode, the version check, isFirstLaunch and the
        // maintenance-time read all depend on this field.
        this.preferences = (SharedPreferences) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        FileLoadJob fileLoadJob = new FileLoadJob(this, context, null, 15);
        // The Deferred is not awaited here; the startup keeps going while the file load runs on
        // the IO dispatcher, and consumers get the pending result through the singleton registered
        // below.
        Deferred deferred = (Deferred) AsyncRunner.runAsync(Dispatchers.IO, fileLoadJob);
        // Register the loaded result as a singleton of the root scope.
        Module module = koin.module;
        Object rootScope = ((Koin) module.koin).scopeRegistry.rootScope;
        StateFlow stateFlow = new StateFlow(1, deferred);
        KClass primaryType = Reflection.getOrCreateKotlinClass(Deferred.class);
        Descriptor descriptor = new Descriptor(primaryType, null, stateFlow, 3);
        // One factory object is registered under the primary key and under every secondary-type
        // key, so each of those keys hands back the same single instance.
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(descriptor, 0);
        // Primary key shape is typeKey + "::" + root qualifier, the empty part between the two
        // colons being the absent qualifier; for example a key K with root qualifier R gives
        // "K::R".
        String key = KeyNames.toKey(primaryType);
        StringBuilder append = new StringBuilder(key).append("::");
        Qualifier rootScopeQualifier = NamedScopes.rootScopeQualifier;
        // The true argument is passed for each registration here and in the loop, so all keys for
        // this definition are registered the same way.
        Module.register(module, true, append.append(rootScopeQualifier).toString(), singleInstanceFactory);
        Iterator it = descriptor.secondaryTypes.iterator();
        while (it.hasNext()) {
            String key2 = KeyNames.toKey((KClass) it.next());
            Qualifier secondaryType2 = descriptor.secondaryType;
            // A null secondaryType leaves an empty middle part, so a secondary type with key S
            // becomes "S::R", the same shape as the primary key.
            StringBuilder append2 = new StringBuilder(key2).append(":").append(secondaryType2 != null ? secondaryType2.value : "").append(":");
            Module.register(module, true, append2.append(rootScopeQualifier).toString(), singleInstanceFactory);
        }
        ElevationMode.init(context);
        // Reads the preferences loaded above, so it cannot move before the assignment of
        // this.preferences.
        GlobalSettingsScreen.applyColorMode(this.preferences);
        // Each module is resolved from the scope that the previous one yields.
        Scope scope = (Scope) getKoin().scopeRegistry.rootScope;
        // Each resolve call gets the scope returned by the call before it and yields a new scope.
        // Removing a step or changing the order changes which scope every later module, and the
        // presenter, is resolved from.
        scope = (Scope) ComponentResolver.resolve(ClockModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(TaskDispatcher2.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(EmptyContract.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(ThemeModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(NetworkModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(ImageModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(CacheModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(BillingModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(AnalyticsModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(SearchModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(HistoryModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(SettingsModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(ClientModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(LifecycleModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(WidgetModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(ReminderModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(TaggedHolder.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(PackNameReader.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(PaywallModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(OnboardingModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(FeatureModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(RemoteConfigFetcher.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(ExperimentModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(MigrationModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(MediaSourceProvider.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(PrefsModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(ChannelModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(SyncModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(PaywallController.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(DebugModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(ScreenModule.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(TaggedDelegate.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(NamedScopes.class, scope, null, null).scopeRegistry.rootScope;
        scope = (Scope) ComponentResolver.resolve(PresenterModule.class, scope, null, null).scopeRegistry.rootScope;
        // The presenter comes from the last scope of the chain, not from the registry root, so it
        // depends on every module above having been resolved.
        SearchScreenPresenter searchScreenPresenter = (SearchScreenPresenter) scope.get(Reflection.getOrCreateKotlinClass(SearchScreenPresenter.class), null, null);
        // Taken from the registry root scope, unlike the presenter; its fields supply most of the
        // controller's arguments below.
        ScreenContextHolder screenContextHolder = (ScreenContextHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(ScreenContextHolder.class), null, null);
        Flow flow = searchScreenPresenter.listState.flow;
        int[] ids = new int[0];
        LauncherState launcherState = LauncherState.NONE;
        // The screen model is built on the presenter's list-state flow with LauncherState.NONE and
        // an empty id array, and it is started right away.
        searchScreenPresenter.currentScreen = new ScreenModel(flow, launcherState, ids, 8);
        searchScreenPresenter.currentScreen.start();
        // Needs the presenter's adapter, so it is built after the presenter is resolved; the
        // footer on the next line takes this controller and must come after it.
        searchScreenPresenter.controller = new SearchController(searchScreenPresenter.adapter, screenContextHolder.renderer, screenContextHolder.event, screenContextHolder.cache, screenContextHolder.timer, screenContextHolder.logger, screenContextHolder.network, screenContextHolder.flowDispatcher, screenContextHolder.scheduler, screenContextHolder.executor, screenContextHolder.clock, screenContextHolder.store, screenContextHolder.stateFlow, screenContextHolder.settings, screenContextHolder.pair, screenContextHolder.guard, screenContextHolder.deps, screenContextHolder.holder, screenContextHolder.source);
        searchScreenPresenter.footer = new SearchFooter(searchScreenPresenter.controller, searchScreenPresenter.context.header, searchScreenPresenter.context.footer, searchScreenPresenter.context.filters, searchScreenPresenter.context.sort, searchScreenPresenter.context.flags);
        ((DefaultEventLogger) searchScreenPresenter.eventLogger).timer.listeners.attach(searchScreenPresenter);
        ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(MaintenanceHolder.class), null, null);
        SharedPreferences sharedPreferences = this.preferences;
        // getInt returns 0 when no version was ever stored, so 0 stands for a fresh install rather
        // than a real version.
        int version = sharedPreferences.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        // Fresh install: 1633 is written and nothing is migrated. Stored 1633: neither branch
        // runs. Any other stored value, for example 1600, constructs VersionMigration with 1600,
        // and the resulting object is not kept.
        if (version == 0) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putInt("dralalio.launcher.key.VERSION_NAME", 1633);
            // apply writes asynchronously, so the new value is not yet on disk when the startup
            // moves on.
            editorEdit.apply();
        } else if (version != 1633) {
            new VersionMigration(version);
        }
        // The two branches are exclusive. A first launch disables ToggleConfig and hands the
        // presenter to FirstLaunchHost; a returning launch starts the account coroutine and
        // session, submits a query and disables ConfigStore.
        if (BootStateUtil.isFirstLaunch(this.preferences)) {
            ((ToggleConfig) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(ToggleConfig.class), null, null)).setEnabled(false);
            new FirstLaunchHost(getKoin(), context, this.preferences, searchScreenPresenter).start();
        } else {
            // The account state is reached through the value field of the AccessibilityNode
            // singleton, and its coroutine is launched in that object's own scope.
            AccountSync accountState = (AccountSync) ((AccessibilityNode) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(AccessibilityNode.class), null, null)).value;
            BuildersKt.launch$default(accountState.scope, null, 0, new ScaleInCoroutine(accountState, null, 27), 3);
            ((DefaultSessionHandle) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(SessionHandle.class), null, null)).start();
            // Runs only on a returning launch, after the session has been started; on a first
            // launch, FirstLaunchHost receives the presenter instead.
            searchScreenPresenter.submitQuery();
            ((ConfigStore) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null)).setEnabled(false);
        }
        // Maintenance work is started unless it ran within the last week.
        if (!DurationHelper.isRecent(this.preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L), 604800000L)) {
            // 604800000 ms is 7 × 24 × 3600 × 1000, one week. With no stored time the value read
            // is 0L, and the coroutine is launched in the root CoroutineScope, not awaited.
            BuildersKt.launch$default((CoroutineScope) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), null, 0, new ScaleInCoroutine(this, null, 15), 3);
        }
        // Asks for the CategoryHolder type but casts the result to CategoryStore, so the instance
        // registered for CategoryHolder must be a CategoryStore or the cast throws.
        CategoryStore categoryStore = (CategoryStore) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(CategoryHolder.class), null, null);
        BuildersKt.launch$default(categoryStore.scopeHolder, null, 0, new CategoryCoroutine(categoryStore, null, 1), 3);
        // Register the handlers of the individual onboarding steps.
        StatisticsHolder statisticsHolder = (StatisticsHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(StatisticsHolder.class), null, null);
        // Registers the holder's handler field rather than the holder itself. Every other step
        // below registers its holder object under its own OnboardingStep key.
        statisticsHolder.timer.put(OnboardingStep.NEW_YEAR_STATISTICS, statisticsHolder.handler);
        VotingHolder votingHolder = (VotingHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(VotingHolder.class), null, null);
        votingHolder.notices.put(OnboardingStep.ANYCON_VOTING_NOTICE, votingHolder);
        ResultsHolder resultsHolder = (ResultsHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(ResultsHolder.class), null, null);
        resultsHolder.value.put(OnboardingStep.ANYCON_VOTING_RESULTS, resultsHolder);
        MigrationHolder migrationHolder = (MigrationHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(MigrationHolder.class), null, null);
        migrationHolder.steps.put(OnboardingStep.WELLBEING_INITIATIVE_V2_MIGRATION, migrationHolder);
        OnboardingHolder onboardingHolder = (OnboardingHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(OnboardingHolder.class), null, null);
        onboardingHolder.kind.put(OnboardingStep.ONBOARDING_CUSTOMIZE_HOME_SCREEN, onboardingHolder);
        ChooseFeaturesHolder chooseFeaturesHolder = (ChooseFeaturesHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(ChooseFeaturesHolder.class), null, null);
        chooseFeaturesHolder.target.put(OnboardingStep.ONBOARDING_CHOOSE_FEATURES, chooseFeaturesHolder);
        ReminderHolder reminderHolder = (ReminderHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(ReminderHolder.class), null, null);
        reminderHolder.target.put(OnboardingStep.CONFIRM_DEFAULT_LAUNCHER_REMINDER, reminderHolder);
        SurveyHolder surveyHolder = (SurveyHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(SurveyHolder.class), null, null);
        surveyHolder.kind.put(OnboardingStep.DISCOVERY_CHANNEL_SURVEY, surveyHolder);
        TermsHolder termsHolder = (TermsHolder) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(TermsHolder.class), null, null);
        termsHolder.target.put(OnboardingStep.TERMS_MIGRATION, termsHolder);
        // The screen-time tracker listens from the start; the usage report is uploaded while analytics is allowed.
        ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(UsageTracker.class), null, null);
        // The app-use survey follows its conditions from the start.
        ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(SurveyScheduler.class), null, null);
        ((UsageReportPreferences) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(UsageReportPreferences.class), null, null))
                .follow(new WorkSchedulerImpl(context));
        // The remote config is fetched at each start, through the start transition of its step.
        ((OnboardingFlow) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(OnboardingFlow.class), null, null))
                .fire(RemoteConfigStep.INSTANCE, StartEvent.INSTANCE, (CoroutineScope) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
        // The Sesame bridge connects to the Sesame app, when it is installed; its session tells the search when it may ask.
        if (SesameIntegration.isSesameInstalled(context)) {
            // The session registered for SesameSession is cast to SesameSessionImpl, so that
            // registration must provide the implementation class; when Sesame is not installed,
            // the session is not fetched here.
            SesameBridge.init(context, (SesameSessionImpl) ((Scope) getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(SesameSession.class), null, null));
        }
    }

    @Override
    public final Koin getKoin() {
        // Returns the registry captured at construction, not Koin.getInstance() at call time, so
        // all lookups in the constructor use one registry even if a later start replaces the
        // global one.
        return this.koin;
    }
}
