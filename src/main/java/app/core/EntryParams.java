package app.core;

/** What ServiceRegistry files ComponentFactory 0 under: the PlanBundle it builds. */
public interface EntryParams {
}
