package app.core;

/** Holds the target that page changes are reported to; prepare runs before each report. */
public abstract class PageHolder {
    public PageTarget target;

    public abstract void prepare();
}
