package app.core;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import dralalio.launcher.usage.stats.UnknownAppUseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads how long apps were used, from the system's usage stats, and finds the launcher's item of
 * each app in appIndex.
 */
public final class AppUsageRepository {
    /** Finds the launcher's item of an app for a user, or null. */
    public interface AppIndex {
        BaseItem findItem(PackageUserKey key);
    }

    public final Context context;
    public final AppIndex appIndex;
    public final Logger logger;

    public AppUsageRepository(Context context, AppIndex appIndex, Logger logger) {
        this.context = context;
        this.appIndex = appIndex;
        this.logger = logger;
    }

    /**
     * The apps used in the query's period, one AppUsageEntry each, or a failure (ResultUtils)
     * holding an UnknownAppUseException when usage cannot be read. Answers at once.
     */
    public Object queryUsage(UsageQuery query, UsageFilter filter, Object continuation) {
        UsageStatsManager manager = context.getSystemService(UsageStatsManager.class);
        Map<String, UsageStats> stats = manager != null ? manager.queryAndAggregateUsageStats(query.start, query.end) : null;
        if (stats == null || stats.isEmpty()) {
            return ResultUtils.failure(new UnknownAppUseException("No usage stats; is usage access granted?"));
        }
        List<AppUsageEntry> entries = new ArrayList<>();
        for (UsageStats usage : stats.values()) {
            if (usage.getTotalTimeInForeground() > 0) {
                entries.add(new AppUsageEntry(usage.getPackageName(), usage.getTotalTimeInForeground()));
            }
        }
        return entries;
    }
}
