/*
 * Wires a home-screen RecyclerView to its adapter, fast scrollbar, touch and swipe handlers, item
 * animator and layout manager, and keeps its padding across recreation. The constructor restores
 * four paddings saved under "recycler_view_manager", builds the helpers, then calls
 * updateLayoutManager. That method picks an icon-pack grid, a tablet grid or a list manager and
 * always finishes through updatePaddingAndMargins. saveState writes the same four paddings back
 * for the saved state registry, and release empties the recycled view pool.
 */
package app.core;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.SavedStateRegistry;
import androidx.tracing.Trace;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.themes.ClickScrollView;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.HomeIconPackGridLayoutManager;
import dralalio.launcher.ui.HomeListLayoutManager;
import dralalio.launcher.ui.HomeTabletGridLayoutManager;

public final class HomeRecyclerController extends ClickScrollView implements SavedStateRegistry.SavedStateProvider, ResourceReleaser {
   public static final Companion Companion = new Companion();
   public final HomeActivity activity;
   public final ScrollbarView scrollbarView;
   public final RecyclerView recyclerView;
   public final LayoutHelper layoutHelper;
   public final HomeItemAnimator itemAnimator;
   /**
    * Read once from the icon cache's state in the constructor; it decides which layout manager
    * updateLayoutManager installs, whether the scrollbar is enabled and which margin dimensions
    * are used.
    */
   public boolean iconPackMode;
   public final DeviceInfo deviceInfo;
   public final SearchScreenPresenter adapterHolder;
   public final HomeEnvironment environment;
   public final SettingsStore settingsSource;
   public final StatusBarSwipeListener swipeListener;
   public final TileDragHelper snapHelper;
   public final FastScrollController scrollbarController;
   public final View.OnTouchListener primaryTouchListener;
   public final View.OnTouchListener secondaryTouchListener;
   public boolean isTablet;
   /**
    * Zero unless the device is a tablet. When it is nonzero, a scroll listener is added, and
    * outside icon-pack mode its negative becomes the list's side padding.
    */
   public int gridMargin;
   /**
    * These four paddings are restored in the constructor and written out by saveState; only their
    * values survive recreation.
    */
   public int topPadding;
   public int bottomPadding;
   public int startPadding;
   public int endPadding;

   public HomeRecyclerController(HomeActivity activity, LifecycleCoroutineScope scope, RecyclerView recyclerView, ScrollbarView scrollbarView,
                                 ScrollbarHandle scrollbarHandle, SavedStateRegistry savedStateRegistry, boolean newlyCreated,
                                 ScreenState screenState, DisplayHelper displayHelper, BillingManager tracker, ScrollModel scrollModel,
                                 TextStyleSource textStyleSource, TouchConfigSource touchConfigSource, SearchScreenPresenter adapterHolder,
                                 DeviceInfo deviceInfo, HomeEnvironment environment, SettingsStore settingsSource,
                                 StatusBarCommander statusBarCallbacks, SearchGate searchGate, IconCacheImpl iconCache) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.scrollbarView = scrollbarView;
        this.adapterHolder = adapterHolder;
        this.deviceInfo = deviceInfo;
        this.environment = environment;
        this.settingsSource = settingsSource;

        iconPackMode = iconCache.state.getValue();
        scrollbarController = new FastScrollController(scope, scrollbarView, scrollbarHandle, this, adapterHolder, screenState, displayHelper, tracker, scrollModel, textStyleSource, touchConfigSource);
        itemAnimator = new HomeItemAnimator(recyclerView.getContext());
        itemAnimator.setRemoveDuration(120L);
        swipeListener = new StatusBarSwipeListener(recyclerView, statusBarCallbacks, adapterHolder, tracker, searchGate);
        GestureDetector gestureDetector = new GestureDetector(activity, new TapListener());
        primaryTouchListener = swipeListener;
        secondaryTouchListener = new TouchDispatcher(2, gestureDetector);
        Bundle state = savedStateRegistry.consumeRestoredStateForKey("recycler_view_manager");
        // With no saved bundle, as on a first launch, Bundle.EMPTY makes every padding read as 0.
        if (state == null) state = Bundle.EMPTY;
        topPadding = state.getInt("recycler_view_top_padding", 0);
        bottomPadding = state.getInt("recycler_view_bottom_padding", 0);
        startPadding = state.getInt("recycler_view_start_padding", 0);
        endPadding = state.getInt("recycler_view_end_padding", 0);
        isTablet = deviceInfo.isTabletDevice(activity);
        gridMargin = isTablet ? activity.getResources().getDimensionPixelOffset(R.dimen.tile_grid_margin) : 0;
        // The tablet grid's scroll listener keeps the position of the tile nearest the centre.
        lastElement = new SnapFinder();

        layoutHelper = new LayoutHelper(scrollbarView);


        // Registered under the same key the paddings were just read from, so the bundle saveState
        // returns is what the next construction consumes.
        savedStateRegistry.registerSavedStateProvider("recycler_view_manager", this);
        settingsSource.listeners.register(this);
        recyclerView.setAdapter(adapterHolder.adapter);
        snapHelper = new TileDragHelper(adapterHolder.migrationHelper);
        snapHelper.attachToRecyclerView(recyclerView);
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
        // Pools for view types 0, 48 and 49 keep up to 40 spare views each, while 41, 54 and 45
        // keep a single one.
        pool.setMaxRecycledViews(0, 40);
        pool.setMaxRecycledViews(48, 40);
        pool.setMaxRecycledViews(49, 40);
        pool.setMaxRecycledViews(41, 1);
        pool.setMaxRecycledViews(54, 1);
        pool.setMaxRecycledViews(45, 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnTouchListener(new TouchDispatcher(3, this));
        recyclerView.setEdgeEffectFactory(new ScrollbarEdgeEffectFactory(scrollbarView));
        scrollbarView.setScrollbar(scrollbarController);
        // Only tablets with a nonzero tile_grid_margin get this scroll listener.
        if (gridMargin != 0) recyclerView.addOnScrollListener(new ScrollListener(0, this));
        updateLayoutManager();
        // Assigned after updateLayoutManager has already handed layoutHelper to the new layout
        // manager.
        layoutHelper.swipeListener = swipeListener;
        recyclerView.scheduleLayoutAnimation();
        // On a fresh creation the list starts fully transparent with item animations off. After
        // 250 ms RevealRunnable runs, told whether the launcher mode is anything other than HOME.
        if (newlyCreated) {
            boolean shouldAnimate = adapterHolder.mode() != LauncherState.HOME;
            setItemAnimationEnabled(false);
            recyclerView.setAlpha(0.0f);
            recyclerView.postDelayed(new RevealRunnable(shouldAnimate, recyclerView, this), 250L);
        }
    }

    /**
     * Called by the SavedStateRegistry. Only the four paddings go into the bundle; every other
     * field is rebuilt from constructor arguments.
     */
    @Override public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt("recycler_view_top_padding", topPadding);
        bundle.putInt("recycler_view_bottom_padding", bottomPadding);
        bundle.putInt("recycler_view_start_padding", startPadding);
        bundle.putInt("recycler_view_end_padding", endPadding);
        return bundle;
    }

    public final void setItemAnimationEnabled(boolean enabled) {
        // Returns early when the current state already matches the request, so repeated calls do
        // nothing. Enabling always reuses the single itemAnimator built in the constructor.
        if ((recyclerView.getItemAnimator() != null) == enabled) return;
        recyclerView.setItemAnimator(enabled ? this.itemAnimator : null);
    }

    @Override public final void release() {
        // Drops cached ViewHolders of every view type, including the enlarged pools set up in the
        // constructor.
        recyclerView.getRecycledViewPool().clear();
    }

    public final void updateLayoutManager() {
        ExpandableTreeAdapter adapter = adapterHolder.adapter;
        if (iconPackMode) {
            // The icon-pack grid is only built on a view that is laid out with no layout pending.
            // Otherwise a layout change listener is registered and no manager is set here, though
            // padding and margins below are still updated.
            if (!recyclerView.isLaidOut() || recyclerView.isLayoutRequested()) {
                recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(4, this));
            } else {
                RecyclerView.LayoutManager manager = new HomeIconPackGridLayoutManager(recyclerView.getContext(), layoutHelper, adapter);
                recyclerView.setLayoutManager(manager);
            }
        } else {
            LinearLayoutManager manager;
            if (isTablet) {
                manager = new HomeTabletGridLayoutManager(recyclerView.getContext(), layoutHelper, adapter);
                manager.setSmoothScrollbarEnabled(false);
            } else {
                HomeListLayoutManager listManager = new HomeListLayoutManager(recyclerView.getContext(), layoutHelper, 1);
                manager = listManager;
                listManager.scrollingEnabled = true;
            }
            recyclerView.setLayoutManager(manager);
        }
        // The scrollbar is shown only outside icon-pack mode.
        scrollbarView.setScrollbarEnabled(!iconPackMode);
        updatePaddingAndMargins();
    }

    public final void updatePaddingAndMargins() {
        int start;
        int end;
        // The trace section opened here is closed at the end, and nothing between them returns
        // early, so the two stay paired.
        Trace.beginSection("updatePaddingAndMargins");
        Resources resource = recyclerView.getResources();
        int horizontalPadding;
        if (iconPackMode) {
            start = end = resource.getDimensionPixelOffset(R.dimen.icon_pack_grid_horizontalMargin);
            horizontalPadding = 0;
        } else {
            // Outside icon-pack mode the side padding is minus gridMargin: 0 on phones and
            // negative on tablets.
            horizontalPadding = -gridMargin;
            start = resource.getDimensionPixelOffset(R.dimen.tile_horizontalMargin);
            end = resource.getDimensionPixelOffset(R.dimen.tile_horizontalMargin_end_combined);
        }
        // The start margin is raised to at least startPadding, while endPadding is added on top.
        // For example, with tile_horizontalMargin 16, startPadding 24, an end dimension of 8 and
        // endPadding 10, start becomes 24 and end becomes 18.
        if (start < startPadding) start = startPadding;
        end += endPadding;
        // A list at its start keeps its first row just below a new top padding.
        boolean toStart = recyclerView.getChildCount() > 0 && !recyclerView.canScrollVertically(-1)
                && recyclerView.getPaddingTop() != topPadding;
        // toStart must be computed before this call, because once padding is set getPaddingTop
        // equals topPadding and the check would always be false.
        recyclerView.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        if (toStart) recyclerView.scrollToPosition(0);
        ViewAnimationHelper.applyMargins(recyclerView, start, end, null, 12);
        Trace.endSection();
    }

    public static final class Companion {
    }
}
