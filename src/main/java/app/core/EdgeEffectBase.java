package app.core;

/** Base of the overscroll effects: owner is what scrolls under the effect. */
public abstract class EdgeEffectBase {
    public ScrollOwner owner;

    public final void bindOwner(ScrollOwner owner) {
        this.owner = owner;
    }
}
