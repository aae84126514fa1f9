/*
 * Handles the two paywall buttons, chosen by stepIndex: 0 starts a trial purchase and any other
 * value skips the paywall. Both paths log an event under "paywall" and return UnitMarker.INSTANCE.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaywallAction implements Invokable {
    public final int stepIndex;
    public final PaywallScreen host;

    public PaywallAction(PaywallScreen sit, int i) {
        this.stepIndex = i;
        this.host = sit;
    }

    @Override
    public final Object invoke() {
        if (this.stepIndex == 0) {
            PaywallController s = this.host.getController();
            final BaseActivity activity = (BaseActivity) this.host.getHostActivity();
            MutableStateFlow loading = s.loading;
            PurchaseService purchaseService = s.purchaseService;
            // Starts a purchase only when a service exists, nothing is already loading and nothing
            // is purchased yet, so taps during a running purchase are ignored.
            if (purchaseService != null && !((Boolean) loading.getValue()).booleanValue() && !((Boolean) s.purchased.getValue()).booleanValue()) {
                Analytics analytics = Analytics.INSTANCE;
                EventSource source = EventSource.DEFAULT;
                Analytics.logEvent$default(analytics, 5, "paywall", 4, "button_start_trial", 16);
                // Set before launching so a second tap already sees loading as true; the
                // NetworkFlowTask then runs on the controller's scope.
                loading.setValue(Boolean.TRUE);
                CoroutineLauncher.launch$default(s.scope, null, 0, new NetworkFlowTask(s, purchaseService, activity, null, 14), 3);
            }
            return UnitMarker.INSTANCE;
        }
        PaywallController s2 = this.host.getController();
        s2.getClass();
        Analytics analytics2 = Analytics.INSTANCE;
        EventSource source2 = EventSource.DEFAULT;
        Analytics.logEvent$default(analytics2, 5, "paywall", 4, "button_skip", 16);
        SkipListener skipListener = s2.dismissListener;
        // Without a dismiss listener the skip is only logged.
        if (skipListener != null) {
            skipListener.onSkip();
        }
        return UnitMarker.INSTANCE;
    }
}
