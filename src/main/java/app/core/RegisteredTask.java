package app.core;

/** A task kept in a TaskRegistry while it runs; job is the work it runs. */
public final class RegisteredTask {
    public final Object job;

    public RegisteredTask(Object job) {
        this.job = job;
    }
}
