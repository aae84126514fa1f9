/*
 * Adds app widgets to the launcher and keeps their ids, sizes and provider lists in step with
 * AppWidgetManager. The main path is addWidget. It calls bindWidget to allocate an id from the
 * newest live host and bind it, either silently or through a permission screen. It then runs
 * configureWidget if the provider needs it, and finally calls requestWidgetBinding so the
 * dispatcher creates the stored LinkEntry. If a step fails or the coroutine is cancelled after the
 * id exists, the id is released. Resolved size info is cached per widget id and evicted whenever
 * that id is released.
 */
package app.core

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.SparseArray
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.backup.widgets.WidgetBackup
import dralalio.launcher.util.exception.EntityException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

internal class WidgetBinder(
    deps: WidgetDependencies,
    val context: Context,
    private val profileSource: ProfileSource,
    private val iconCache: IconCache,
    private val scope: CoroutineScope,
    val dispatcher: ItemHolder,
    private val callback: WidgetCallback,
    private val configurator: WidgetConfigurator,
) : WidgetRefresher, WidgetLifecycle {

    /**
     * Receives this binder as its last argument, so the backup component can call back into it.
     */
    val widgetBackup = WidgetBackup(
        deps.backupWriter, deps.backupReader, deps.backupAdd,
        deps.backupRemove, deps.backupList, deps.backupFind,
        deps.backupProviders, this
    )
    /**
     * Hosts are held weakly, and collected entries are never removed, only skipped. The last live
     * entry is the one in use.
     */
    val hostStack = ArrayList<WeakReference<LauncherWidgetHost>>()
    /**
     * May be null. Every caller below checks for that and either throws or falls back to an empty
     * result.
     */
    private val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
    private val idAllocator = IdAllocator(10)
    val listeners = WidgetListeners()
    /**
     * Holds only sizes resolved from real provider info. Fallback defaults are never stored, so a
     * provider that shows up later still gets resolved.
     */
    private val widgetInfoCache = SparseArray<WidgetSizeInfo>()

    /**
     * Searches only the component's own package for the given user, with deduplication off, and
     * returns the exact component match. It returns null when the package has no such provider or
     * when the manager is missing, because the list is then empty.
     */
    fun findProviderInfo(provider: ProviderQuery): AppWidgetProviderInfo? {
        val component = provider.component
        val packageUser = PackageUser(component.packageName, provider.user)
        return getInstalledProviders(packageUser = packageUser, deduplicate = false)
            .firstOrNull { it.provider == component }
    }

    /**
     * Deletes ids the host still holds that no stored item references. Example: the host holds 3,
     * 4 and 7 and the items use 3 and 7, so only 4 is deleted. Without a host it only logs a
     * warning.
     */
    internal fun clearDanglingWidgetIds() {
        val host = getAppWidgetHost()
        if (host == null) {
            Logger.instance.w("AppWidgetHost was null when trying to clear dangling widgetIds.")
            return
        }

        val allocatedWidgetIds = dispatcher.bindInBackground().map { it.widgetId }
        val onlyDanglingIds = host.appWidgetIds.filter { it !in allocatedWidgetIds }
        onlyDanglingIds.forEach { host.deleteAppWidgetId(it) }
    }

    fun getAppWidgetHost(): LauncherWidgetHost? {
        // Newest host first, skipping hosts that were already collected
        for (index in hostStack.indices.reversed()) {
            val host = hostStack[index].get()
            if (host != null) {
                return host
            }
        }
        return null
    }

    /**
     * -1 means no id and is ignored. Evicting the cache entry stops a reused id from inheriting
     * stale sizes.
     */
    internal fun releaseWidgetId(id: Int) {
        if (id == -1) return
        getAppWidgetHost()?.deleteAppWidgetId(id)
        widgetInfoCache.remove(id)
    }

    /**
     * Launched on the given scope without waiting, so the caller returns before the refresh runs.
     */
    internal fun bindInBackground(entry: LinkEntry) {
        scope.launch { WidgetActions.refreshWidget(dispatcher, entry) }
    }

    /**
     * A missing manager or host throws before any id is allocated, so nothing leaks there. After
     * allocation, every failing path releases the id before throwing.
     */
    @Throws(WidgetCreationException::class)
    suspend fun bindWidget(
        widgetProvider: AppWidgetProviderInfo,
        options: Bundle?,
    ): Int {
        val manager = appWidgetManager
            ?: throw WidgetCreationException(message = "AppWidgetManager is null")
        val component = widgetProvider.provider
        val user = widgetProvider.profile
        val host = getAppWidgetHost()
            ?: throw WidgetCreationException(message = "Couldn't allocate ID")
        val id = host.allocateAppWidgetId()

        // When the launcher may bind silently, no UI is shown and the id is ready at once.
        if (manager.bindAppWidgetIdIfAllowed(id, user, component, options)) {
            return id
        }

        val action = AppWidgetManager.ACTION_APPWIDGET_BIND
        val intent = Intent(action)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, user)

        try {
            // Suspends until the bind screen returns. A null result or anything but RESULT_OK
            // counts as the user declining.
            val result = iconCache.bindForResult(intent, 5398)
            if (result == null || result.resultCode != Activity.RESULT_OK) {
                releaseWidgetId(id)
                throw UserCanceledWidgetCreationException()
            }

            return id
        } catch (e: ActivityNotFoundException) {
            releaseWidgetId(id)
            throw WidgetCreationException(cause = e)
        }
    }

    suspend fun fetchItems(widgetProvider: List<LinkEntry>, state: ItemState) =
        dispatcher.fetchItems(18, WidgetStateUpdate(widgetProvider, state))

    override fun refreshWidgets() {
        listeners.add { }
    }

    /**
     * Checks the cache first. On a miss it uses the live info for the id, or falls back to looking
     * the provider up by the entry's component.
     */
    fun getWidgetInfo(entry: LinkEntry): WidgetSizeInfo {
        val widgetId = entry.widgetId
        val cachedWidgetInfo = widgetInfoCache[widgetId]
        if (cachedWidgetInfo != null) {
            return cachedWidgetInfo
        }

        val info = appWidgetManager?.getAppWidgetInfo(widgetId)
            ?: findProviderInfo(provider = entry.provider)
        if (info == null) {
            // Provider unknown: default sizes, not cached
            val cellHeight = Dimens.pixelSize(context, R.dimen.widget_virtual_cell_height)
            val minResizeWidth = Dimens.pixelSize(context, R.dimen.widget_min_resize_width)
            val maxResizeHeight = Dimens.pixelSize(
                context,
                if (entry.isPopup()) R.dimen.widget_max_resize_height_popup
                else R.dimen.widget_max_resize_height_home
            )
            // Min and max height come from dimensions, and the max depends on whether the entry is
            // a popup. The third SizeRange argument is passed as 1.
            return WidgetSizeInfo(cellHeight, minResizeWidth, SizeRange(cellHeight, maxResizeHeight, 1))
        }
        val resolved = WidgetProviderUtils.resolve(info, context, entry.isPopup())
        // Stored under the widget id until releaseWidgetId removes it.
        widgetInfoCache.put(widgetId, resolved)
        return resolved
    }

    /**
     * An id of -1 fails the require check with IllegalArgumentException, not
     * WidgetCreationException. Storage errors are wrapped. The id is not released here; addWidget
     * does that.
     */
    @Throws(WidgetCreationException::class)
    suspend fun requestWidgetBinding(
        id: Int,
        widgetProvider: AppWidgetProviderInfo,
        keyboardFocussed: Boolean,
    ): LinkEntry {
        require(id != -1) { "id invalid" }
        try {
            return dispatcher.fetchItems(
                17,
                CreateWidgetEntry(keyboardFocussed, this, widgetProvider, id)
            )
        } catch (e: EntityException) {
            throw WidgetCreationException(cause = e)
        } catch (e: SQLException) {
            throw WidgetCreationException(cause = e)
        }
    }

    @Throws(WidgetCreationException::class)
    suspend fun addWidget(
        widgetProvider: AppWidgetProviderInfo,
        drawerVisible: Boolean,
        options: Bundle?,
        keyboardFocussed: Boolean,
        callback: WidgetAddCallback?,
    ): LinkEntry {
        val id = bindWidget(widgetProvider = widgetProvider, options = options)
        try {
            // The configuration step runs only when keyboardFocussed is true and the provider is
            // supported. Otherwise the bound id goes straight to entry creation.
            if (keyboardFocussed && WidgetProviderUtils.isSupported(widgetProvider)) {
                val result = configureWidget(id)
                if (result == null || result.resultCode != Activity.RESULT_OK) {
                    // Configuration not confirmed: the callback decides whether to keep the widget
                    val keep = callback != null && callback.shouldAddUnconfigured()
                    if (!keep) {
                        throw UserCanceledWidgetCreationException()
                    }
                }
            }
            // Checked after configuration, so a callback that is no longer ready stops creation
            // even after the user confirmed.
            if (callback != null && !callback.isReady()) {
                throw WidgetCreationException()
            }
            return requestWidgetBinding(
                id = id,
                widgetProvider = widgetProvider,
                keyboardFocussed = drawerVisible,
            )
        } catch (e: WidgetCreationException) {
            // Releasing on both creation failure and coroutine cancellation keeps an abandoned
            // bind from leaving an id allocated at the host.
            releaseWidgetId(id)
            throw e
        } catch (e: CancellationException) {
            releaseWidgetId(id)
            throw e
        }
    }

    /**
     * Needs both a host and live info for the id. Providers equal to ConfigKeys.primary or
     * ConfigKeys.secondary take a separate path.
     */
    @Throws(WidgetCreationException::class)
    suspend fun configureWidget(id: Int): LaunchResult? {
        val host = getAppWidgetHost() ?: throw WidgetCreationException()
        val appWidgetInfo = appWidgetManager?.getAppWidgetInfo(id)
            ?: throw WidgetCreationException()
        val options = ActivityLaunch.options(null, context)

        try {
            if (appWidgetInfo.provider != ConfigKeys.primary &&
                appWidgetInfo.provider != ConfigKeys.secondary
            ) {
                // The host's configure call needs an activity to start from. Without a tracked top
                // activity, creation fails.
                val activity = ActivityTracker.instance.getTopActivity()
                    ?: throw WidgetCreationException()
                host.startAppWidgetConfigureActivityForResult(
                    activity,
                    id,
                    0,
                    5397,
                    options
                )
                return iconCache.awaitResult(5397)
            } else {
                val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setComponent(ConfigKeys.component)
                // The explicit configure intent runs in a new, cleared task with no history and
                // carries the widget id.
                intent
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                return iconCache.startConfigure(intent, 5397, options)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so it stops the coroutine instead of becoming a
            // creation error. All other exceptions are wrapped.
            throw e
        } catch (e: Exception) {
            throw WidgetCreationException(cause = e)
        }
    }

    /**
     * A null packageUser collects providers for every user from profileSource. Otherwise only one
     * package for one user is queried. A missing manager or TransactionTooLargeException yields an
     * empty list before filtering.
     */
    fun getInstalledProviders(
        packageUser: PackageUser?,
        deduplicate: Boolean,
    ): ArrayList<AppWidgetProviderInfo> {
        var allWidgets: List<AppWidgetProviderInfo> = emptyList()
        val manager = appWidgetManager
        if (manager != null) {
            try {
                allWidgets = if (packageUser == null) {
                    profileSource.users().flatMap { user -> manager.getInstalledProvidersForProfile(user) }
                } else {
                    manager.getInstalledProvidersForPackage(packageUser.packageName, packageUser.user)
                }
            } catch (e: TransactionTooLargeException) {
                // The provider list did not fit into one binder transaction; keep the empty list.
            }
        }

        val isHuawei = if (DeviceInfo.isManufacturer("huawei")) {
            // Reads the system property through reflection. A reflection failure is reported and
            // gives null.
            val emuiVersion: String? = try {
                (Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("get", String::class.java)
                    .invoke(null, "ro.build.version.emui") as String?) ?: ""
            } catch (e: Exception) {
                ErrorReporter.report(e)
                null
            }
            // An unreadable EMUI version still counts as Huawei
            emuiVersion == null || emuiVersion.isNotEmpty()
        } else {
            false
        }
        val isHonor = DeviceInfo.isManufacturer("honor")

        // Filters in two stages. First, when deduplicate and DebugFlags.enabled are both true,
        // providers whose widgetFeatures has bit 2 set are dropped. Then the manufacturer package
        // rules apply.
        return allWidgets.filterTo(ArrayList()) {
            if (deduplicate && DebugFlags.enabled && (it.widgetFeatures and 2) == 2) {
                return@filterTo false
            }

            val pkg = it.provider.packageName
            // The branches are checked in order, so the honor rule applies only when the first
            // manufacturer check did not match. Example: with that first check true, a package
            // named com.android.x is excluded.
            val excluded = when {
                isHuawei -> pkg.contains("huawei", ignoreCase = true) || pkg.startsWith("com.android.")
                isHonor -> pkg.contains("honor", ignoreCase = true)
                else -> false
            }

            !excluded
        }
    }

    companion object {
        /**
         * Binds the slot before making its container visible and focusable. Loading starts only
         * after the entry and state are in place.
         */
        fun showWidget(
            holder: WidgetSlot,
            entry: LinkEntry,
            state: WidgetState,
        ) {
            holder.bindWidget(entry, state)
            holder.containerView().apply {
                visibility = View.VISIBLE
                isFocusable = true
            }
            holder.startLoading()
        }
    }
}
