/*
 * Locates the versioned cache database file inside the app's cache directory. The static pattern
 * matches names made of apps_, then digits, then .cdb, and it captures the digits.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheDbLocator {

    public static final CacheDbLocatorCompanion Companion = new CacheDbLocatorCompanion();
    public static final Pattern pattern = Pattern.compile("apps_(\\d+)\\.cdb");
    public final Context context;

    public CacheDbLocator(Context context) {
        this.context = context;
        CoroutineDispatcher dispatcher2 = AppDispatchers.IO;
        DispatcherType dispatcherType = DispatcherType.DEFAULT;
    }

    public final File getDatabaseFile(int version) {
        String path = HashUtils.format("apps_", version, ".cdb");
        return new File(context.getCacheDir(), path);
    }
}
