package app.core;

import android.graphics.RuntimeShader;

/** The runtime shader of the refraction sweep that RefractionEffects animates (API 33). */
public final class RefractionShader extends RuntimeShader {
    public static final RefractionEffects Companion = new RefractionEffects();

    public RefractionShader(String source) {
        super(source);
    }
}
