package app.core;

import androidx.fragment.app.Fragment;

/** The onboarding screen added under its tag by the PrivacyPrompt step. */
public final class PrivacyPromptFragment extends Fragment {
    public PrivacyPromptFragment() {
    }
}
