package app.core;

import kotlinx.coroutines.Job;

/** A floating view: the scope its work runs in and the job it last started. */
public final class FloatingView {
    public final Object scope;
    public Job job;

    public FloatingView(Object scope) {
        this.scope = scope;
    }
}
