package app.core

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Runs the purchase screen's Pro purchase through the store's billing client. The billing state is
 * the Pro product on offer, or ProEntitlement while Pro is owned. A purchase launches the store's
 * billing flow (PurchaseFlowCoroutine kind 3); a flow that fails shows its message on the screen.
 */
class StorePurchasePresenter(
    private val activity: PurchaseProActivity,
    private val entitlements: EntitlementChecker,
) : PurchaseProPresenter() {
    private val billing = PurchaseBillingManager(entitlements.session)

    /** The Pro product, bought once. */
    private val product = BillingProduct(JSONObject().put("productId", "pro"), BillingProduct.Offer(null), null)

    init {
        billingState = if (entitlements.entitlements.isPro) ProEntitlement else product
    }

    override fun launchPurchase() {
        activity.lifecycleScope.launch {
            try {
                purchaseWithRetry(product, activity)
            } catch (e: BrException) {
                showFailure(e.billingResult)
            } finally {
                purchaseRequested = false
            }
            billingState = if (entitlements.entitlements.isPro) ProEntitlement else product
            activity.updatePurchaseState()
        }
    }

    override fun refreshScreen() {
        activity.lifecycleScope.launch { activity.updatePurchaseState() }
    }

    /** The purchase option tapped: the Pro product is the only one, so it is bought. */
    override fun onResult(channel: Any?) {
        purchaseRequested = true
        launchPurchase()
    }

    /** Runs the store's billing flow for the product once; a failed flow throws its BrException. */
    override suspend fun purchaseWithRetry(product: Any?, activity: Any?): Any? = coroutineScope {
        CoroutineLauncher.runBlock(PurchaseFlowCoroutine(null, billing, activity as Activity, product as BillingProduct, null, null, 3), this)
    }

    private fun showFailure(outcome: BillingOutcome) {
        val tracker = BindingRegistrar.scopeOf(activity).get(ClassKeys.of(ScreenTracker::class.java), null, null) as ScreenTracker
        tracker.createScreenState(null, Action { argument ->
            val builder = argument as DialogBuilder
            builder.setTitle(activity.getText(R.string.purchase_failed))
            DialogBuilder.setMessage(builder, outcome.debugMessage, 0)
            DialogBuilder.setNegativeButtonOptions(builder, activity.getText(R.string.button_okay), null, false, false, null, null, 62)
            Unit
        })
    }
}
