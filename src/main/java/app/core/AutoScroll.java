package app.core;

/** What a list that scrolls on by itself moves by each time it comes to rest. */
public final class AutoScroll {
    public final Object recyclerView;
    public final int distance;
    public final Object interpolator;

    public AutoScroll(Object recyclerView, int distance, Object interpolator) {
        this.recyclerView = recyclerView;
        this.distance = distance;
        this.interpolator = interpolator;
    }
}
