package app.core;

/** The key of a scroll's first track. */
public final class ViewKeyTypeA {
    public static final ViewKeyTypeA INSTANCE = new ViewKeyTypeA();

    private ViewKeyTypeA() {
    }
}
