package app.core;

import androidx.fragment.app.Fragment;

/** The onboarding paywall, added to HomeActivity under the tag "onboarding_paywall_fragment"; its content is not known yet. */
public final class PaywallFragment extends Fragment {
}
