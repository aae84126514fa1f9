/*
 * Holds eighteen collaborators taken by one constructor and exposed as public final fields. It has
 * no behavior of its own. Each field is assigned from the constructor parameter of the same name.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStoreHolder {

    /**
     * Each field's type, not its name, says what it holds; for example, migrations is a FileSystem
     * and fileSystem is a ColorSource.
     */
    public final SharedPreferences sharedPreferences;
    public final DataSource serializer;
    public final Logger3 logger;
    public final Executor2 executor;
    public final FileCache cache;
    public final AppStateHolder appState;
    public final AppConfig config;
    public final Context context;
    public final KeyStore keyStore;
    public final TimeSource clock;
    public final BillingSource dispatcher;
    public final Listener listener;
    public final IconCache validator;
    public final BillingManager scheduler;
    public final FileSystem migrations;
    public final ColorSource fileSystem;
    public final MigrationList corruptionHandler;
    public final CoroutineScope3 scope;

    /**
     * Arguments follow this parameter order, which differs from the field declaration order: scope
     * comes first and config last.
     */
    public PreferenceStoreHolder(
            CoroutineScope3 scope,
            AppStateHolder appState,
            ColorSource fileSystem,
            FileSystem migrations,
            MigrationList corruptionHandler,
            BillingManager scheduler,
            Context context,
            SharedPreferences sharedPreferences,
            KeyStore keyStore,
            DataSource serializer,
            TimeSource clock,
            BillingSource dispatcher,
            Logger3 logger,
            Listener listener,
            IconCache validator,
            Executor2 executor,
            FileCache cache,
            AppConfig config
    ) {
        // No argument is checked for null; each is stored as given.
        this.scope = scope;
        this.appState = appState;
        this.fileSystem = fileSystem;
        this.migrations = migrations;
        this.corruptionHandler = corruptionHandler;
        this.scheduler = scheduler;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.keyStore = keyStore;
        this.serializer = serializer;
        this.clock = clock;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.listener = listener;
        this.validator = validator;
        this.executor = executor;
        this.cache = cache;
        this.config = config;
    }
}
