package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The home screen's list, the presenter's default screen (HOME): it lists the launcher's items
 * (holder, an ItemHolder) in their order, one ItemRow each, through the presenter's adapter, and
 * shows them again when the items change. The search screen opens over it (ComponentOwner); a
 * query typed there (stateFlow, the presenter's query flow) narrows the items, with the launcher's own
 * actions, to the app search's matches, best first. The other parts come from the screen's context (ScreenContextHolder).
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
    // The search narrows its last result only while the items stay the same.
    private final Runnable itemsChanged = () -> {
        lastResult = null;
        indexedItems = null;
        refreshScreen();
    };

    @Override
    public final void start() {
        super.start();
        if (holder instanceof ItemRepository) {
            ((ItemRepository) holder).addListener(itemsChanged);
            ((ItemRepository) holder).startWatching();
        }
        if (stateFlow instanceof Flow) {
            queryScope = CoroutineScopeKt.MainScope();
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
        if (holder instanceof ItemRepository) {
            ((ItemRepository) holder).removeListener(itemsChanged);
        }
        if (queryScope != null) {
            CoroutineScopeKt.cancel(queryScope, null);
        }
    }

    @Override
    public final void refreshScreen() {
        List rows = new ArrayList();
        for (BaseItem item : search(((ItemHolder) holder).getItems())) {
            rows.add(new ItemRow(item));
        }
        this.items = rows;
        this.adapter.items = rows;
        this.adapter.notifyDataSetChanged();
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
