package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One arcade round: its view, its state and where both live. TaskDispatcher 5 starts a round,
 * TaskDispatcher 4 ends it; each tap on the view while the round runs scores a point.
 */
public final class ArcadeGame {
    /** How long a round runs at speed 1, in milliseconds. */
    public static final long ROUND_MS = 20000L;

    public final Context context;
    public final ViewGroup container;
    public final SharedPreferences prefs;
    public final AnalyticsTracker effects;
    public final TaskScope scope;
    public final Host host;
    public final ArcadeGameState state;
    public final ArcadeGameView gameView;
    public final Overlay overlay;
    /** The running round's animator, set by ArcadeAnimationTask. */
    public ValueAnimator animator;

    public ArcadeGame(Context context, ViewGroup container, SharedPreferences prefs, AnalyticsTracker effects,
                      TaskScope scope, Host host) {
        this.context = context;
        this.container = container;
        this.prefs = prefs;
        this.effects = effects;
        this.scope = scope;
        this.host = host;
        this.state = new ArcadeGameState(1.0F);
        this.gameView = new ArcadeGameView(context, this.state);
        this.overlay = new Overlay(container);
        this.gameView.setOnClickListener(view -> {
            if (this.animator != null && this.animator.isRunning()) {
                this.state.score++;
                playHaptic(this, 7, 0.5F, 0);
                view.invalidate();
            }
        });
        this.state.listeners.add(this);
        host.gameListeners.add(this);
    }

    /** Plays one haptic primitive of the given kind on the game view; mask bit 2 leaves out the strength (full). */
    public static void playHaptic(ArcadeGame game, int kind, float strength, int mask) {
        float value = (mask & 2) != 0 ? 1.0F : strength;
        game.effects.createProperty(3, target -> {
            ((AnimationTarget) target).animate(value, kind, 0);
            return UnitMarker.INSTANCE;
        }).handle(game.gameView);
    }

    /** The mark shown before the best score: a trophy once there is one. */
    public static CharSequence highScoreLabel(int highScore) {
        return highScore > 0 ? "\uD83C\uDFC6" : "";
    }

    /** Whoever runs games: the games running now. */
    public static final class Host {
        public final List<Object> gameListeners = new ArrayList<>();
    }

    /** Shows the game view over the container. */
    public static final class Overlay {
        public final ViewGroup container;

        public Overlay(ViewGroup container) {
            this.container = container;
        }

        public void attach(View view) {
            if (view.getParent() == null) {
                this.container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
