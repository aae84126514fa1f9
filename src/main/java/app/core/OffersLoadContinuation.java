/*
 * Runs one of two paywall steps for a PaywallController, chosen by classId. Mode 0 works out
 * whether the onboarding paywall should be shown, logs that outcome, and then either dismisses the
 * skip listener or resets the controller and adds the paywall fragment to a visible HomeActivity.
 * Any other mode logs a dismissed outcome and dismisses. create builds a fresh instance that
 * carries the listener, invoke runs that instance's invokeSuspend at once, and all state is shared
 * through the controller's fields.
 */
package app.core;

import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.BcException;
import dralalio.launcher.util.exception.BrException;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OffersLoadContinuation extends SuspendLambda implements SuspendBlock {

    // 0: decide whether the onboarding paywall is shown, otherwise: log a dismissal and dismiss
    public final int classId;
    /**
     * The SkipListener handed to create; it is set after construction and read back in
     * invokeSuspend.
     */
    public Object listener;
    public final PaywallController state;

    public OffersLoadContinuation(PaywallController pc, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.state = pc;
    }

    @Override
    public final Continuation create(Continuation continuation, Object skip) {
        // Both branches copy the controller into a new instance, and any classId other than 0
        // becomes 1.
        int index = this.classId;
        PaywallController controller = this.state;
        switch (index) {
            case 0:
                final OffersLoadContinuation continuation2 = new OffersLoadContinuation(controller, continuation, 0);
                continuation2.listener = skip;
                return continuation2;
            default:
                final OffersLoadContinuation continuation3 = new OffersLoadContinuation(controller, continuation, 1);
                continuation3.listener = skip;
                return continuation3;
        }
    }

    @Override
    public final Object invoke(Object skip, Object continuation) {
        // The first argument must be a SkipListener or the cast throws. A new instance does the
        // work rather than this one, and the unit value is returned even when invokeSuspend
        // returns null.
        int index = this.classId;
        UnitMarker unit = UnitMarker.INSTANCE;
        SkipListener skipListener = (SkipListener) skip;
        Continuation c = (Continuation) continuation;
        switch (index) {
            case 0:
                ((OffersLoadContinuation) create(c, skipListener)).invokeSuspend(unit);
                return unit;
            default:
                ((OffersLoadContinuation) create(c, skipListener)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String reason;
        switch (this.classId) {
            default:
                SkipListener skipListener = (SkipListener) this.listener;
                ResultUtils.throwOnFailure(result);
                // Default mode logs a dismissal unconditionally and then dismisses the listener.
                PaywallController.logOutcome(DismissedOutcome.OUTCOME);
                skipListener.dismiss();
                return UnitMarker.INSTANCE;
            case 0:
                SkipListener skipListener2 = (SkipListener) this.listener;
                ResultUtils.throwOnFailure(result);
                PaywallController controller = this.state;
                // scopeJob is overwritten on every run: it gets the purchase info of a FlowError's
                // purchase, or null otherwise, so a value from an earlier run never survives.
                FlowResult flowResult = controller.flow.result;
                FlowError flowError = flowResult instanceof FlowError ? (FlowError) flowResult : null;
                PurchaseInfo2 purchaseInfo3 = null;
                if (flowError != null) {
                    Purchase purchase = flowError.error.purchase;
                    if (purchase != null) {
                        purchaseInfo3 = purchase.info;
                    }
                }
                controller.scopeJob = purchaseInfo3;
                PaywallController controller2 = this.state;
                ItemTypeAdapter obj;
                // Decision order: a pro entitlement wins first, then the purchase info just stored
                // in scopeJob, then the flow result itself.
                if (((EntitlementChecker) controller2.prefs).getEntitlements().isPro) {
                    obj = ActiveOutcome.OUTCOME;
                } else {
                    PurchaseInfo2 scopeJob = this.state.scopeJob;
                    if (scopeJob != null) {
                        // A non-subscription source counts as an external purchase, and a
                        // subscription without a PriceAmount is unsupported; only a subscription
                        // with a price reaches SHOWN, the only branch that assigns it.
                        if (!(scopeJob.source instanceof SubscriptionSource)) {
                            obj = ExternalPurchaseSource.EXTERNAL_PURCHASE_SOURCE;
                        } else if (!(scopeJob.result instanceof PriceAmount)) {
                            obj = UnsupportedOutcome.OUTCOME;
                        } else {
                            obj = ShownState.SHOWN;
                        }
                    } else {
                        FlowResult flowResult2 = controller2.flow.result;
                        if (flowResult2 == null) {
                            obj = NoFlowOutcome.OUTCOME;
                        } else if (flowResult2 instanceof OffersLoadFailed) {
                            Exception exception = ((OffersLoadFailed) flowResult2).error;
                            if (exception instanceof BrException) {
                                BillingOutcome responseCode2 = ((BrException) exception).billingResult;
                                if (responseCode2 != null) {
                                    int responseCode4 = responseCode2.responseCode;
                                    // Code 12 is checked apart from the switch and maps to
                                    // network_error, while codes the switch does not list map to
                                    // billing_code_unknown; for example, code 3 yields
                                    // LoadFailedOutcome("offers_load_failed",
                                    // "billing_unavailable").
                                    if (responseCode4 != 12) {
                                        switch (responseCode4) {
                                            case -2:
                                                reason = "feature_not_supported";
                                                break;
                                            case -1:
                                                reason = "service_disconnected";
                                                break;
                                            case 0:
                                                reason = "ok";
                                                break;
                                            case 1:
                                                reason = "user_canceled";
                                                break;
                                            case 2:
                                                reason = "service_unavailable";
                                                break;
                                            case 3:
                                                reason = "billing_unavailable";
                                                break;
                                            case 4:
                                                reason = "item_unavailable";
                                                break;
                                            case 5:
                                                reason = "developer_error";
                                                break;
                                            case 6:
                                                reason = "error";
                                                break;
                                            case 7:
                                                reason = "item_already_owned";
                                                break;
                                            case 8:
                                                reason = "item_not_owned";
                                                break;
                                            default:
                                                reason = "billing_code_unknown";
                                                break;
                                        }
                                    } else {
                                        reason = "network_error";
                                    }
                                } else {
                                    // The exception is a BrException but carries no billing
                                    // result.
                                    reason = "billing_result_missing";
                                }
                            } else if (exception instanceof BcException) {
                                reason = "billing_connection_failed";
                            } else if (exception instanceof ServerConnectionException) {
                                reason = "server_connection_failed";
                            } else {
                                reason = "unknown";
                            }
                            obj = new LoadFailedOutcome("offers_load_failed", reason);
                        } else if (flowResult2.equals(UserCanceledCode.INSTANCE)) {
                            obj = CanceledOutcome.OUTCOME;
                        } else if (flowResult2.equals(ServiceUnavailableCode.INSTANCE)) {
                            obj = ServiceDownOutcome.OUTCOME;
                        } else {
                            // A FlowError only gets here when it gave no purchase info, since
                            // otherwise scopeJob was set above.
                            if (!(flowResult2 instanceof FlowError)) {
                                // For an unrecognized result type, nothing is logged as an outcome
                                // and the listener is neither dismissed nor stored before the null
                                // return.
                                Logger.logUnexpected();
                                return null;
                            }
                            if (((FlowError) flowResult2).error.skipped) {
                                obj = AllowedOutcome.OUTCOME;
                            } else {
                                obj = ExternalPurchaseSource.EXTERNAL_PURCHASE_SOURCE;
                            }
                        }
                    }
                }
                PaywallController.logOutcome(obj);
                // Every outcome other than SHOWN ends by dismissing the listener.
                if (!obj.equals(ShownState.SHOWN)) {
                    skipListener2.dismiss();
                } else {
                    // Before the paywall is shown, isShowing is cleared, and isPurchasing is set
                    // to whether the purchases source is currently a PurchasingState.
                    MutableStateFlow paywallShownFlag = this.state.isShowing;
                    paywallShownFlag.setValue(Boolean.FALSE);
                    PaywallController controller3 = this.state;
                    MutableStateFlow isPurchasingFlag = controller3.isPurchasing;
                    boolean bVar = ((Purchases) controller3.purchases).source instanceof PurchasingState;
                    isPurchasingFlag.setValue(Boolean.valueOf(bVar));
                    this.state.paywallShown = false;
                    PaywallController controller4 = this.state;
                    // The listener is stored on the controller before the save, await and connect
                    // calls, and it is read back from the controller afterwards, so any change
                    // made during those calls is what the skip check below sees.
                    controller4.dismissListener = skipListener2;
                    PaywallPrefs.save(controller4.prefs, controller4);
                    ((Purchases) this.state.purchases).activityWaiter.await(this.state);
                    this.state.billing.connect();
                    SkipListener dismissListener = this.state.dismissListener;
                    // The fragment is added only when the stored listener still exists and reports
                    // itself skipped.
                    if (dismissListener != null && dismissListener.isSkipped()) {
                        HomeActivity home;
                        // prefer a resumed HomeActivity, otherwise the first started one
                        synchronized (ActivityTracker.instance) {
                            ActivityIterator activities = ActivityTracker.activityIterator();
                            home = null;
                            while (activities.hasNext()) {
                                Object active = ((WeakReference) activities.next()).get();
                                if (!(active instanceof HomeActivity)) {
                                    active = null;
                                }
                                HomeActivity activity = (HomeActivity) active;
                                if (activity == null || activity.isFinishing()) {
                                    continue;
                                }
                                ActivityTracker activityTracker = ActivityTracker.instance;
                                if (!activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                                    continue;
                                }
                                if (activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                                    home = activity;
                                    break;
                                }
                                if (home == null) {
                                    home = activity;
                                }
                            }
                        }
                        if (home != null) {
                            FragmentManager fm = home.getSupportFragmentManager();
                            // The tag lookup stops a second onboarding paywall fragment from being
                            // added when one is already attached.
                            if (fm.findFragmentByTag("onboarding_paywall_fragment") == null) {
                                FragmentTransactionBuilder construct2 = new FragmentTransactionBuilder(fm);
                                construct2.add(null, PaywallFragment.class, "onboarding_paywall_fragment");
                                construct2.commit();
                            }
                        }
                    }
                }
                // Mode 0 reaches this return only after logging an outcome.
                return UnitMarker.INSTANCE;
        }
    }
}
