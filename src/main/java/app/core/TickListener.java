package app.core;

/** Told each time the clock of a {@link DefaultTimeSource} moves on. */
public interface TickListener {
    void update();
}
