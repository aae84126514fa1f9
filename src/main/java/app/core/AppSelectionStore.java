package app.core;

/** Keeps the apps the user has picked. */
public abstract class AppSelectionStore {
    public final AppSelection selection = new AppSelection();
}
