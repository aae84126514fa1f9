/*
 * Runs a one-second shader animation over a view group: a wavy, noise-edged band sweeps down the
 * view, bending and shifting the content while blending it into a dark background color.
 * startRefractionAnimation sets the fixed uniforms once and starts the animator. On each frame,
 * updateRefraction pushes the progress and rebuilds the view's render effect.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import dralalio.launcher.R;

public final class RefractionEffects {
    public static final void startRefractionAnimation(Context context, final ViewGroup view, BillingManager billingManager) {
        // The cast requires this drawable resource to be a bitmap, because its pixels supply the
        // noise texture.
        Bitmap bitmap = ((BitmapDrawable) context.getDrawable(R.drawable.sparkle_noise_perlin_noise)).getBitmap();
        // REPEAT tiling keeps noise lookups valid outside the bitmap, since the shader scales
        // coordinates by 1.5 and by the aspect ratio.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Linear filtering smooths the noise between texels, so the band edges don't look blocky.
        bitmapShader.setFilterMode(BitmapShader.FILTER_MODE_LINEAR);
        // At progress 0 each pixel's y is shifted by +400 dp, and at 1 by minus the view height,
        // so the band travels across the view. Every width scales with in_one_dp: at density 3 the
        // wavy mask is 1200 px and the extension 600 px. Content samples move up to 10 dp upward.
        RuntimeShader refractionShader = new RefractionShader("\n            uniform shader in_noise_bitmap;\n            uniform vec2 in_noise_bitmap_size;\n            uniform shader in_shader;\n            uniform vec3 in_noiseMove;\n            uniform vec2 in_size;\n            uniform float in_one_dp;\n            uniform float in_animationProgress;\n            uniform float in_aspectRatio;\n            layout(color) uniform vec4 in_backgroundColor;\n        vec4 main(vec2 p) {\n\n            // Between 0 and 1.\n            vec2 uv_rel = p / in_size.xy;\n\n            // Aspect ratio correction, so that the pixel size is square.\n            vec2 uv_abs = uv_rel;\n            uv_abs.x *= in_aspectRatio;\n\n            half noiseValue = smoothstep(0.0, 1.0, in_noise_bitmap.eval(((uv_abs + (in_noiseMove.xy)) * 1.5) * in_noise_bitmap_size).x);\n\n            float screen_width = in_size.x;\n            float screen_height = in_size.y;\n            float wavy_mask_width = in_one_dp * 400.0;\n            float refraction_extension_width = in_one_dp * 200.0;\n\n            // The animation consisists of three components. Here's how they're laid out on the first frame:\n            //\n            // wavy mask:  ---xxxxxx-------------------\n            // background: ---------xxxxxxxxxxxxxxxxxxx\n            // refraction: xxxxxxxxxxxx---------------- (width of 2 * extension + wavy_mask_width)\n            //\n            // screen:     ---------xxxxxxxxxxxxxxxxxxx (this is what the user sees)\n            //\n            // The whole animation moves downward (vertically), such that the upper part of the refraction moves off the bottom edge of the screen.\n\n            // This is the animated x position of the current pixel.\n            float y = p.y + mix(wavy_mask_width, -screen_height, in_animationProgress);\n\n            // Add a bow-shaped vertical offset that bends down in the middle of the screen.\n            // This creates a parabolic displacement where the center of the screen drops lower,\n            // and the sides remain closer to their original vertical position.\n            // bow_strength controls the amplitude of the curve and grows with animation progress.\n            float bow_strength = 500.0 * in_one_dp * in_animationProgress;\n            float vertical = y + bow_strength * pow((p.x - 0.5 * screen_width) / screen_width, 2.0);\n\n            float refraction_mask = 1.0 - saturate(1.0 - (2 * smoothstep(0, (2 * refraction_extension_width) + wavy_mask_width, vertical)) + (noiseValue * 0.6));\n\n            // background mask is offset to the right by refraction_extension_width\n            float background_mask = saturate(1.0 - (2 * smoothstep(0, wavy_mask_width, vertical - refraction_extension_width)) + (noiseValue * 0.5));\n\n            vec4 currValue = in_shader.eval(p + vec2(refraction_mask, refraction_mask * -(in_one_dp * 10)));\n            return mix(in_backgroundColor, currValue, background_mask);\n        }\n        ");
        // Display density is one dp in pixels, which turns the shader's dp-based widths into
        // pixels.
        refractionShader.setFloatUniform("in_one_dp", context.getResources().getDisplayMetrics().density);
        refractionShader.setColorUniform("in_backgroundColor", context.getColor(R.color.niagara_blue_dark_surface_bg));
        // The size is read once here, so the view must already be laid out, and later resizes are
        // not picked up during the run.
        float width = view.getWidth();
        float height = view.getHeight();
        refractionShader.setFloatUniform("in_size", width, height);
        // Float.max avoids dividing by zero for an unmeasured view: 1080x2400 gives 0.45, while
        // 1080x0 gives 1080 / 0.001.
        refractionShader.setFloatUniform("in_aspectRatio", width / Float.max(height, 0.001f));
        refractionShader.setInputShader("in_noise_bitmap", bitmapShader);
        refractionShader.setFloatUniform("in_noise_bitmap_size", bitmap.getWidth(), bitmap.getHeight());
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The 1000 ms duration matches the divisor in updateRefraction, so the interpolator input
        // runs from 0 to 1.
        valueAnimatorOfFloat.setDuration(1000L);
        ((AnalyticsTracker) billingManager).withAction(3, new ActionDispatcher7(22)).handle(view);
        final ScrollInterpolator interpolator = Easing.SCROLL_INTERPOLATOR;
        // Each frame hands the shared shader and view to updateRefraction, which works out
        // progress from play time rather than the animated value.
        valueAnimatorOfFloat.addUpdateListener(animation ->
                RefractionEffects.updateRefraction(interpolator, (RefractionShader) refractionShader, view, animation));
        valueAnimatorOfFloat.addListener(new SwitchingAnimatorListener(view, 1));
        valueAnimatorOfFloat.start();
    }

    /**
     * Updates the time-dependent uniforms for the current frame and reapplies the shader to the
     * view.
     */
    public static final void updateRefraction(Interpolator interpolator, RefractionShader refractionShader, View view, ValueAnimator valueAnimator) {
        float currentPlayTime = valueAnimator.getCurrentPlayTime();
        // Play time is turned into seconds and eased: at 500 ms the interpolator gets 0.5.
        float interpolation = interpolator.getInterpolation(currentPlayTime / 1000.0f);
        RefractionEffects companion = RefractionShader.Companion;
        refractionShader.setFloatUniform("in_animationProgress", interpolation);
        // Multiplying by 0.0 keeps in_noiseMove at zero, so the noise pattern stays still while
        // the band moves.
        float f = currentPlayTime * 0.001f * 0.0f;
        refractionShader.setFloatUniform("in_noiseMove", f, f, f);
        // The effect is rebuilt on every frame with the updated uniforms, and the view's own
        // rendering is bound to the shader input "in_shader".
        view.setRenderEffect(RenderEffect.createRuntimeShaderEffect(refractionShader, "in_shader"));
        // Invalidating forces a redraw, so the new effect shows on the next frame.
        view.invalidate();
    }
}
