package app.core;

import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

/**
 * Plays the introduction video and answers its cues (SwitchAction 0): captions, haptics, terms.
 */
public final class IntroductionVideoController {
    public final CoroutineScope scope;
    public final View surfaceView;
    /** The caption under the video; null until its view is bound. */
    public TextView videoCaptionView;
    public final Lazy<HapticEffect> spinHaptic;
    private final VibratorHaptics haptics;

    public IntroductionVideoController(CoroutineScope scope, View surfaceView, VibratorHaptics haptics, Lazy<HapticEffect> spinHaptic) {
        this.scope = scope;
        this.surfaceView = surfaceView;
        this.haptics = haptics;
        this.spinHaptic = spinHaptic;
    }

    public final Object getHaptics() {
        return haptics;
    }
}
