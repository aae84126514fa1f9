package app.core;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Process;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ThemeSettings2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * The home screen's list, the presenter's default screen (HOME): it lists the launcher's items
 * (holder, an ItemHolder) in their order, one ItemRow each, through the presenter's adapter, and
 * shows them again when the items change. The search screen opens over it (ComponentOwner); a
 * query typed there (stateFlow, the presenter's query flow) narrows the items, with the launcher's
 * own actions, to the app search's matches, best first. The rows of apps with notifications
 * (source, the NotificationFeed) show them, and the media sessions the notification listener
 * watches stand above the rows as media cards; each change of the feed shows them again and tells
 * the panels (settings, the notification settings). The other parts come from the screen's
 * context (ScreenContextHolder).
 */
public final class SearchController extends ScreenController {
    public final ExpandableTreeAdapter adapter;
    public final Object renderer;
    public final Object event;
    public final Object cache;
    public final Object timer;
    public final Object logger;
    public final Object network;
    public final Object flowDispatcher;
    public final Object scheduler;
    public final Object executor;
    public final Object clock;
    public final Object store;
    public final Object stateFlow;
    public final Object settings;
    public final Object pair;
    public final Object guard;
    public final Object deps;
    public final Object holder;
    public final Object source;

    public SearchController(ExpandableTreeAdapter adapter, Object renderer, Object event, Object cache, Object timer,
            Object logger, Object network, Object flowDispatcher, Object scheduler, Object executor, Object clock,
            Object store, Object stateFlow, Object settings, Object pair, Object guard, Object deps, Object holder,
            Object source) {
        super(LauncherState.HOME);
        this.adapter = adapter;
        this.renderer = renderer;
        this.event = event;
        this.cache = cache;
        this.timer = timer;
        this.logger = logger;
        this.network = network;
        this.flowDispatcher = flowDispatcher;
        this.scheduler = scheduler;
        this.executor = executor;
        this.clock = clock;
        this.store = store;
        this.stateFlow = stateFlow;
        this.settings = settings;
        this.pair = pair;
        this.guard = guard;
        this.deps = deps;
        this.holder = holder;
        this.source = source;
    }

    private String query = "";
    private SearchResult lastResult;
    // The index of the items searched last and their rows by key; built again when the items change.
    private List<? extends BaseItem> indexedItems;
    private SearchIndex index;
    private Map<String, BaseItem> byKey;
    private CoroutineScope queryScope;
    // The media cards shown, by session; a card stays while its session is active.
    private Map<MediaSession.Token, MediaPlayerCard> mediaCards = new LinkedHashMap<>();
    private MediaHolder mediaHolder;
    // The apps that had notifications at the feed's last change.
    private Set<ItemHolder2> notifiedApps = Collections.emptySet();
    // The search narrows its last result only while the items stay the same.
    private final Runnable itemsChanged = () -> {
        lastResult = null;
        indexedItems = null;
        refreshScreen();
    };
    private final Runnable styleChanged = this::refreshScreen;

    @Override
    public final void start() {
        super.start();
        if (clock instanceof HomeTileHost) {
            ((HomeTileHost) clock).styleListeners.add(styleChanged);
        }
        if (holder instanceof ItemRepository) {
            ((ItemRepository) holder).addListener(itemsChanged);
            ((ItemRepository) holder).startWatching();
        }
        queryScope = CoroutineScopeKt.MainScope();
        if (source instanceof NotificationFeed) {
            FlowCollector<Object> feedCollector = (value, continuation) -> {
                refreshScreen();
                notifyPanels();
                return Unit.INSTANCE;
            };
            CoroutineLauncher.launch(queryScope, null, 0, (Function2<CoroutineScope, Continuation<Object>, Object>)
                    (receiver, continuation) -> ((NotificationFeed) source).source.collect(feedCollector, continuation), 3);
        }
        if (stateFlow instanceof Flow) {
            FlowCollector<Object> collector = (value, continuation) -> {
                query = value == null ? "" : value.toString();
                refreshScreen();
                return Unit.INSTANCE;
            };
            CoroutineLauncher.launch(queryScope, null, 0, (Function2<CoroutineScope, Continuation<Object>, Object>)
                    (receiver, continuation) -> ((Flow) stateFlow).collect(collector, continuation), 3);
        }
        refreshScreen();
    }

    @Override
    public final void cancel() {
        super.cancel();
        if (clock instanceof HomeTileHost) {
            ((HomeTileHost) clock).styleListeners.remove(styleChanged);
        }
        if (holder instanceof ItemRepository) {
            ((ItemRepository) holder).removeListener(itemsChanged);
        }
        if (queryScope != null) {
            CoroutineScopeKt.cancel(queryScope, null);
        }
        for (MediaPlayerCard card : mediaCards.values()) {
            release(card);
        }
        mediaCards.clear();
    }

    @Override
    public final void refreshScreen() {
        List rows = new ArrayList();
        boolean noQuery = query.trim().isEmpty();
        if (noQuery) {
            // Without a query the list starts with the at-a-glance tile (clock) in the chosen style,
            // then the due onboarding tile, the placed widgets, then the media cards.
            GlanceStyle style = clock instanceof HomeTileHost ? ((HomeTileHost) clock).chosenStyle() : null;
            if (style != null) {
                rows.add(new GlanceItem(style));
            }
            // The new year's screen-time tile, while its step's handler (in the step table) says it is due.
            Object statistics = flowDispatcher instanceof FlowDispatcher ? ((FlowDispatcher) flowDispatcher).table.get(OnboardingStep.NEW_YEAR_STATISTICS) : null;
            LaunchArgs usage = statistics instanceof StatisticsHolder.Handler ? ((StatisticsHolder.Handler) statistics).dueTile() : null;
            if (usage != null) {
                rows.add(usage);
            }
            if (clock instanceof HomeTileHost && holder instanceof ItemRepository) {
                rows.addAll(((HomeTileHost) clock).widgetRows((ItemRepository) holder));
            }
            rows.addAll(mediaCards());
        }
        Map<ItemHolder2, List> notifications = notificationsByApp();
        boolean askSesame = !noQuery && sesameActive();
        for (BaseItem item : search(holder instanceof ItemRepository ? ((ItemRepository) holder).getListedItems()
                : ((ItemHolder) holder).getItems())) {
            List shown = notifications.get(item.componentKey);
            rows.add(new ItemRow(item, shown != null ? shown : Collections.emptyList()));
            SesameResultRow sesame = askSesame ? sesameRow(item) : null;
            if (sesame != null) {
                rows.add(sesame);
            }
        }
        if (mediaHolder != null) {
            mediaHolder.items = rows;
        }
        this.items = rows;
        this.adapter.items = rows;
        this.adapter.notifyDataSetChanged();
    }

    /** The feed's notifications that are shown, by app, most important first. */
    private Map<ItemHolder2, List> notificationsByApp() {
        Map<ItemHolder2, List> byApp = new HashMap<>();
        if (source instanceof NotificationFeed) {
            for (Object entry : ((NotificationFeed) source).items) {
                NotificationItem item = (NotificationItem) entry;
                if (!item.isSuppressed()) {
                    byApp.computeIfAbsent(item.packageKey, key -> new ArrayList()).add(item);
                }
            }
        }
        for (List shown : byApp.values()) {
            Collections.sort(shown);
        }
        return byApp;
    }

    /** Tells the notification panels (settings' change listeners) of each app whose notifications may have changed. */
    private void notifyPanels() {
        Set<ItemHolder2> apps = new HashSet<>();
        for (Object entry : ((NotificationFeed) source).items) {
            apps.add(((NotificationItem) entry).packageKey);
        }
        Set<ItemHolder2> told = new HashSet<>(apps);
        told.addAll(notifiedApps);
        notifiedApps = apps;
        if (settings instanceof SettingsPreferencesImpl) {
            for (ItemHolder2 app : told) {
                ((SettingsPreferencesImpl) settings).notifyNotificationChanged(new LinkEntry(app), NotificationChange.UPDATED, true);
            }
        }
    }

    /** A card for each media session the listener watches: the cards kept, and new ones for new sessions. */
    private List<MediaPlayerCard> mediaCards() {
        NotificationListener listener = NotificationListenerProvider.getInstance();
        Map<MediaSession.Token, MediaPlayerCard> shown = new LinkedHashMap<>();
        if (listener != null && listener.state != null) {
            for (Object session : listener.state.sessions) {
                MediaController controller = (MediaController) session;
                MediaPlayerCard card = mediaCards.remove(controller.getSessionToken());
                shown.put(controller.getSessionToken(), card != null ? card : newCard(controller));
            }
        }
        for (MediaPlayerCard gone : mediaCards.values()) {
            release(gone);
        }
        mediaCards = shown;
        return new ArrayList<>(shown.values());
    }

    private MediaPlayerCard newCard(MediaController controller) {
        if (mediaHolder == null) {
            mediaHolder = new MediaHolder(adapter, 45, adapter.items, true);
        }
        Scope registry = DimensionUtils.koin().getRootScope();
        NotificationAccessState access = (NotificationAccessState) settings;
        NotificationItem notification = null;
        if (source instanceof NotificationFeed) {
            for (Object entry : ((NotificationFeed) source).items) {
                NotificationItem item = (NotificationItem) entry;
                if (item.getPackageName().equals(controller.getPackageName()) && NotificationItem.isMediaNotification(item)) {
                    notification = item;
                }
            }
        }
        return new MediaPlayerCard(new SessionData(controller, 0, notification), mediaHolder, access.context, access,
                (ColorSource) registry.get(ClassKeys.of(ThemeSettings2.class), null, null), CoroutineScope3.of(queryScope),
                (AccessibilityNode) registry.get(ClassKeys.of(AccessibilityNode.class), null, null),
                new ItemHolder2(controller.getPackageName(), Process.myUserHandle()), new SystemClockImpl());
    }

    private static void release(MediaPlayerCard card) {
        card.mediaController.unregisterCallback(card.controllerCallback);
        ((ThemeSettings2) card.themeHolder).listeners.remove(card);
    }

    /** Whether the search asks the Sesame app: with Pro, while the Sesame app says the integration is on. */
    private static boolean sesameActive() {
        Scope registry = DimensionUtils.koin().getRootScope();
        return ((EntitlementChecker) registry.get(ClassKeys.of(EntitlementChecker.class), null, null)).getEntitlements().isPro
                && SesameBridge.queryEnabled((Context) registry.get(ClassKeys.of(Context.class), null, null));
    }

    /** What the Sesame app finds for the query in the app of the item (LauncherSuspendLambda2 11), as a row, or null. */
    private SesameResultRow sesameRow(BaseItem item) {
        if (!(item instanceof FolderItem)) {
            return null;
        }
        SesameSearchRequest.Host host = new SesameSearchRequest.Host();
        host.query = query;
        SesameSession session = (SesameSession) DimensionUtils.koin().getRootScope().get(ClassKeys.of(SesameSession.class), null, null);
        SesameSearchRequest request = new SesameSearchRequest(session, host,
                new SesameSearchRequest.Item(new SesameSearchRequest.App(((FolderItem) item).componentName.flattenToString())));
        Object found = new LauncherSuspendLambda2(request, null, 11).invokeSuspend(Unit.INSTANCE);
        return found == null ? null : new SesameResultRow((SesameShortcut) found, item);
    }

    /** The items whose titles match the query (LauncherSuspendLambda2's app search), or all of them. */
    private List<? extends BaseItem> search(List<? extends BaseItem> items) {
        if (query.trim().isEmpty()) {
            lastResult = null;
            return items;
        }
        if (holder instanceof ItemRepository) {
            items = ((ItemRepository) holder).getSearchItems();
        }
        if (items != indexedItems) {
            index = new SearchIndex();
            byKey = new HashMap<>();
            for (BaseItem item : items) {
                String key = String.valueOf(item.getUniqueId());
                byKey.put(key, item);
                index.entries.add(new IndexedEntry(new SearchableText(TextNormalizer.normalize(item.title)), key));
            }
            indexedItems = items;
            lastResult = null;
        }
        lastResult = (SearchResult) new LauncherSuspendLambda2(new ArgsHolder(index, query, new TextNormalizerImpl(), lastResult),
                null, 8).invokeSuspend(Unit.INSTANCE);
        List<BaseItem> found = new ArrayList<>();
        for (Object entry : lastResult.items) {
            BaseItem item = byKey.get(((IndexedEntry) entry).key);
            if (item != null) found.add(item);
        }
        return found;
    }

    /**
     * An upward fling on the home list tosses the large button up at the fling's speed; it falls
     * back under FAB_GRAVITY, frame by frame (FabTranslator in a FrameLoop), and rests when the toss
     * ends. A toss that carries it past the top edge leaves it there until then.
     */
    @Override
    public final boolean handleFling(FloatingActionButton fab, float velocityY) {
        if (fab == null) {
            return false;
        }
        FabTranslator toss = new FabTranslator(velocityY, FAB_GRAVITY * fab.getResources().getDisplayMetrics().density, 1f);
        TranslationEntry entry = new TranslationEntry(new GestureState(), fab, true, signal -> new TaskRunnable(15, fab).run());
        toss.entries.add(entry);
        toss.pendingEntries.add(entry);
        toss.hidden = true;
        FrameLoop loop = new FrameLoop(new ListenerSet());
        loop.listenerSet.listeners.add(toss);
        loop.choreographer.getValue().postFrameCallback(loop.frameCallback);
        return true;
    }

    /** How fast a tossed button falls back, in dp per second squared. */
    private static final float FAB_GRAVITY = 10000f;

    @Override
    public final void submitItems(List items, List keys) {
        itemsChanged.run();
    }
}
