package app.core;

/** Something ordered by its priority, higher first. */
public final class Ranked {
    public final int priority;

    public Ranked(int priority) {
        this.priority = priority;
    }
}
