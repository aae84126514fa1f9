package app.core;

/** Maps a fraction of an animation's time, 0..1, to the fraction of its movement. */
public interface Easing2 {
    float transform(float fraction);
}
