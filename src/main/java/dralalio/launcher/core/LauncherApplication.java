package dralalio.launcher.core;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import app.core.ActionDispatcher4;
import app.core.ActionDispatcher6;
import app.core.ActionDispatcher7;
import app.core.ActivityTracker;
import app.core.AppInitializer;
import app.core.BaseInstanceFactory;
import app.core.DiApplication;
import app.core.DiContext;
import app.core.Koin;
import app.core.LauncherContext;
import app.core.LauncherCompanion;
import app.core.Registry;
import app.core.ServiceRegistry;
import app.core.SetupStep;
import app.core.SingleInstanceFactory;
import app.core.StartupRegistry;
import app.core.TaskDispatcher;
import app.core.TypeRegistry;
import app.core.UsageReportWorkerFactory;
import app.core.WorkerFailureReporter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The program's start: builds the registry from all modules and runs AppInitializer, once for
 * each Application (one a process; tests make a new one for each test). Code that may run before
 * the Application started (a worker) calls LauncherCompanion.initialize, which does nothing when
 * the start already ran.
 */
public class LauncherApplication extends Application implements Configuration.Provider, LauncherContext {
    public static final LauncherCompanion Companion = new LauncherCompanion();
    private static Context startedFor;
    private static AppInitializer initializer;

    @Override
    public void onCreate() {
        super.onCreate();
        initialize(this);
    }

    /** WorkManager's setup: failures to build or run a worker are reported; the usage report's worker is built with what it needs. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerInitializationExceptionHandler(new WorkerFailureReporter(0)::accept)
                .setWorkerExecutionExceptionHandler(new WorkerFailureReporter(1)::accept)
                .setWorkerFactory(new UsageReportWorkerFactory())
                .build();
    }

    /** Builds the registry and runs the start's wiring, unless it ran for this Application already. */
    public static synchronized AppInitializer initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (startedFor != app) {
            // The shared modules keep the singles they built; a new Application builds its own, and
            // the background work and the activities of the one before end with it.
            synchronized (ActivityTracker.instance) {
                ActivityTracker.activities.clear();
            }
            for (Registry shared : new Registry[]{ServiceRegistry.INSTANCE, TypeRegistry.registry, StartupRegistry.INSTANCE}) {
                for (BaseInstanceFactory factory : shared.mappings.values()) {
                    if (factory instanceof SingleInstanceFactory && ((SingleInstanceFactory) factory).instance instanceof CoroutineScope) {
                        CoroutineScopeKt.cancel((CoroutineScope) ((SingleInstanceFactory) factory).instance, null);
                    }
                    factory.release();
                }
            }
            Koin koin = Koin.start(app, ServiceRegistry.INSTANCE, TypeRegistry.registry, StartupRegistry.INSTANCE,
                    Registry.module(new ActionDispatcher4(25)), Registry.module(new ActionDispatcher6(0)),
                    Registry.module(new ActionDispatcher6(7)), Registry.module(new ActionDispatcher7(12)),
                    Registry.module(new SetupStep(13)),
                    Registry.module(new TaskDispatcher(26)));
            DiContext.application = new DiApplication(koin);
            initializer = new AppInitializer(app);
            startedFor = app;
        }
        return initializer;
    }
}
