/*
 * Base for a screen inside the purchase activity. The constructor inflates `layoutRes`, adds it to
 * the activity's content container and creates a coroutine job tied to the activity. Subclasses
 * supply `prepare` and `onCreate`, and `createView` animates the content and then calls
 * `runOnCreate` exactly once.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope

@Suppress("LeakingThis")
abstract class PurchaseProLayout(
    val activity: PurchaseProActivity,
    @LayoutRes layoutRes: Int,
) {
    val hostActivity = activity
    val overlayJob = createOverlayJob(activityScope(activity))
    @JvmField
    val scope: CoroutineScope = overlayJob
    val context: Context get() = activity

    val container: ViewGroup = activity.contentContainer
    /**
     * The view is inflated without attaching and then added explicitly, so it is already in the
     * container before any subclass initializer runs.
     */
    val contentView = (activity.layoutInflater.inflate(layoutRes, container, false) as ViewGroup)
        .apply {
            container.addView(this)
        }

    var created = false

    open fun onStart() = Unit

    open fun onResume() = Unit

    abstract suspend fun prepare()

    abstract suspend fun onCreate()

    open fun onProgress(progress: Int) = Unit

    open fun onFinish() = Unit

    suspend fun createView() {
        // A second call throws `IllegalStateException`. The flag is set before the animation, so a
        // failure later in the method still blocks a rerun.
        check(!created) { "OnCreate can only be called once per instance" }
        created = true
        contentView.animateContent()
        runOnCreate()
    }

    open suspend fun runOnCreate() {
        onCreate()
    }
}
