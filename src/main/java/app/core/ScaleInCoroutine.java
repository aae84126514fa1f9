/*
 * A suspend lambda whose body is chosen by kind, with owner cast to the type that kind needs.
 * invoke builds a fresh copy bound to the caller's continuation through create, then runs its body
 * once with the unit marker. Kind 15 takes the maintenance holder from the registry's root scope,
 * runs it and stores the current time in preferences. Kind 27 stamps the account's last refresh
 * time.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * The program's start's background bodies, chosen by kind: 15 runs the weekly maintenance work
 * for the AppInitializer it is given and notes when it ran; 27 refreshes the account.
 */
public final class ScaleInCoroutine extends SuspendLambda implements SuspendBlock {
    public final Object owner;
    public final int kind;

    public ScaleInCoroutine(Object owner, Continuation continuation, int kind) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a new instance, leaving this one unchanged as a template.
        return ((ScaleInCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ScaleInCoroutine(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any work starts.
        ResultUtils.throwOnFailure(result);
        switch (this.kind) {
            case 15: {
                AppInitializer initializer = (AppInitializer) this.owner;
                MaintenanceHolder maintenance = (MaintenanceHolder) initializer.getKoin().getRootScope()
                        .get(ClassKeys.of(MaintenanceHolder.class), null, null);
                // Maintenance runs before the time is written, so if it throws, the earlier time
                // stays stored.
                maintenance.run();
                SharedPreferences.Editor editor = initializer.preferences.edit();
                editor.putLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", System.currentTimeMillis());
                // apply writes asynchronously, so the body does not wait for storage.
                editor.apply();
                return UnitMarker.INSTANCE;
            }
            case 27:
                ((AccountSync) this.owner).lastRefresh = System.currentTimeMillis();
                return UnitMarker.INSTANCE;
            default:
                // Any kind other than 15 or 27 fails here.
                throw new IllegalStateException("No start coroutine of kind " + this.kind);
        }
    }
}
