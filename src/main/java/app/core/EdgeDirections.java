package app.core;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The EdgeEffect of each side, made on first use. Left and right effects are drawn turned by a
 * quarter, so their width is the content's height.
 */
public final class EdgeDirections {
    public final Context context;
    public EdgeEffect left;
    public EdgeEffect top;
    public EdgeEffect right;
    public EdgeEffect bottom;
    public int width;
    public int height;

    public EdgeDirections(Context context) {
        this.context = context;
    }

    /** True while the effect is showing. */
    public static boolean isActive(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public EdgeEffect leftEffect() {
        return left != null ? left : (left = create(true));
    }

    public EdgeEffect topEffect() {
        return top != null ? top : (top = create(false));
    }

    public EdgeEffect rightEffect() {
        return right != null ? right : (right = create(true));
    }

    public EdgeEffect bottomEffect() {
        return bottom != null ? bottom : (bottom = create(false));
    }

    /** Sizes the effects made so far and those made later to the content's size in pixels. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        for (EdgeEffect effect : new EdgeEffect[] {left, right}) {
            if (effect != null) {
                effect.setSize(height, width);
            }
        }
        for (EdgeEffect effect : new EdgeEffect[] {top, bottom}) {
            if (effect != null) {
                effect.setSize(width, height);
            }
        }
    }

    private EdgeEffect create(boolean sideways) {
        EdgeEffect effect = new EdgeEffect(this.context);
        if (sideways) {
            effect.setSize(this.height, this.width);
        } else {
            effect.setSize(this.width, this.height);
        }
        return effect;
    }
}
