/*
 * Shows the paywall flow in response to access and purchase events. A granted access event
 * launches showPaywallIfNeeded, which picks a live HomeActivity, waits on it through the router
 * and then calls navigateHome. Purchase results set isPurchasing, which is combined with isReady
 * into uiState. A waiting-for-internet result shows paywallFlow, and an error is handed to
 * purchases. The paywallShown flag stops repeat runs until something resets it.
 */
package app.core

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PaywallController(
    paywallRequester: RequestBuilder,
    @JvmField val scope: CoroutineScope,
    private val activityWaiter: SearchScreenPresenter,
    private val config: PaywallConfig,
    @JvmField val prefs: PaywallPreferences,
    private val paywallFlow: SealedMarker,
    @JvmField val purchases: EmptyContract,
    private val entitlements: Entitlements,
    private val router: HomeRouter,
    private val dispatcher: ScreenshotCallbacks,
) : PaywallListener, AccessEventListener {

    private val isReady = MutableStateFlow(false)
    @JvmField val isPurchasing = MutableStateFlow(false)

    /**
     * True while either flag is true; for example, ready false and purchasing true gives true.
     * Eager sharing keeps the value current even with no collectors, starting from false.
     */
    val uiState: StateFlow<Boolean> = combine(isReady, isPurchasing) { ready, purchasing -> ready || purchasing }
        .stateIn(scope, SharingStarted.Eagerly, false)

    var navigateHome: SkipListener? = null
    @JvmField var scopeJob: PurchaseInfo2? = null
    @JvmField var paywallShown = false

    // What the paywall screen (PaywallAction) and the offers check (OffersLoadContinuation) read;
    // the registry sets purchaseService and billing, nothing sets flow.result.
    @JvmField val isShowing = MutableStateFlow(false)
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val purchased = MutableStateFlow(false)
    @JvmField var purchaseService: PurchaseService? = null
    @JvmField var billing: PaywallBilling? = null
    @JvmField var dismissListener: SkipListener? = null
    @JvmField val flow = PaywallFlowState()

    /**
     * The cast throws ClassCastException if paywallRequester is not a RequestRegistry; the
     * registered job's lambda hands back this controller.
     */
    init {
        (paywallRequester as RequestRegistry).register(PreconditionsJob { this@PaywallController })
    }

    suspend fun showPaywallIfNeeded() {
        if (paywallShown) {
            return
        }
        // Set before the first suspension point, so a second call made while this one waits on the
        // router returns at once.
        paywallShown = true

        // Prefer a resumed HomeActivity, otherwise the first started one
        val activity = synchronized(ActivityTracker.instance) {
            val iterator = ActivityTracker.activityIterator()
            var found: HomeActivity? = null
            while (iterator.hasNext()) {
                // Cleared weak references give null and are skipped; an element that is not a
                // WeakReference makes the cast throw.
                val candidate = (iterator.next() as java.lang.ref.WeakReference<*>).get() as? HomeActivity
                if (candidate == null || candidate.isFinishing) {
                    continue
                }
                if (!candidate.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    continue
                }
                // A resumed activity wins and ends the search. Otherwise the first started one is
                // kept: [started A, resumed B] gives B, and [started A, started C] gives A.
                if (candidate.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    found = candidate
                    break
                }
                if (found == null) {
                    found = candidate
                }
            }
            found
        }

        // With no suitable activity the router is skipped, but navigateHome is still called.
        if (activity != null) {
            router.waitFor(activity)
        }
        navigateHome?.onSkip()
    }

    companion object {
        fun logOutcome(telemetry: Pair<String, String?>) {
            val params = Bundle().apply {
                putString("outcome", telemetry.first)
                // The detail parameter is left out when the second value is null.
                telemetry.second?.let { putString("detail", it) }
            }
            Analytics.logEvent(params, "onboarding_paywall_entered")
        }

        @JvmStatic
        fun logOutcome(outcome: ItemTypeAdapter) = logOutcome(Pair(outcome.type, outcome.value as String?))
    }

    override fun onPaywallRequested(event: AccessEvent) {
        // Denied events are ignored and leave paywallShown untouched.
        if (!event.granted) return

        scope.launch {
            showPaywallIfNeeded()
        }
    }

    override fun onPurchaseResult(result: PreferencesHolder) {
        val purchasing = result is PurchaseInProgress
        // Every result other than PurchaseInProgress clears the flag before it is dispatched.
        isPurchasing.value = purchasing

        when (result) {
            is WaitingForInternet -> {
                scope.launch {
                    paywallFlow.show()
                }
            }
            is PurchaseError -> {
                scope.launch {
                    purchases.handle(result)
                }
            }
            is PurchaseCancelled, is PurchaseInProgress -> Unit
        }
    }
}
