package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen, the presenter's default screen: it lists the launcher's items (holder, an
 * ItemHolder) in their order, one ItemRow each, through the presenter's adapter, and shows them
 * again when the items change; the typed query does not filter them yet. The other parts come
 * from the screen's context (ScreenContextHolder).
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
        super(LauncherState.SEARCH);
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

    private final Runnable itemsChanged = this::refreshScreen;

    @Override
    public final void start() {
        super.start();
        if (holder instanceof ItemRepository) {
            ((ItemRepository) holder).addListener(itemsChanged);
            ((ItemRepository) holder).startWatching();
        }
        refreshScreen();
    }

    @Override
    public final void cancel() {
        super.cancel();
        if (holder instanceof ItemRepository) {
            ((ItemRepository) holder).removeListener(itemsChanged);
        }
    }

    @Override
    public final void refreshScreen() {
        List rows = new ArrayList();
        for (BaseItem item : ((ItemHolder) holder).getItems()) {
            rows.add(new ItemRow(item));
        }
        this.items = rows;
        this.adapter.items = rows;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void submitItems(List items, List keys) {
        refreshScreen();
    }
}
