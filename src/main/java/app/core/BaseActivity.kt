package app.core

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.theming.ThemeSettings2
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Base of the launcher's activities.
 */
abstract class BaseActivity : AppCompatActivity() {
    /** The dialog shown for the current navigation node; ScreenTracker keeps it in step. */
    @JvmField var sheet: BaseDialog? = null

    /** The requests this activity's fragments have made. */
    @JvmField val stateHolder = ResultRegistry()

    /** The access mode this activity shows dialogs in; null when it sets none. */
    open val mode: AccessState? get() = null

    @JvmField val inputMethodManagerLazy: Lazy<InputMethodManager> = lazy { getSystemService(InputMethodManager::class.java)!! }

    /** The hidden key-input holder whose interactionCallbacks take typed keys; none by default. */
    open val mediaSourceProvider: MediaSourceProvider? get() = null

    /** Which screen this is; null when it does not say. */
    open val screenType: ScreenType? get() = null

    /** Whether the content is laid out inside the system bars. */
    open val isFitSystemWindows: Boolean get() = false

    /** The view that holds the screen's content; the content frame unless the screen names its own. */
    open fun getRootView(): ViewGroup = container

    /** The theme settings, from the registry. */
    open fun getSettings(): Any = BindingRegistrar.scopeOf(this).get(ClassKeys.of(ThemeSettings2::class.java), null, null)

    /** The frame that dialogs add their views to. */
    val container: ViewGroup get() = findViewById<ViewGroup>(android.R.id.content)!!

    /**
     * Lists the activity with ActivityTracker while it lives, and shows the dialog or sheet of the
     * tracker's current screen over it while it is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        synchronized(ActivityTracker.instance) { ActivityTracker.activities.add(WeakReference(this)) }
        val tracker = BindingRegistrar.scopeOf(this).get(ClassKeys.of(ScreenTracker::class.java), null, null) as ScreenTracker
        tracker.screenState.observe(this) { node ->
            lifecycleScope.launch { tracker.syncScreen(this@BaseActivity, node as NavigationNode?) }
        }
    }

    /** Hands the result to the call waiting for it (a widget's bind or configure screen). */
    @Deprecated("Deprecated in ComponentActivity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        deliverActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        ActivityTracker.instance.removeActivity(this)
        sheet?.dismiss()
        sheet = null
        super.onDestroy()
    }
}
