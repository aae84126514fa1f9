package app.core;

/** A badge that shows a count (SwitchAction 9 shows it only above zero). */
public final class CounterBadge {
    public int count;

    public CounterBadge(int count) {
        this.count = count;
    }
}
