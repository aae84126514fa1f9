/*
 * Holds the fixed settings of a shape fill (name, enable flag, fill rule, animatable color and
 * opacity, hidden flag) and turns them into drawable content by handing itself to a new
 * FillContent together with the drawable and callback.
 */
package app.core;

import android.graphics.Path;

public final class ShapeFill implements ContentFactory
{
    public final String name;

    public final boolean fillEnabled;

    public final AnimatableValue color;
    public final AnimatableValue opacity;
    /**
     * Decides which regions of the path count as inside when filled, such as winding or even-odd.
     */
    public final Path.FillType fillType;

    public final boolean hidden;

    // ── Constructeur ──────────────────────────────────────────────
    public ShapeFill(
            String name,
            boolean fillEnabled,
            Path.FillType fillType,
            AnimatableValue color,
            AnimatableValue opacity,
            boolean hidden)
    {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.color = color;
        this.opacity = opacity;
        this.fillType = fillType;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(
            Context2 drawable,
            Timeline layer,
            Callback3 callback)
    {
        return new FillContent(drawable, callback, this);
    }

    @Override
    public String toString()
    {
        // Only color and fillEnabled appear in the text form; the other fields are left out.
        return "ShapeFill{" +
                "color=" + color +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
