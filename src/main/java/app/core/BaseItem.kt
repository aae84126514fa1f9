/*
 * Defines an abstract launcher item that holds its identity (component, key, title, category,
 * rank) and takes its context and services from an ItemParams object, working out the user type
 * once at construction. Icons load lazily in a low-res and a high-res form. Both the getters and
 * the load methods pick the same store through isIconCacheEnabled: either the shared icon cache
 * keyed by key, or per-instance fields. Subclasses supply createIcon and the bounds-taking launch,
 * which the shorter launch overload calls. Equality and hashing depend only on key.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.UserHandle
import android.provider.Settings
import android.view.View
import dralalio.launcher.savesystem.Database
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base class for items shown by the launcher.
 */
abstract class BaseItem(
    @JvmField val componentKey: ItemHolder2,
    @JvmField val key: ItemKey,
    @JvmField val title: String,
    @JvmField val options: ItemOptions,
    @JvmField val category: ItemCategory,
    @JvmField val rank: Int?,
    params: ItemParams,
) {
    companion object {

        val cache = DefaultLifetime.newLinkedMap()

        // Item type
        val shortcutType: ItemType = ItemType(17)
        val widgetType: ItemType = ItemType(18)
        val folderType: ItemType = ItemType(19)

        /**
         * Shared by every instance, so uniqueId values follow construction order across the
         * process, starting at 0.
         */
        val idCounter = AtomicInteger()
    }

    // Params
    val context: Context = params.context
    val iconCache: IconCache2 = params.iconCache
    val database: Database = params.database
    val flags = params.flags
    val label = params.label
    val settings = params.settings
    val iconResolver: IconResolver = params.iconResolver

    // Id
    val uniqueId: Int = idCounter.getAndIncrement()

    // Primary user
    val isPrimaryUser: Boolean

    // User private space flag
    val isPrivateSpace: Boolean

    /**
     * A null user makes both flags false. The cast throws ClassCastException if iconResolver is
     * any other resolver type.
     */
    init {
        val user: UserHandle? = componentKey.user
        val userType = if (user != null) (iconResolver as DefaultIconResolver).userTypeOf(user) else null
        isPrimaryUser = userType == UserType.PRIMARY
        isPrivateSpace = userType == UserType.PRIVATE_SPACE
    }

    val usageIntent = LazyBitmap(::makeUsageStatsIntent)

    /** Opens the system's usage screen for this item's app. */
    fun makeUsageStatsIntent(): Intent =
        Intent(Settings.ACTION_APP_USAGE_SETTINGS).putExtra(Intent.EXTRA_PACKAGE_NAME, componentKey.packageName)

    /**
     * A null rank becomes 0, so unranked items rank the same as rank 0.
     */
    val rankValue = rank ?: 0

    // Icon
    var loadedIcon: Drawable? = null
    var cachedIcon: Drawable? = null

    // Load data
    open suspend fun resolveWith(dataSource: DataSource): Any? = dataSource.resolve(this)

    // Update data
    suspend fun loadData(dataSource: DataSource): LoadResult? {
        // The check requires a result exactly when isValid is true; any mismatch throws
        // IllegalStateException. A non-null result that is not a LoadResult makes the cast throw.
        val result = resolveWith(dataSource) as LoadResult?
        check((result != null) == isValid)
        return result
    }

    // Launch
    fun launch(
        launcher: ActionEvent,
        source: View,
        args: LaunchArgs? = null
    ) = launch(launcher, source, args, ElevationMode.makeLaunchOptions(source, context))

    abstract fun launch(launcher: ActionEvent, source: View, args: LaunchArgs?, bounds: Bundle?)

    open val typeName get() = "app"
    open val isValid get() = true
    open val isDeletable get() = false
    open val isUsable get() = true
    open val isDraggable get() = false
    open val isSelectable get() = false

    open val stableId: Long? get() = null

    open val isPersistable get() = this is IntentInfo
    open val supportsRestore get() = true
    open val isRemovable get() = true

    val hasStableId: Boolean get() = stableId != null
    open val isIconCacheEnabled get() = false
    val isHiddenPrivate get() = isPrivateSpace && !isUsable

    /**
     * When createIcon returns null, a transparent ColorDrawable is stored in its place. A later
     * icon read then returns that drawable, and createIcon is not called again.
     */
    suspend fun loadAndStoreIcon(context: Context): Drawable? {
        val drawable = icon
        return if (drawable != null) drawable
        else (createIcon(context, highRes = false) ?: ColorDrawable(Color.TRANSPARENT)).apply {
            if (isIconCacheEnabled) {
                require(isIconCacheEnabled)
                iconCache.lowResIcons[key] = this
            } else cachedIcon = this
        }
    }

    /**
     * High-res counterpart of loadAndStoreIcon, using highResIcons or loadedIcon as its store.
     */
    suspend fun loadAndCacheIcon(context: Context): Drawable? {
        val drawable = highResIcon
        return if (drawable != null) drawable
        else (createIcon(context, highRes = true) ?: ColorDrawable(Color.TRANSPARENT)).apply {
            if (isIconCacheEnabled) {
                require(isIconCacheEnabled)
                iconCache.highResIcons[key] = this
            } else loadedIcon = this
        }
    }

    abstract suspend fun createIcon(context: Context, highRes: Boolean): Drawable?

    val icon: Drawable?
        get() {
            // Reads must use the same store the load methods wrote to, so isIconCacheEnabled
            // should keep one value for an item's lifetime.
            if (isIconCacheEnabled) {
                require(isIconCacheEnabled)
                return iconCache.lowResIcons[key]
            }
            return cachedIcon
        }

    val highResIcon: Drawable?
        get() {
            if (isIconCacheEnabled) {
                require(isIconCacheEnabled)
                return iconCache.highResIcons[key]
            }
            return loadedIcon
        }

    /**
     * subId must be nonzero and fit in 24 bits, and type must fit in 8 bits. For example, subId
     * 16777216 (0x1000000) gives 1 after ushr 24 and is rejected.
     */
    fun validateKey() {
        val key = this.key
        require(key.subId != 0) { "SubId of $key is 0" }
        require(key.subId ushr 24 == 0) { "SubId of $key exceeds bit range" }
        require(key.type ushr 8 == 0) { "Type of $key type exceeds bit range" }
        check(isPersistable) { "$this is not persistable because isPersistable is false." }
    }

    /**
     * By default only IntentInfo items pass the requirement in populateAccessibilityNode. Other
     * subclasses must override one of the two or get IllegalArgumentException.
     */
    open val isFolderItem get() = this is IntentInfo
    open val isIntentItem get() = this is IntentInfo

    open fun populateAccessibilityNode(
        info: AccessibilityNodeTarget,
        rect: Rect,
        bounds: Bundle?
    ) {
        require(isFolderItem)
        info.populate(componentKey, null, rect, bounds)
    }

    /**
     * Two instances with equal keys are equal whatever their uniqueId or title.
     */
    final override fun equals(other: Any?) = this === other || (other is BaseItem && key == other.key)
    final override fun hashCode() = key.asInt()
    /**
     * Leaves the label out of the string, showing only the key's int form.
     */
    override fun toString(): String = "Ii(l=***, i=${key.asInt()})"
}
