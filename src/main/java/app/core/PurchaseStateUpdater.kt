package app.core

import android.view.View
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.sync.withLock

/**
 * Returns the items that are not enabled and are classified as categories.
 */
private suspend fun PurchaseScope.filterItems(): List<FolderItem> {
    val result = mutableListOf<FolderItem>()
    for (item in (holder as ItemRepository).getItems()) {
        if (item.isEnabled()) continue // enabled items are never classified
        if (classify(item) == ItemKind.CATEGORY) result.add(item) // category - preserve as is
    }
    return result
}

/**
 * Update activity's view to match it's current purchase state. This can be called more than once with the
 * same value.
 */
internal suspend fun PurchaseProActivity.updatePurchaseState() {
    // The mutex keeps concurrent calls from interleaving the state check and the layout swap.
    mutex.withLock {
        // Only recreate the view if the state in the model has changed ...
        val newBillingState = presenter.billingState
        // An unchanged billing state skips all rebuilding, so repeated calls with the same value
        // only rebind the button.
        if (currentBillingState != newBillingState) {
            currentBillingState = newBillingState
            // The old animator is stopped here because it is replaced below with one built for the
            // new state.
            buttonAnimator?.stop()

            // Have the visible views changed?
            val newVisibleView = if (currentBillingState == ProEntitlement) VisibilityState.UNLOCKED else VisibilityState.LOCKED
            if (currentVisibility != newVisibleView) {
                // The lock view is only shown when there is no state
                lockView.visibility = if (newVisibleView == VisibilityState.NONE) View.VISIBLE else View.GONE

                // Now we can trigger the isVisible changes
                currentVisibility = newVisibleView
                proLayout?.onFinish()
                proLayout?.onStart()

                // Replace the layout with the one for the new state
                proLayout = when (newVisibleView) {
                    VisibilityState.NONE -> null
                    VisibilityState.UNLOCKED -> {
                        // Destructuring goes by component order, so price, nameCard and title must
                        // match the first three components of cardState.value.
                        cardState.value.let { (price, nameCard, title) ->
                            ProPurchaseView(
                                this, price, nameCard, title
                            )
                        }
                    }
                    VisibilityState.LOCKED -> {
                        productState.value.let { (state, price, nameIcon) ->
                            IconSizeComponent(this, loading = false, state = state, price = price, nameIcon = nameIcon )
                        }
                    }
                    VisibilityState.LOADING -> {
                        productState.value.let { (state, price, nameIcon) ->
                            IconSizeComponent(this, loading = true, state = state, price = price, nameIcon = nameIcon )
                        }
                    }
                }
                // A null layout skips both calls.
                proLayout?.onCreate()
                proLayout?.onResume()
            }

            buttonAnimator = createButtonAnimator(newBillingState)
        }
    }

    // Always bind the button state, even when the billing state has not changed.
    buttonAnimator?.bindContent()
}
