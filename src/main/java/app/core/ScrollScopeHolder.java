package app.core;

/** Holds the scroll logic a scroll animation dispatches its steps through. */
public final class ScrollScopeHolder {
    public final ScrollLogic scrollLogic;

    public ScrollScopeHolder(ScrollLogic scrollLogic) {
        this.scrollLogic = scrollLogic;
    }
}
