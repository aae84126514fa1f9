package app.core;

import androidx.fragment.app.Fragment;

/** The onboarding screen added under its tag by the ValuePropScreener step. */
public final class ValuePropScreenerFragment extends Fragment {
    public ValuePropScreenerFragment() {
    }
}
