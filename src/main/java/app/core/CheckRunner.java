package app.core;

/** Runs one check when asked. */
public final class CheckRunner {
    public final Check check;

    public CheckRunner(Check check) {
        this.check = check;
    }

    public interface Check {
        Object evaluate();
    }
}
