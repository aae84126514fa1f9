package app.core;

import androidx.fragment.app.Fragment;

/** The onboarding screen added under its tag by the ValueExplainer step. */
public final class ValueExplainerFragment extends Fragment {
    public ValueExplainerFragment() {
    }
}
