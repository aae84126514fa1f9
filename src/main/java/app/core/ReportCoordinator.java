package app.core;

/** Turns crash events into reports and keeps them through its persistence. */
public final class ReportCoordinator {
    public final ReportPersistence persistence;

    public ReportCoordinator(ReportPersistence persistence) {
        this.persistence = persistence;
    }
}
