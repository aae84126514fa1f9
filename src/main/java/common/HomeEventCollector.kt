package common

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.doOnLayout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.core.*
import dralalio.launcher.theming.ThemeSettings2
import dralalio.launcher.ui.HomeActivity

/**
 * Takes values from one of the activity's flows and routes each one by stateIndex. Index 0 drives
 * the rate prompt, index 1 toggles the icon-pack layout, and any other index treats values as
 * StatusBarAction commands.
 */
class HomeEventCollector(
    val activity: HomeActivity,
    val stateIndex: Int,
) : ValueCollector {

    /**
     * Does nothing for false. For true it waits for layout, dismisses popups, may play a
     * theme-colored animation, clears the transition flag and then may schedule the rate prompt.
     */
    private suspend fun showRatePrompt(show: Boolean) {
        if (!show) return
        // Suspends until contentRoot has been laid out, so the popup and animation work below runs
        // against measured views.
        awaitLayout(activity.contentRoot)
        activity.popupManager().dismissAll()
        if (ConfigFlags.animateThemeTransitions) {
            val dark = (activity.currentTheme() as ThemeSettings2).isDark
            // Light themes use the 0.7 to 0.8 lightness band and dark themes use 0.5 to 0.6. The
            // primary palette color is adjusted into that band before it is animated.
            val range =
                if (!dark) ThemeRange(0.7, 0.8) else ThemeRange(0.5, 0.6)
            val color = EasingDefaults.fromArgb((activity.currentTheme() as ThemeSettings2).palette().primary).adjustLightness(range).toArgb()
            // Suspends until the animator finishes, so transitionRunning is cleared only after the
            // animation ends.
            AnimatorAwaiter.await(
                AnimatorFactory.create(
                    activity,
                    activity.contentRoot,
                    BindingRegistrar.scopeOf(activity).get(
                        ClassKeys.of(BillingManager::class.java), null, null
                    ) as BillingManager,
                    color
                )
            )
        }
        (activity.stateHolder() as StatusBarCommander).transitionRunning.value = false
        val holder = activity.ratePromptController as DefaultRatePromptController
        // A probability of zero or below disables the prompt before any random number is drawn.
        val probability = Executor2.getDouble(activity.remoteConfig, "rate_prompt_themes_probability")
        val delayTime = DurationHelper.toDuration(300, TimeUnit2.MILLISECONDS)
        if (
            !holder.isSuppressed() &&
            !(probability <= 0.0)
        ) {
            // With a probability of 0.25, a draw of 0.2 launches the prompt and a draw of 0.3 does
            // not. Because nextDouble stays below 1, a probability of 1 or more always launches
            // it.
            val v = RandomProvider.instance.random().nextDouble()
            if (v <= probability)
                // The prompt runs in the holder's own scope, and the 300 ms duration built above
                // is passed along to it.
                CoroutineLauncher.launch(
                    holder.scope, null, 0,
                    PromptShowBlock(3, delayTime, null, holder), 3
                )
        }
    }

    private suspend fun awaitLayout(view: View) {
        // Resumes once the view is laid out. doOnLayout runs at once on a view that is already
        // laid out with no pending layout, so this does not hang on a settled view.
        suspendCancellableCoroutine<Unit> { cont -> view.doOnLayout { cont.resume(Unit) } }
    }

    // stateIndex selects which of the activity's flows this collector handles.
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> showRatePrompt(value as Boolean)
            1 -> {
                val b = value as Boolean
                val r = activity.recyclerController
                // Refreshes only when the icon-pack mode actually changes.
                if (r.iconPackMode != b) {
                    r.iconPackMode = b
                    r.updateLayoutManager()
                }
            }
            else -> when ((value as StatusBarAction).ordinal) {
                // Ordinals 0 and 1 block and then restore interception of the recycler's touches
                // by its parents.
                0 -> activity.recyclerView.requestDisallowInterceptTouchEvent(true)
                1 -> activity.recyclerView.requestDisallowInterceptTouchEvent(false)
                // Opens the drawer only when it is closed, so an open drawer is not opened again.
                2 -> if (!activity.drawerOpen) ((activity.drawer.layoutParams as CoordinatorLayout.LayoutParams).behavior as DrawerBehavior).open(1)
                3 -> if (activity.drawerOpen && activity.drawerState != 1) ((activity.drawer.layoutParams as CoordinatorLayout.LayoutParams).behavior as DrawerBehavior).close(1)
                4 -> {
                    // Stops any ongoing fling first, so the list does not keep scrolling while
                    // focus moves to the search field.
                    activity.recyclerView.stopScroll()
                    val s = activity.searchBar
                    val search = s.searchInput
                    search.requestFocus()
                    // The keyboard is requested only after focus has moved, since showSoftInput
                    // acts on the view that should already hold focus.
                    val imm = s.activity.inputMethodLazy.value as InputMethodManager
                    imm.showSoftInput(search, 1)
                }
                5 -> {
                    // Looks up ThemeActions in the activity's binding scope and passes its parts,
                    // along with the content root and overlay host, to a new
                    // RatePromptContinuation.
                    val themeActions = BindingRegistrar.scopeOf(activity).get(
                        ClassKeys.of(ThemeActions::class.java), null, null
                    ) as ThemeActions
                    RatePromptContinuation(
                        activity.contentRoot, activity.overlayHost,
                        themeActions.repository, themeActions.settings, themeActions.preferences,
                        themeActions.analytics, themeActions.scope, themeActions.dispatcher
                    )
                }
                else -> ScopeGuard.fail()
            }
        }
    }
}
