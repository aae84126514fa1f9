/*
 * An immutable bundle of eighteen untyped references. Each field is stored exactly as the
 * constructor receives it, with no checks or copies.
 */
package app.core;

/**
 * The parts of the screen's context that the search screen (SearchController) is built from,
 * handed out by the registry; a part the program does not provide stays null.
 */
public final class ScreenContextHolder {
    /**
     * Every part is typed as Object, so readers must cast it, and a wrong cast fails only where
     * the part is read.
     */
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

    /**
     * The parameters follow the field order one for one. Because all of them are Object, swapping
     * two arguments still compiles and silently stores each in the other's field.
     */
    public ScreenContextHolder(Object renderer, Object event, Object cache, Object timer, Object logger, Object network,
            Object flowDispatcher, Object scheduler, Object executor, Object clock, Object store, Object stateFlow,
            Object settings, Object pair, Object guard, Object deps, Object holder, Object source) {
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
}
