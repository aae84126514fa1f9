package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ServerUnreachableException;

/**
 * The paywall, added to the home screen under the tag "onboarding_paywall_fragment": it offers the
 * free trial of Pro (PaywallAction 0) or to go on without it (PaywallAction 1), which goes on with
 * the onboarding. A granted or refused trial says so and the paywall stays; without a connection
 * the no-connection tip (SwitchAction 26) offers to try again.
 */
public final class PaywallFragment extends AppCompatDialogFragment {
    public static final String TAG = "onboarding_paywall_fragment";
    public PaywallScreen screen;

    /** The trial request ended (error null: granted): the paywall says how, and stays. */
    static void trialEnded(FragmentActivity activity, Throwable error) {
        PaywallFragment paywall = (PaywallFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (paywall == null || paywall.getDialog() == null) {
            return;
        }
        if (error == null) {
            ((AlertDialog) paywall.getDialog()).setMessage(paywall.getText(R.string.paywall_trial_granted));
        } else if (error instanceof ServerUnreachableException) {
            paywall.showNoConnection();
        } else {
            ((AlertDialog) paywall.getDialog()).setMessage(paywall.getText(R.string.paywall_trial_refused));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PaywallController controller = (PaywallController) BindingRegistrar.scopeOf(requireActivity())
                .get(ClassKeys.of(PaywallController.class), null, null);
        screen = new PaywallScreen(controller, requireActivity());
        SkipListener onboarding = controller.dismissListener;
        controller.dismissListener = new SkipListener() {
            @Override
            public void onSkip() {
                dismissAllowingStateLoss();
                if (onboarding != null) {
                    onboarding.onSkip();
                }
            }

            @Override
            public boolean isSkipped() {
                return true;
            }
        };
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.paywall_title)
                .setMessage(R.string.paywall_message)
                .setPositiveButton(R.string.paywall_start_trial, null)
                .setNegativeButton(R.string.button_not_now, (dialog, which) -> new PaywallAction(screen, 1).invoke())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The trial button leaves the paywall open while the request runs.
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(view -> new PaywallAction(screen, 0).invoke());
    }

    /** The no-connection tip over the paywall; its button runs the paywall's retry (RetryTask 0). */
    void showNoConnection() {
        TipBuilder tip = new TipBuilder(requireContext());
        new SwitchAction(26, screen).invoke(tip);
        TipBuilder.Button retry = tip.getButtons().get(0);
        new AlertDialog.Builder(requireContext())
                .setMessage(tip.getMessage())
                .setPositiveButton(retry.getLabel(), (dialog, which) ->
                        CoroutineLauncher.launch$default(screen.getController().scope, null, 0, retry.getAction(), 3))
                .show();
    }
}
