/*
 * Maps a definition number to the object it builds in the given scope. Most numbers create a named
 * class through Scope.create. Some are built directly: 7 a ThreadPool, 17 a database from the
 * scope's Context, 20 the preferences file, 21 the package manager, 25 a WidgetSizeSource, and 28
 * the messaging client found by reflection. Numbers 9 to 14, and any above 28, fall to the default
 * case and build DialogParams.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition that builds the class of the Descriptor it is paired with, chosen by
 * number; most are built by Scope.create, their constructor parameters resolved from the scope.
 */
public final class ComponentSlot implements Function2<Object, Object, Object> {
    public final int id;

    public ComponentSlot(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            case 0: return s.create("app.core.StorageDirs");
            case 1: return s.create("app.core.JsonMapper");
            case 2: return s.create("app.core.XmlWriter");
            case 3: return s.create("app.core.ZipArchive");
            case 4: return s.create("app.core.FontCache");
            case 5: return s.create("app.core.HttpRetry");
            case 6: return s.create("app.core.SyncScheduler");
            // Options of no binding's number: they file nothing further.
            case 7: return new ThreadPool(-1);
            case 8: return s.create("app.core.ScrollController");
            case 15: return s.create("app.core.ConfigStore");
            case 16: return s.create("app.core.ShortcutDao");
            // The Context is looked up with no qualifier or parameters, so the scope's unqualified
            // Context binding must exist.
            case 17: return new DatabaseProvider((Context) s.get(ClassKeys.of(Context.class), null, null)).createDatabase();
            case 18: return s.create("app.core.SettingsReader");
            case 19: return s.create("app.core.BackupManager");
            case 20: {
                // The app's default preferences file.
                Context context = (Context) s.get(ClassKeys.of(Context.class), null, null);
                // The name is the package name plus "_preferences", opened in private mode so only
                // this app can read it.
                return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            }
            case 21: return ((Context) s.get(ClassKeys.of(Context.class), null, null)).getPackageManager();
            case 22: return s.create("app.core.ObjectMapperHelper");
            case 23: return s.create("app.core.ObjectMapperHelper2");
            case 24: return s.create("app.core.ComponentSource");
            case 25: return new WidgetSizeSource();
            case 26: return s.create("app.core.ComponentHolder");
            case 27: return s.create("app.core.ProgressStore");
            case 28: return firebaseMessaging();
            default: return s.create("app.core.DialogParams");
        }
    }

    /** The messaging client's own single instance. */
    private static Object firebaseMessaging() {
        try {
            // getInstance is static, so the receiver is null. A throw inside it arrives as
            // InvocationTargetException, which is wrapped below like a missing class or method.
            return Class.forName("com.google.firebase.messaging.FirebaseMessaging").getMethod("getInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
