package app.core;

/** One row of AppUseId: the internal id under which an app's use is recorded, and its package. */
public final class AppUseRecord {
    public final String packageName;
    public final long id;

    public AppUseRecord(String packageName, long id) {
        this.packageName = packageName;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppUseRecord)) {
            return false;
        }
        AppUseRecord that = (AppUseRecord) other;
        return this.id == that.id && java.util.Objects.equals(this.packageName, that.packageName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.packageName, this.id);
    }

    @Override
    public String toString() {
        return "AppUseRecord(packageName=" + this.packageName + ", id=" + this.id + ")";
    }
}
