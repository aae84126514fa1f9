package app.core;

/** A running scroll animation: whether it goes forward, and the scroll logic it drives. */
public final class ScrollAnimationNode {
    public final boolean forward;
    public final ScrollLogic scrollLogic;

    public ScrollAnimationNode(boolean forward, ScrollLogic scrollLogic) {
        this.forward = forward;
        this.scrollLogic = scrollLogic;
    }
}
