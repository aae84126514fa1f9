package dralalio.launcher.purchase.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.BaseActivity
import app.core.BillingManager
import app.core.Koin
import app.core.OverlayHeightListener

/**
 * The screen that offers the Pro purchase. Its pages go into [contentContainer]; panels such as
 * the purchase button are laid over it in the activity's content frame ([container]).
 */
class PurchaseProActivity : BaseActivity() {
    /** The screen's root view, made in onCreate. */
    lateinit var binding: ViewGroup
        private set

    /** Where the screen's pages are inflated into. */
    val contentContainer: ViewGroup get() = binding

    /** The haptic feedback helper the registry hands out. */
    val billingManager: BillingManager by lazy {
        Koin.getInstance().rootScope.get(BillingManager::class, null, null) as BillingManager
    }

    /** Told the height of the panel over the bottom of the screen, once it is laid out. */
    var overlayHeightListener: OverlayHeightListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameLayout(this)
        setContentView(binding)
    }
}
