package app.core;

/** One row of the App table as the apps check reads it. */
public final class AppEntity {
    public String packageName;
    public String className;
    public long userSerial;
    public int flags;
    public long versionCode;
    /** last_updated_date: when the row was last changed, which dates a hide or removal flag. */
    public long statusTime;
}
