package app.core;

/** One child of a two-child drawable state: its drawable and the density it is shown at. */
public final class ChildState {
    /** A {@link android.graphics.drawable.Drawable}, or null. */
    public Object drawable;
    public int density;

    /** A child with no drawable and no density yet; mask names the arguments left out. */
    public ChildState(int mask, boolean unused) {
    }

    /** A child with no drawable at density; mask names the arguments left out. */
    public ChildState(int density, int mask) {
        this.density = density;
    }
}
