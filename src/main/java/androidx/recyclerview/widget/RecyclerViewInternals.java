package androidx.recyclerview.widget;

/**
 * Reaches the package-private update state of RecyclerView for app.core.RecyclerViewUpdate, which
 * does what RecyclerView's own data observer does when the adapter changes.
 */
public final class RecyclerViewInternals {
    private RecyclerViewInternals() {
    }

    public static Runnable updateRunnable(RecyclerView view) {
        return view.mUpdateChildViewsRunnable;
    }

    public static void setAdapterUpdateDuringMeasure(RecyclerView view) {
        view.mAdapterUpdateDuringMeasure = true;
    }
}
