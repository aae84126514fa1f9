/*
 * Draws a glow around a vertical column of the view, brightest along the span between two heights
 * and fading with distance. Each setter writes one named uniform of SOURCE, so the names there and
 * in the setters must match.
 */
package app.core;

import android.graphics.RuntimeShader;

/**
 * The glow the scrollbar tutorial draws along the track between the finger and the hand (API 33
 * runtime shader). Positions come as fractions of the view's size; setLocalMatrix takes the glow's
 * radius in pixels and setTransform its colour.
 */
public final class BrightnessHolder extends RuntimeShader {
    /**
     * Reach is radius times maxAlpha plus 1, so it never reaches zero, and points between the two
     * heights get dy 0. Example: height 1000, offset 0.2 and swipe 0.5 span 200 to 500; with
     * radius 100 and maxAlpha 1, a point on the column at y 150 gets glow 1 - 50/101, about 0.5.
     */
    private static final String SOURCE =
            "uniform float2 size;\n"
            + "uniform float radius;\n"
            + "uniform half4 color;\n"
            + "uniform float progress;\n"
            + "uniform float offset;\n"
            + "uniform float swipe;\n"
            + "uniform float alpha;\n"
            + "uniform float maxAlpha;\n"
            + "uniform float pressed;\n"
            + "half4 main(float2 p) {\n"
            + "  float top = min(offset, swipe) * size.y;\n"
            + "  float bottom = max(offset, swipe) * size.y;\n"
            + "  float dy = p.y < top ? top - p.y : (p.y > bottom ? p.y - bottom : 0.0);\n"
            + "  float dx = abs(p.x - progress * size.x);\n"
            + "  float reach = radius * maxAlpha + 1.0;\n"
            + "  float glow = clamp(1.0 - length(float2(dx, dy)) / reach, 0.0, 1.0);\n"
            + "  return color * half(glow * max(alpha, pressed));\n"
            + "}\n";

    public BrightnessHolder() {
        super(SOURCE);
    }

    public void setLocalMatrix(float radius) {
        setFloatUniform("radius", radius);
    }

    public void setTransform(int color) {
        setColorUniform("color", color);
    }

    public void setSize(float width, float height) {
        setFloatUniform("size", width, height);
    }

    public void setProgress(float progress) {
        setFloatUniform("progress", progress);
    }

    public void setOffset(float offset) {
        setFloatUniform("offset", offset);
    }

    public void setSwipe(float swipe) {
        setFloatUniform("swipe", swipe);
    }

    public void setAlpha(float alpha) {
        setFloatUniform("alpha", alpha);
    }

    public void setMaxAlpha(float maxAlpha) {
        setFloatUniform("maxAlpha", maxAlpha);
    }

    /**
     * The larger of alpha and pressed scales the glow, so pressing shows it even at alpha 0.
     */
    public void setPressed(float pressed) {
        setFloatUniform("pressed", pressed);
    }
}
