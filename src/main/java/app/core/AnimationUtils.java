package app.core;

import android.graphics.ColorFilter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Helpers for Lottie animations: recolouring layers and setting up looping loaders.
 */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** Paints the named layer and everything inside it with the colour. */
    public static void setLayerColor(LottieAnimationView view, String layer, int color) {
        view.addValueCallback(new KeyPath(layer, "**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<ColorFilter>(new SimpleColorFilter(color)));
    }

    /** Applies the filter to the content the key path names, e.g. ("SmallConfetti", "BlueConfetti", "**"). */
    public static void addConfettiColor(LottieAnimationView view, ColorFilter filter, String... keys) {
        view.addValueCallback(new KeyPath(keys), LottieProperty.COLOR_FILTER, new LottieValueCallback<ColorFilter>(filter));
    }

    /** Makes a loading animation loop for as long as it is shown. */
    public static void prepare(LottieAnimationView view) {
        view.setRepeatCount(LottieDrawable.INFINITE);
    }

    public static void setupLottie(LottieAnimationView view) {
        prepare(view);
    }

    public static void playAnimation(LottieAnimationView view) {
        view.playAnimation();
    }

    public static void postOnView(View view, Runnable action) {
        view.post(action);
    }
}
