package app.core;

import androidx.fragment.app.Fragment;

/** The first screen shown after installing; it reveals the terms text once it is ready. */
public abstract class FirstStartFragment extends Fragment {
    public static final Companion Companion = new Companion();

    /** Suspending: shows the terms text. */
    public abstract Object revealTermsText(kotlin.coroutines.Continuation continuation);

    public static final class Companion {
    }
}
