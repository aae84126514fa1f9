package app.core;

/** The app's unique background works, by the name WorkManager knows them under. */
public enum ScheduledWork {
    USAGE_REPORT_UPLOAD_PERIODICALLY
}
