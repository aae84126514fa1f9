/*
 * Keeps one current FlingHandler as the visible screen, and every navigation entry point builds a
 * screen object and hands it to setCurrentScreen. That method runs the registered checks, refuses
 * a change that repeats the current screen or arrives during a transition, and closes the old
 * screen. It then starts the new one, logs close and open analytics, and publishes the new mode
 * through mutableScreen. The presenter also drives an ExpandableTreeAdapter by replacing or
 * diffing its rows, focusing the nth visible row and refreshing timed rows past expiry. Successful
 * item additions are batched into pendingItems behind a single posted commitRunnable.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SearchScreenPresenter implements ScreenObserver, LoadStateListener, ExpiryChecker, LauncherPresenter {
    public Footer footer;
    /**
     * The screen now shown; it is replaced only inside setCurrentScreen.
     */
    public FlingHandler currentScreen;
    /**
     * Widgets collected since commitRunnable was last posted; emptiness decides whether a new post
     * is needed.
     */
    public final ArrayList pendingItems;
    /**
     * Same object as mutableScreen, so observers of either see each mode published by
     * setCurrentScreen.
     */
    public final ResultSlot screenLiveData;
    /**
     * ScreenCheck entries consulted, in list order, before every screen change.
     */
    public final ArrayList checks;
    public final HostContext context;
    public final AppSelectionHolder appSelection;
    public final NotificationAccessState preferenceManager;
    public final HideAppsState screenModel;
    public final HomeState homeState;
    public final SearchQueryState listState;
    public final ActionEvent itemView;
    public final AppStateHolder appState;
    public final ResultSlot mutableScreen;
    public final CommitTask commitRunnable;
    public final DragHelper migrationHelper;
    public final ItemBuffer pendingBuffer;
    public final Handler mainHandler;
    /**
     * Set while the old screen is being torn down and the new one started, so a nested
     * setCurrentScreen call is rejected.
     */
    public boolean isTransitioning;
    public final ScreenBundle screenArgs;
    public ScreenController controller;
    public final ExpandableTreeAdapter adapter;
    public boolean initialized;
    public final ComponentStyles screenArgs2;
    public final DefaultEventLogger eventLogger;

    public SearchScreenPresenter(HostContext context, ComponentStyles screenArgs2, AppSelectionHolder appSelection,
            NotificationAccessState preferenceManager, HideAppsState screenModel, HomeState homeState,
            SearchQueryState listState, ActionEvent itemView, AppStateHolder appState, ScreenBundle screenArgs,
            TileHost imageLoader, ImageLoader iconLoader, BillingManager billingRepository,
            ListUpdater labelLoader, SettingsPreferences preferences, DefaultEventLogger eventLogger) {
        this.context = context;
        this.screenArgs2 = screenArgs2;
        this.appSelection = appSelection;
        this.preferenceManager = preferenceManager;
        this.screenModel = screenModel;
        this.homeState = homeState;
        this.listState = listState;
        this.itemView = itemView;
        this.appState = appState;
        this.screenArgs = screenArgs;
        this.eventLogger = eventLogger;
        this.adapter = new ExpandableTreeAdapter(this, iconLoader, labelLoader, itemView, imageLoader);
        this.initialized = true;
        this.migrationHelper = new DragHelper(adapter, billingRepository);
        this.pendingBuffer = new ItemBuffer();
        this.pendingItems = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mutableScreen = new ResultSlot();
        this.screenLiveData = mutableScreen;
        this.commitRunnable = new CommitTask(23, this);
        this.checks = new ArrayList();
        // Registration comes after every field is assigned, so callbacks arriving through these
        // observers find a complete presenter.
        preferences.observers.addObserver(this);
        appSelection.register(this);
    }

    public final void trackSearchTrigger(int triggerType) {
        ScreenController screenController = controller;
        // Analytics are logged only when the screen actually changed; setCurrentScreen returns
        // false for an equal screen, a failed check or a transition in progress.
        if (setCurrentScreen(new ComponentOwner(screenController == null ? null : screenController, screenArgs2.headerStyle, screenArgs2.titleStyle, screenArgs2.footerStyle, screenArgs2.iconStyle, screenArgs2.dividerStyle, screenArgs2.touchFeedback))) {
            String triggerValue;
            switch (triggerType) {
                case 1:
                    triggerValue = "scroll_home_screen";
                    break;
                case 2:
                    triggerValue = "home_navigation_gesture";
                    break;
                case 3:
                    triggerValue = "search_button";
                    break;
                case 4:
                    triggerValue = "keyboard";
                    break;
                case 5:
                    triggerValue = "shortcut";
                    break;
                case 6:
                    triggerValue = "deep_link";
                    break;
                default:
                    // Any trigger outside 1 to 6 throws a NullPointerException, so callers must
                    // pass one of these codes; for example, 3 logs "search_button".
                    throw null;
            }
            Bundle params = new Bundle();
            params.putString("trigger", triggerValue);
            Analytics.logEvent("search_screen_opened", params);
        }
    }

    public final void reloadResults() {
        setCurrentScreen(new ScreenModel(listState.flow, LauncherState.NONE, new int[0], 8));
    }

    public final void updateQuery() {
        setCurrentScreen(new QueryUpdate(null, screenArgs.owner, screenArgs.configStore, screenArgs.category, screenArgs.description, screenArgs.options));
    }

    public final LauncherState mode() {
        FlingHandler screen = currentScreen;
        // Reads the state field of whichever screen setCurrentScreen last installed.
        return (screen == null ? null : screen).state;
    }

    /** The launcher state of the current screen, as callers name mode(). */
    public final LauncherState getScreenMode() {
        return mode();
    }

    public final boolean submitQuery() {
        ScreenController screenController = controller;
        // Re-installs the controller itself as the screen; returns false when it is already
        // current.
        return setCurrentScreen(screenController == null ? null : screenController);
    }

    @Override
    public final void onAttached() {}

    public final void maybeNavigate(boolean replace) {
        // With nothing selected, an action is dispatched instead of submitting the query, and the
        // onboarding flag stays untouched.
        if (screenModel.selection.selected.items.isEmpty()) {
            AppStateHolder.dispatch(screenModel.appState, new ActionHandler(17, screenModel));
            return;
        }
        // The request carries the pending query and filters as they stand at this moment, and the
        // onboarding flag is set only after submission.
        screenModel.submit(new QueryRequest(replace, screenModel.pending.query, screenModel.pending.filters));
        ((OnboardingController) screenModel.onboarding).setFlag(true, 8L);
    }

    public final boolean setCurrentScreen(FlingHandler flingHandler) {
        ArrayList pendingEvents = checks;
        int size = pendingEvents.size();
        int i = 0;
        // Checks run in order; each ready check is prepared before the next is tested, so if a
        // later one is not ready, earlier ones have already been prepared when false is returned.
        while (i < size) {
            Object tag = pendingEvents.get(i);
            i++;
            ScreenCheck eventObserver = (ScreenCheck) tag;
            if (!eventObserver.isReady()) {
                Preconditions.check("Check failed.");
                return false;
            }
            eventObserver.prepare();
        }
        FlingHandler target = currentScreen;
        // Equal screens, as judged by BooleanUtils.areEqual, are a no-op, which keeps repeated
        // triggers from re-logging or restarting the screen.
        if (BooleanUtils.areEqual(target == null ? null : target, flingHandler)) {
            return false;
        }
        if (isTransitioning) {
            Preconditions.require("Updated screen during screen transition");
            return false;
        }
        isTransitioning = true;
        FlingHandler oldFling = currentScreen;
        // Close analytics are logged before onExit, while the old screen still reports its own
        // info.
        ScreenInfo exitScreen = (oldFling == null ? null : oldFling).getScreenInfo();
        if (exitScreen != null) {
            String screenName = exitScreen.event;
            Analytics.logEvent(exitScreen.owner, "screen_close", screenName, null);
        }
        FlingHandler oldFling2 = currentScreen;
        (oldFling2 == null ? null : oldFling2).onExit();
        FlingHandler fling2 = currentScreen;
        FlingHandler target2 = fling2 == null ? null : fling2;
        // A screen still running after onExit is cancelled before the reference is replaced.
        if (target2.isRunning()) {
            FlingHandler fling3 = currentScreen;
            (fling3 == null ? null : fling3).cancel();
        }
        currentScreen = flingHandler;
        // A new screen that is already running is not started a second time.
        if (!flingHandler.isRunning()) {
            flingHandler.start();
        }
        // The flag is cleared before onEnter, so a screen change requested from onEnter is
        // accepted rather than rejected.
        isTransitioning = false;
        FlingHandler enterScreen = currentScreen;
        ScreenInfo enterScreenInfo = (enterScreen == null ? null : enterScreen).getScreenInfo();
        if (enterScreenInfo != null) {
            String screenName = enterScreenInfo.event;
            Analytics.logEvent(enterScreenInfo.owner, "screen_open", screenName, null);
        }
        FlingHandler fling4 = currentScreen;
        (fling4 == null ? null : fling4).onEnter();
        // Observers receive the mode only after onEnter has run.
        mutableScreen.setValue(mode());
        AppStateHolder targetState = appState;
        NavigationNode currentNode = ((ScreenTracker) targetState).getCurrentScreen();
        // When the tracker has a current node, it is detached from its parent and the app state is
        // updated.
        if (currentNode != null) {
            currentNode.parent = null;
            AppStateHolder.compareAndUpdate(targetState, null, true, null, 5);
        }
        return true;
    }

    public final void startNavigation(LauncherItem launchTarget, ScanStore screenTarget) {
        HomeState store = homeState;
        // Passes every screen held by homeState, so the request can reach any of them without
        // further lookups.
        setCurrentScreen(new ScreenOpenRequest(screenTarget, launchTarget, store.rootScreen, store.defaultScreen, store.backScreen, store.searchScreen, store.browseScreen, store.widgetScreen, store.settingsScreen, store.appsScreen, store.folderScreen));
    }

    public final void focusNthItem(HomeRecyclerController homeActivity, int n) {
        RecyclerView list = homeActivity.recyclerView;
        // n is one-based: 1 targets the first matching row, and zero or negative values fail the
        // requirement.
        if (n <= 0) {
            Preconditions.require("Failed requirement.");
            return;
        }
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        Integer firstPosition = null;
        if (layoutManager instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (first != -1) {
                firstPosition = first;
            }
        }
        // Without a LinearLayoutManager, or when it reports no visible item (-1), the scan starts
        // at row 0.
        int startIndex = firstPosition != null ? firstPosition : 0;
        List itemList = adapter.items;
        // Counts only focusable, non-section rows starting from the first visible position
        int focusCount = 0;
        for (int itemsSize = itemList.size(); startIndex < itemsSize; startIndex++) {
            LaunchArgs item = (LaunchArgs) itemList.get(startIndex);
            RecyclerView.ViewHolder firstVisible = list.findViewHolderForAdapterPosition(startIndex);
            ActionState actionHolder = firstVisible instanceof ActionState ? (ActionState) firstVisible : null;
            // Rows without a bound ActionState holder, such as those scrolled off screen, are
            // skipped and not counted. For example, if the first visible row is 4 and rows 4, 5
            // and 6 are a header, a focusable row and a focusable row, n = 2 focuses row 6.
            if (actionHolder != null) {
                View root = actionHolder.itemView;
                if (!item.isHeader() && root.isFocusable()) {
                    focusCount++;
                    if (focusCount == n) {
                        item.focus(itemView, actionHolder, root);
                        return;
                    }
                }
            }
        }
    }

    public final void replaceItems(List items, boolean fullRefresh) {
        ExpandableTreeAdapter adapter2 = adapter;
        List existingItems = adapter2.items;
        // An empty adapter just takes the new list and announces it as one insertion from position
        // 0.
        if (existingItems.isEmpty()) {
            adapter2.items = items;
            adapter2.notifyItemRangeInserted(0, items.size());
            return;
        }
        List existingItems2 = adapter2.items;
        // A full refresh removes all old rows, then inserts all new ones; with 5 old and 3 new
        // rows, that is a removal of 0 to 5 followed by an insertion of 0 to 3, with no diffing.
        if (fullRefresh) {
            adapter2.notifyItemRangeRemoved(0, existingItems2.size());
            adapter2.items = items;
            adapter2.notifyItemRangeInserted(0, items.size());
            return;
        }
        // Otherwise a diff between the old and new lists decides which notifications the adapter
        // sends.
        adapter2.updateItems(items, DiffUtils.calculate(new TaggedHolder(12, existingItems2, items)));
    }

    @Override
    public final void checkExpiredItems() {
        long currentTime = System.currentTimeMillis();
        ExpandableTreeAdapter adapter = this.adapter;
        Iterator iterator = adapter.items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards the running index against wrapping past Integer.MAX_VALUE while counting
            // rows.
            if (index < 0) {
                CollectionsFactory.throwIndexOverflow();
                throw null;
            }
            LaunchArgs item = (LaunchArgs) next;
            if (item instanceof TimedItem) {
                ExpiryInfo expiry = ((TimedItem) item).getSource().getState().expiry;
                // Only rows with an expiry whose timestamp is strictly earlier than now are
                // notified; rows without an expiry are left alone.
                if (expiry != null && currentTime > expiry.timestamp) {
                    Integer payload = 3;
                    // The change is sent with a payload, so RecyclerView hands it to the bind call
                    // in the payloads list for that single row.
                    adapter.notifyItemRangeChanged(index, 1, payload);
                }
            }
            index = nextIndex;
        }
    }

    @Override
    public final void onItemAdded(ItemHolder2 widget, ItemMeta position, boolean isSuccess) {
        // Failed additions are dropped and never reach the batch.
        if (!isSuccess) {
            return;
        }
        ArrayList registrations = pendingItems;
        // Only the first widget added to an empty batch posts commitRunnable; later ones join the
        // batch that is already scheduled.
        if (registrations.isEmpty()) {
            mainHandler.post(commitRunnable);
        }
        registrations.add(widget);
    }

    @Override
    public final void onLoadStateChanged(ItemLoadState load, List after, List before, Collection removed, Collection added, boolean additionalCount, boolean error) {
        // Only a successful load with status 1 is forwarded; errors and other statuses change
        // nothing.
        if (!error && load.status == 1) {
            int ids = load.key;
            // Low 24 bits and high byte of the packed key
            List keyList = Collections.singletonList(new ItemKey(0xffffff & ids, ids >>> 24));
            ScreenController screenController = controller;
            (screenController == null ? null : screenController).submitItems(Collections.emptyList(), keyList);
            Footer keyMaker = footer;
            (keyMaker != null ? keyMaker : null).refreshFooter();
        }
    }
}
