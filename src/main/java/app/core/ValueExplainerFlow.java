package app.core;

/**
 * The onboarding step that shows the ValueExplainerFragment: the scope it listens in while shown, and its
 * progress.
 */
public final class ValueExplainerFlow {
    public ListeningScope listener;
    public final Progress state = new Progress();

    /** Whether the step has started showing. */
    public static final class Progress {
        public boolean inProgress;

        public void setProgress() {
            this.inProgress = true;
        }
    }
}
