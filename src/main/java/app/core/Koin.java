package app.core;

import java.util.Arrays;
import java.util.Collection;

/**
 * The registry: the factories of every loaded module (module) and the scopes that hand out their
 * instances (scopeRegistry). The program's start builds it with start(modules...).
 */
public final class Koin {
    private static volatile Koin instance;

    public final Module module;
    public final ScopeRegistry scopeRegistry;

    public Koin() {
        this.module = new Module(this);
        this.scopeRegistry = new ScopeRegistry(this);
    }

    public void loadModules(Collection<Registry> modules) {
        this.module.loadModules(modules, true);
    }

    /** Files an instance that already exists under the given type in the root scope. */
    public void declare(Object value, Class type) {
        Descriptor descriptor = new Descriptor(ClassKeys.of(type), null, new StateFlow(1, value), 3);
        SingleInstanceFactory factory = new SingleInstanceFactory(descriptor, 0);
        Module.register(this.module, true, KeyNames.indexKey(descriptor.primaryType, null, NamedScopes.rootScopeQualifier), factory);
    }

    public Scope getRootScope() {
        return this.scopeRegistry.rootScope;
    }

    /**
     * Builds the registry from the modules, with the application Context (under Context and its
     * own class) in the root scope; makes it the one getInstance returns (replacing one started
     * before, as a new Application in tests does) and creates its eager singles.
     */
    public static synchronized Koin start(android.content.Context context, Registry... modules) {
        Koin koin = new Koin();
        koin.loadModules(Arrays.asList(modules));
        if (context != null) {
            koin.declare(context, android.content.Context.class);
            koin.declare(context, context.getClass());
        }
        instance = koin;
        koin.module.createEagerInstances();
        return koin;
    }

    /** The registry started by start. */
    public static Koin getInstance() {
        Koin koin = instance;
        if (koin == null) {
            throw new IllegalStateException("The registry has not been started");
        }
        return koin;
    }

    /** Whether koin is the registry that runs now (not stopped, nor replaced by a later start). */
    public static boolean isCurrent(Koin koin) {
        return instance == koin;
    }

    public static synchronized void stop() {
        instance = null;
    }
}
