package dralalio.launcher.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.core.AppStateHolder;
import app.core.BaseActivity;
import app.core.BillingManager;
import app.core.BindingRegistrar;
import app.core.BuildConfigProvider;
import app.core.ClassKeys;
import app.core.CoroutineLauncher;
import app.core.DefaultRatePromptController;
import app.core.DeviceInfo;
import app.core.DialogLambda;
import app.core.DisplayHelper;
import app.core.FabController;
import app.core.FabState;
import app.core.GlobalSettingsScreen;
import app.core.HomeActivityCompanion;
import app.core.HomeEnvironment;
import app.core.HomeTileHost;
import app.core.HomeRecyclerController;
import app.core.HomeViewModel;
import app.core.IconCacheImpl;
import app.core.InviteLinks;
import app.core.OnboardingTips;
import app.core.KeyStore;
import app.core.ParcelStreamWrapper;
import app.core.PopupManager;
import app.core.Quantity;
import app.core.QueryModel;
import app.core.RatePromptManager;
import app.core.ReviewFlowLauncher;
import app.core.Scope;
import app.core.ScreenState;
import app.core.ScrollModel;
import app.core.SearchGate;
import app.core.SearchScreenPresenter;
import app.core.SectionLayout;
import app.core.SettingsStore;
import app.core.SettingsStoreImpl;
import app.core.StatusBarCommander;
import app.core.TaskScheduler;
import app.core.TextStyleSource;
import app.core.TileHost;
import app.core.ToolbarSearchController;
import app.core.TouchConfigSource;
import app.core.ViewGestureListener;
import app.core.WidgetSizeSource;

import common.HomeEventCollector;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeSettings2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The home screen: the launcher's MAIN / HOME activity.
 */
public final class HomeActivity extends BaseActivity {
    public static final HomeActivityCompanion Companion = new HomeActivityCompanion();

    public ViewGroup contentRoot;

    /** The window's content view, which holds contentRoot and the close-app animation view. */
    public ViewGroup rootView;

    public RecyclerView recyclerView;

    /** Runs recyclerView: its layout manager, paddings, animations and touches. */
    public HomeRecyclerController recyclerController;

    /** The search box over the list (toolbar_box), which hides and shows as the list scrolls. */
    public ToolbarSearchController searchBar;

    /** The registry's presenter, whose adapter recyclerView shows. */
    public SearchScreenPresenter searchPresenter;

    /**
     * Set when the activity must be recreated the next time it resumes.
     */
    public boolean recreatePending;

    /** A close-app animation view that was taken off the screen and can be shown again. */
    public CloseAppAnimationView closeAnimationView;

    public FloatingActionButton largeFab;

    /** The home screen's own gestures, seen before its views take the touches. */
    private GestureDetector gestures;

    /** What the large and the extended button show; none hides both. */
    public final MutableLiveData<FabState> fabState = new MutableLiveData<>(null);

    /** Read by the drawer commands, which nothing sends: this home screen has no drawer. */
    public View drawer;
    public boolean drawerOpen;
    public int drawerState;

    /** What theme actions started from the home screen draw over. */
    public Object overlayHost;

    /** Holds the view that is told (accessibility focus event) when focus goes back to the hidden key-input view. */
    public ParcelStreamWrapper parcelStreamWrapper;

    public Object ratePromptController;
    public Object remoteConfig;

    public final Lazy<InputMethodManager> inputMethodLazy =
            LazyKt.lazy(() -> (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));

    public final PopupManager popupManager = new PopupManager();

    /** The global settings that the home screen follows (its status bar and scrollbar), applied as they change, and its rows' icon size. */
    public GlobalSettingsScreen globalSettings;
    private final SharedPreferences.OnSharedPreferenceChangeListener settingsListener = (prefs, key) -> {
        globalSettings.applyTo(this);
        // Rows bound again take the icon size the setting now gives.
        if ("dralalio.launcher.key.ICON_SIZE_PERCENTAGE".equals(key)) recyclerView.getAdapter().notifyDataSetChanged();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        rootView = findViewById(android.R.id.content);
        contentRoot = findViewById(R.id.content_root);
        recyclerView = findViewById(R.id.home_recycler_view);
        overlayHost = contentRoot;
        Scope scope = BindingRegistrar.scopeOf(this);
        searchPresenter = (SearchScreenPresenter) get(scope, SearchScreenPresenter.class);
        IconCacheImpl iconCache = (IconCacheImpl) get(scope, IconCacheImpl.class);
        StatusBarCommander statusBar = (StatusBarCommander) get(scope, StatusBarCommander.class);
        DisplayHelper displayHelper = (DisplayHelper) get(scope, DisplayHelper.class);
        recyclerController = new HomeRecyclerController(this, LifecycleOwnerKt.getLifecycleScope(this), recyclerView,
                findViewById(R.id.scrollbar_view), findViewById(R.id.scrollbar_handle), getSavedStateRegistry(),
                savedInstanceState == null, (ScreenState) get(scope, ScreenState.class), displayHelper,
                (BillingManager) get(scope, BillingManager.class), (ScrollModel) get(scope, ScrollModel.class),
                (TextStyleSource) get(scope, TextStyleSource.class), (TouchConfigSource) get(scope, TouchConfigSource.class),
                searchPresenter, (DeviceInfo) get(scope, DeviceInfo.class), (HomeEnvironment) get(scope, HomeEnvironment.class),
                (SettingsStore) get(scope, SettingsStore.class), statusBar, (SearchGate) get(scope, SearchGate.class), iconCache);
        // The search box's place: below the status bar, at the height its layout gives it.
        WidgetSizeSource sizes = (WidgetSizeSource) displayHelper;
        sizes.toolbarHeight = contentRoot.findViewById(R.id.toolbar_box).getLayoutParams().height;
        searchBar = new ToolbarSearchController(this, recyclerView, (Quantity) get(scope, Quantity.class),
                (AppStateHolder) get(scope, AppStateHolder.class), (KeyStore) get(scope, KeyStore.class), displayHelper,
                searchPresenter, (QueryModel) get(scope, QueryModel.class), (TaskScheduler) get(scope, TaskScheduler.class));
        ViewCompat.setOnApplyWindowInsetsListener(contentRoot, (view, insets) -> {
            sizes.toolbarTopMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            searchBar.updateLayout();
            updateSizes(sizes);
            return insets;
        });
        contentRoot.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != sizes.viewHeight) updateSizes(sizes);
            updateScrollbarClipBounds();
        });
        recyclerView.addOnScrollListener(searchBar);
        // The large button, which an upward fling hands to the screen showing; it and the
        // extended button show what fabState holds.
        largeFab = findViewById(R.id.large_fab);
        gestures = new GestureDetector(this, new ViewGestureListener(this, 0));
        fabState.observe(this, new DialogLambda(new FabController(fabState::getValue), largeFab, findViewById(R.id.extended_fab), this, 11)::invoke);
        remoteConfig = ((BuildConfigProvider) get(scope, BuildConfigProvider.class)).config;
        // The placed widgets' host comes with the home screen.
        ((HomeTileHost) get(scope, TileHost.class)).attach(this);
        // After a theme transition the rating is asked for through the review flow.
        SharedPreferences preferences = (SharedPreferences) get(scope, SharedPreferences.class);
        ratePromptController = new DefaultRatePromptController(preferences, LifecycleOwnerKt.getLifecycleScope(this),
                new RatePromptManager(preferences, ReviewManagerFactory.create(this), LazyKt.lazy(() -> new ReviewFlowLauncher(new Handler(Looper.getMainLooper()))))::request);
        // The theme transition, the icon-pack grid mode and the status bar's commands.
        collect(statusBar.transitionRunning, 0);
        collect(iconCache.state, 1);
        collect(statusBar.manager, 2);
        globalSettings = GlobalSettingsScreen.create(this, (SharedPreferences) get(scope, SharedPreferences.class));
        globalSettings.applyTo(this);
        globalSettings.hideStatusBar.preferences.registerOnSharedPreferenceChangeListener(settingsListener);
        if (savedInstanceState == null) {
            InviteLinks.handle(this, getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        InviteLinks.handle(this, intent);
    }

    @Override
    protected void onDestroy() {
        if (globalSettings != null) {
            globalSettings.hideStatusBar.preferences.unregisterOnSharedPreferenceChangeListener(settingsListener);
        }
        super.onDestroy();
    }

    /**
     * The list's rows start below the search box (its top padding), and the fast scrollbar lays
     * its track out by the screen's height and the track below the search box; the rows it
     * scrolls to start at the list's padding. The track and the letters beside its end lie in the
     * room the rows leave at the list's end (the margin and the track's width), so no row lies
     * under the track.
     */
    private void updateSizes(WidgetSizeSource sizes) {
        recyclerController.topPadding = sizes.toolbarTopMargin + sizes.toolbarHeight;
        recyclerController.updatePaddingAndMargins();
        float margin = getResources().getDimension(R.dimen.tile_horizontalMargin);
        sizes.update(contentRoot.getHeight(), 0, new SectionLayout(margin, margin, recyclerController.topPadding, 0f));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestures != null) gestures.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(ClassKeys.of(type), null, null);
    }

    /** Hands each value of the flow to the home screen's collector of that index while the activity lives. */
    private void collect(Flow flow, int index) {
        HomeEventCollector collector = new HomeEventCollector(this, index);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                (Function2<CoroutineScope, Continuation<Object>, Object>) (receiver, continuation) -> flow.collect(collector, continuation), 3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recreatePending) {
            recreatePending = false;
            recreate();
        }
        new OnboardingTips(this, BindingRegistrar.scopeOf(this)).showDue();
        // A theme applied in the theme editor plays the home screen's theme transition on return.
        if (((SettingsStoreImpl) get(BindingRegistrar.scopeOf(this), SettingsStore.class)).themeApplied.getAndSet(false)) {
            ((StatusBarCommander) stateHolder()).transitionRunning.setValue(true);
        }
    }

    public final SearchScreenPresenter getSearchPresenter() {
        return searchPresenter;
    }

    public final PopupManager popupManager() {
        return popupManager;
    }

    /** What the home screen's views hand their clicks to; built with the activity. */
    private final HomeViewModel viewModel = new HomeViewModel(this);

    public final HomeViewModel getViewModel() {
        return viewModel;
    }

    /** The theme now applied, from the registry. */
    public final Object currentTheme() {
        return BindingRegistrar.scopeOf(this).get(ClassKeys.of(ThemeSettings2.class), null, null);
    }

    /** The status bar's command flows, from the registry. */
    public final Object stateHolder() {
        return BindingRegistrar.scopeOf(this).get(ClassKeys.of(StatusBarCommander.class), null, null);
    }

    /**
     * Keeps the fast scrollbar from drawing under the search box while the box shows.
     */
    public final void updateScrollbarClipBounds() {
        View scrollbar = contentRoot == null ? null : contentRoot.findViewById(R.id.scrollbar_view);
        View searchBox = contentRoot == null ? null : contentRoot.findViewById(R.id.toolbar_box);
        if (scrollbar == null) return;
        int top = 0;
        if (searchBox != null && searchBox.getVisibility() == View.VISIBLE) {
            top = Math.max(0, searchBox.getBottom() + (int) searchBox.getTranslationY() - scrollbar.getTop());
        }
        scrollbar.setClipBounds(new Rect(0, top, scrollbar.getWidth(), scrollbar.getHeight()));
    }
}
