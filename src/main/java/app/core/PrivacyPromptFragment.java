/*
 * Builds the privacy consent dialog, which cannot be cancelled. It looks up the onboarding flow
 * and the screen tracker in the activity's scope and wraps them in a SelectorOwner. Each of the
 * three buttons then calls that owner's answer with its own code.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import dralalio.launcher.R;

/**
 * The onboarding's privacy prompt, added under its tag by the PrivacyPrompt step: the privacy
 * message with its accept, settings and refuse buttons, which the dialog's owner answers.
 */
public final class PrivacyPromptFragment extends AppCompatDialogFragment {
    public PrivacyPromptFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Scope scope = BindingRegistrar.scopeOf(requireActivity());
        // Accept answers 0, settings answers 1 and refuse answers 2. A new owner is built each
        // time the dialog is created.
        SelectorOwner owner = new SelectorOwner(new SelectorOwner.Holder(new SelectorOwner.Source(0)),
                (PrivacyPromptFlow) scope.get(ClassKeys.of(PrivacyPromptFlow.class), null, null),
                (ScreenTracker) scope.get(ClassKeys.of(ScreenTracker.class), null, null));
        Context c = requireContext();
        // Joins five message parts with single spaces. The button labels and the privacy policy
        // title are passed as format arguments, so the text names the same labels the buttons
        // show.
        String message = c.getString(R.string.privacy_screen_message_part_1) + " "
                + c.getString(R.string.privacy_screen_message_part_2, c.getString(R.string.button_accept_all_continue)) + " "
                + c.getString(R.string.privacy_screen_message_part_3, c.getString(R.string.privacy_screen_custom_preferences),
                        c.getString(R.string.pref_privacy_settings), c.getString(R.string.button_refuse)) + " "
                + c.getString(R.string.privacy_screen_message_part_4, c.getString(R.string.terms_privacy_policy)) + " "
                + c.getString(R.string.privacy_screen_message_part_5);
        // Without this, back or an outside touch would dismiss the dialog with no answer given.
        setCancelable(false);
        return new AlertDialog.Builder(c)
                .setMessage(message)
                .setPositiveButton(R.string.button_accept_all_continue, (dialog, which) -> owner.answer(0))
                .setNeutralButton(R.string.pref_privacy_settings, (dialog, which) -> owner.answer(1))
                .setNegativeButton(R.string.button_refuse, (dialog, which) -> owner.answer(2))
                .create();
    }
}
