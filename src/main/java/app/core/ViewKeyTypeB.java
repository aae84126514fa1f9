package app.core;

/** The key of a scroll's second track. */
public final class ViewKeyTypeB {
    public static final ViewKeyTypeB INSTANCE = new ViewKeyTypeB();

    private ViewKeyTypeB() {
    }
}
