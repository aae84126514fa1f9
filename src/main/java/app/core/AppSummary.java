package app.core;

/** What the App table says of one launcher activity: its component, user, flags and dates. */
public final class AppSummary {
    public String packageName;
    public String className;
    public long user;
    public int flags;
    public long versionCode;
    public long lastUpdatedDate;
    public long installDate;
}
