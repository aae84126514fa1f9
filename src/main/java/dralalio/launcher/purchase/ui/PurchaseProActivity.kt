package dralalio.launcher.purchase.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.core.BaseActivity
import app.core.BindingRegistrar
import app.core.BillingCoordinatorImpl
import app.core.ClassKeys
import app.core.ConfigStore
import app.core.CoroutineLauncher
import app.core.EntitlementChecker
import app.core.IconLoader
import app.core.ProEntitlement
import app.core.PurchaseButtonPanel
import app.core.PurchaseIconSource
import app.core.PurchaseScreenDependencies
import app.core.PurchaseScreenExtras
import app.core.StorePurchasePresenter
import app.core.updatePurchaseState
import app.core.BillingManager
import app.core.BillingManagerImpl
import app.core.BillingSource
import app.core.BillingSourceImpl
import app.core.CardSequencer
import app.core.Koin
import app.core.OverlayHeightListener
import app.core.PurchaseButtonAnimator
import app.core.PurchaseProLayout
import app.core.PurchaseProPresenter
import app.core.PurchaseScreenBuilder
import app.core.VisibilityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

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

    /** Runs the purchase; set by whoever opens the screen with its dependencies. */
    lateinit var presenter: PurchaseProPresenter

    /** Builds the offer page's item lists; set with the presenter. */
    lateinit var screenBuilder: PurchaseScreenBuilder

    /** Held while the page for a new billing state is swapped in. */
    val mutex = Mutex()

    /** The billing state the screen shows, null before the first one. */
    var currentBillingState: Any? = null

    var currentVisibility = VisibilityState.NONE

    /** The page shown, null while there is none. */
    var proLayout: PurchaseProLayout? = null

    /** The purchase button panel of the billing state shown. */
    internal var buttonAnimator: PurchaseButtonAnimator? = null

    /** Shown while no page is. */
    lateinit var lockView: View
        private set

    /** What the Pro page is built from; the page plays its effects through a BillingManagerImpl of its own. */
    val cardState: MutableStateFlow<Triple<CardSequencer, BillingSource, BillingManager>> by lazy {
        MutableStateFlow(Triple<CardSequencer, BillingSource, BillingManager>(CardSequencer(), BillingSourceImpl(), BillingManagerImpl(this)))
    }

    /** What the offer page is built from: the billing state, the price and the product's icon. */
    val productState = MutableStateFlow(Triple<Any?, Any?, Any?>(null, null, null))

    /** The purchase button panel for a billing state: none once Pro is owned. */
    internal fun createButtonAnimator(billingState: Any?): PurchaseButtonAnimator? =
        if (billingState == ProEntitlement) null else PurchaseButtonPanel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameLayout(this)
        lockView = ProgressBar(this)
        binding.addView(lockView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(binding)
        val scope = BindingRegistrar.scopeOf(this)
        presenter = StorePurchasePresenter(this, scope.get(ClassKeys.of(EntitlementChecker::class.java), null, null) as EntitlementChecker)
        val extras = object : PurchaseScreenExtras {
            override fun onStoryOfProClick() = CoroutineLauncher.openUrl(this@PurchaseProActivity, HELP_URL)

            override fun onAllFeaturesClick() = finish()

            override fun onHelpClick() = CoroutineLauncher.openUrl(this@PurchaseProActivity, HELP_URL)
        }
        screenBuilder = PurchaseScreenBuilder(this, false,
            PurchaseScreenDependencies(scope.get(ClassKeys.of(ConfigStore::class.java), null, null) as ConfigStore, false),
            BillingCoordinatorImpl(), IconLoader(null), extras, PurchaseIconSource(this))
        lifecycleScope.launch { updatePurchaseState() }
    }

    private companion object {
        const val HELP_URL = "https://help.launcher.example"
    }
}
