/*
 * Wraps one int version as a value type: equality, hash code and ordering all depend only on that
 * int, and toString renders it through formatVersion.
 */
package app.core;

public final class CategoryDatabaseVersion implements Comparable {
    public static final VersionCompanion Companion = new VersionCompanion();

    public final int version;

    public CategoryDatabaseVersion(int v) {
        this.version = v;
    }

    @Override
    public int compareTo(Object other) {
        // The argument is cast without a type check, so comparing against anything other than a
        // CategoryDatabaseVersion throws ClassCastException, and null throws NullPointerException.
        return ArrayConverters.compare(this.version, ((CategoryDatabaseVersion) other).version);
    }

    public static String formatVersion(int version) {
        return "CategoryDatabaseVersion(version=" + version + ")";
    }

    public boolean equals(Object obj) {
        if ((obj instanceof CategoryDatabaseVersion mine && this.version == mine.version)) {
            return true;
        }
        return false;
    }

    public String toString() {
        return formatVersion(this.version);
    }

    public int hashCode() {
        return Integer.hashCode(this.version);
    }
}
