package app.core;

/** The tip on the system's recent apps gesture (SwitchAction 7), shown once under its tag. */
public final class RecentAppsTip {
    /** Whether the tip was confirmed with its button. */
    public boolean understood;
}
