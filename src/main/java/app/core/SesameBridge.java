/*
 * Static bridge between the host app and the external package ninja.sesame.app.edge. init stores
 * the icon authority, loads the enabled flag, wakes the external app, binds its connect service
 * and registers a launcher-apps callback, each step in its own try so one failure does not skip
 * the rest. queryDeepLinks, refreshDeepLinkTypes and runInBackground do nothing unless
 * deepLinkService is non-null and IntegrationState.enabled is true. Preferences and their editor
 * are cached in PreferencesHolder and shared by init, setIntegrationEnabled and saveDialogParams.
 * Errors are logged through SesameLog rather than thrown to callers.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

public abstract class SesameBridge {
    public static final AtomicInteger counter = new AtomicInteger(0);
    /**
     * Remote proxy; isServiceBound treats non-null as bound, and the query methods return early
     * while it is null.
     */
    public static DeepLinkService deepLinkService = null;
    /**
     * Current binding, kept so a repeat init can unbind it before binding again.
     */
    public static ServiceConnection connection = null;
    /**
     * One thread, so tasks queued by runInBackground run one at a time in submit order.
     */
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService workerPool = Executors.newFixedThreadPool(6, new NamedThreadFactory(1));
    /**
     * Kept so a repeat init can unregister the previous callback before registering a new one.
     */
    public static LauncherAppsCallback launcherCallback;

    /**
     * A repeat call replaces the earlier connection and launcher callback rather than adding more.
     * onComplete is handed to the new connection, and gets onDisconnect directly when bindService
     * returns false.
     */
    public static void init(Context ctx, SesameInitOnComplete onComplete) {
        try {
            // Uses the application context so the stored connection and callback are tied to the
            // app's lifetime rather than to one Activity.
            ctx = ctx.getApplicationContext();

            // Authority for the icon provider, derived from the host package; e.g. com.example
            // gives com.example.sesame-lib.icons.
            IconUris.authority = ctx.getPackageName()+".sesame-lib.icons";
            SharedPreferences prefs = PreferencesHolder.preferences;
            if (prefs == null) {
                prefs = ctx.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                PreferencesHolder.preferences = prefs;
            }
            // Defaults to true when the key was never written.
            IntegrationState.enabled = prefs.getBoolean("isIntegrationEnabled", true);

            try {
                // Starts an activity in the external package by action; NEW_TASK is needed because
                // ctx is now an application context.
                Intent wakeIntent = new Intent("com.teslacoilsw.BLANK_ACTIVITY");
                wakeIntent.setPackage("ninja.sesame.app.edge");
                wakeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(wakeIntent);
            }
            catch (ActivityNotFoundException e) {
                SesameLog.logWarning("unable to resolve Intent for %s", "ninja.sesame.app.edge");
            }
            catch (Throwable e) {
                SesameLog.logError(e);
            }

            try {
                // Unbinding a stale connection can throw, so that failure is ignored.
                if (connection != null)
                    try {
                        ctx.unbindService(connection);
                    }
                    catch (Throwable ignored) {}
                connection = new ServiceConnection(ctx, onComplete);
                ComponentName cn = new ComponentName("ninja.sesame.app.edge",
                        "ninja.sesame.lib.bridge.v1_1.SesameConnect");
                // BIND_AUTO_CREATE creates the remote service if needed; a false result means no
                // binding was made, e.g. the package is absent, so the caller is told at once.
                final boolean didStartOk = ctx.bindService(new Intent().setComponent(cn), connection,
                        Context.BIND_AUTO_CREATE);
                if (!didStartOk && onComplete != null) {
                    onComplete.onDisconnect();
                }
            }
            catch (Throwable e) {
                SesameLog.logError(e);
            }

            try {
                LauncherApps la = (LauncherApps) ctx.getSystemService("launcherapps");
                if (la != null) {
                    if (launcherCallback != null)
                        try {
                            la.unregisterCallback(launcherCallback);
                        }
                        catch (Throwable ignored) {}
                    la.registerCallback(launcherCallback = new LauncherAppsCallback(ctx));
                }
            }
            catch (Throwable e) {
                SesameLog.logError(e);
            }
        }
        catch (Throwable e) {
            SesameLog.logError(e);
        }
    }

    /**
     * Persists the flag with commit, updates the in-memory flag, stores onComplete in
     * IntegrationState, then opens IntegrationActivity with the host package and the flag as
     * extras. Preferences and editor are created on first use if init has not run.
     */
    public static void setIntegrationEnabled(Context ctx, boolean yn, IntegrationOnComplete onComplete) {
        try {
            SharedPreferences.Editor editor = PreferencesHolder.editor;
            if (editor == null) {
                SharedPreferences prefs = PreferencesHolder.preferences;
                if (prefs == null) {
                    prefs = ctx.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                    PreferencesHolder.preferences = prefs;
                }
                editor = prefs.edit();
                PreferencesHolder.editor = editor;
            }
            editor.putBoolean("isIntegrationEnabled", yn).commit();
            IntegrationState.enabled = yn;
            IntegrationState.onComplete = onComplete;
            Intent intent = new Intent(ctx, IntegrationActivity.class);
            intent.setAction("ninja.sesame.app.action.ENABLE_INTEGRATION");
            intent.putExtra("package", ctx.getPackageName());
            intent.putExtra("isIntegrationEnabled", yn);
            if (!(ctx instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
        catch (Throwable e) {
            SesameLog.logError(e);
        }
    }


    // ==============================================================================

    public static ArrayList queryDeepLinks(String prefix, boolean needTemps, int limitMaybe) {
        // Returns an empty list when unbound, when disabled, or when the remote call throws;
        // otherwise returns the proxy's items matching prefix, up to limitMaybe.
        ArrayList results = new ArrayList();

        if (!isServiceBound() || !IntegrationState.enabled)
            return results;

        try {
            // needTemps adds tempDeepLink to the types; e.g. false asks only for deepLink and
            // contact.
            final String[] types = needTemps
                ? new String[]{"deepLink", "tempDeepLink", "contact"}
                : new String[]{"deepLink", "contact"};
            final SesameConnectProxy proxy = (SesameConnectProxy) (Object) deepLinkService;
            results = proxy.queryIntegrationItems(prefix, limitMaybe, types);
        }
        catch (Throwable e) {
            SesameLog.logError(e);
        }

        return results;
    }

    /**
     * Replaces IntegrationState.deepLinkTypes with the list read from the remote binder, leaving
     * it unchanged when unbound, disabled or when the call fails.
     */
    public static void refreshDeepLinkTypes() {
        try {
            if (!isServiceBound() || !IntegrationState.enabled)
                return;

            if (deepLinkService == null)
                return;

            System.nanoTime();
            final SesameConnectProxy proxy = (SesameConnectProxy) (Object) deepLinkService;
            // synchronous binder call (transaction 6) that returns the current type list
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            final ArrayList<String> result;
            try {
                // The token must match the remote interface descriptor, or the remote side rejects
                // the transaction.
                data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                proxy.remote.transact(6, data, reply, 0);
                // Rethrows any exception the remote side wrote before the result is read, so a
                // failure reaches the outer catch before deepLinkTypes is cleared and the old list
                // is kept.
                reply.readException();
                result = reply.createStringArrayList();
            }
            finally {
                reply.recycle();
                data.recycle();
            }
            System.nanoTime();
            IntegrationState.deepLinkTypes.clear();
            IntegrationState.deepLinkTypes.addAll(result);
        }
        catch (Throwable e) {
            SesameLog.logError(e);
        }
    }

    // ==============================================================================

    public static boolean queryEnabled(Context context) {
        // Asks the provider at IconUris.contentUri about this package; returns false when no row
        // comes back, when the row names another package, or on any error.
        Cursor cursor = null;
        try {
            final String packageName = context.getPackageName();
            final Uri uri = IconUris.contentUri.buildUpon().appendQueryParameter("package", packageName).build();
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                final String resultPackage = cursor.getString(cursor.getColumnIndex("package"));
                // TextUtils.equals accepts a null column value without throwing.
                if (!TextUtils.equals(packageName, resultPackage)) {
                    SesameLog.logWarning("Sesame returned unexpected integration package: ctxPkg=%s, resultPkg=%s",
                            packageName, resultPackage);
                    return false;
                }
                else
                    return Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("enabled")));
            }
        }
        catch (Throwable e) {
            SesameLog.logError(e);
        }
        finally {
            if (cursor != null && !cursor.isClosed())
                try {
                    cursor.close();
                }
                catch (Throwable ignored) {}
        }
        return false;
    }

    /**
     * Stores the four counts as one comma-joined string, e.g. counts 2, 5, 1 and 0 are saved as
     * 2,5,1,0.
     */
    public static void saveDialogParams(Context ctx, int configChangeCount, int userInteractionCount, int userLeaveCount, int dialogDismissCount) {
        try {
            final String value =
                    Integer.toString(configChangeCount)
                    + ',' + Integer.toString(userInteractionCount)
                    + ',' + Integer.toString(userLeaveCount)
                    + ',' + Integer.toString(dialogDismissCount);
            SharedPreferences.Editor editor = PreferencesHolder.editor;
            if (editor == null) {
                SharedPreferences prefs = PreferencesHolder.preferences;
                if (prefs == null) {
                    prefs = ctx.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                    PreferencesHolder.preferences = prefs;
                }
                editor = prefs.edit();
                PreferencesHolder.editor = editor;
            }
            editor.putString("customIntegrationDialogParams", value).commit();
        }
        catch (Throwable e) {
            SesameLog.logError(e);
        }
    }

    /**
     * Bound here means only that deepLinkService is non-null.
     */
    public static boolean isServiceBound() {
        try {
            return (deepLinkService != null);
        }
        catch (Throwable e) {
            SesameLog.logError(e);
            return false;
        }
    }

    /**
     * Queues an IntegrationTask for path on the single-thread executor, so tasks run one after
     * another; nothing is queued when unbound or disabled.
     */
    public static void runInBackground(Context context, String path) {
        if (!isServiceBound() || !IntegrationState.enabled)
            return;

        final IntegrationTask task = new IntegrationTask(context, path);
        task.executeOnExecutor(singleExecutor);
    }
}
