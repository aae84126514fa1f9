package app.core;

import java.util.ArrayList;
import java.util.List;

/** The state of one arcade round: the score, how far the round has run, and who listens to it. */
public final class ArcadeGameState {
    public final List<Object> listeners = new ArrayList<>();
    public int score;
    public float distance;
    public final float maxDistance;

    public ArcadeGameState(float maxDistance) {
        this.maxDistance = maxDistance;
    }
}
