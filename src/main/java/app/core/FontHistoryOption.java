/*
 * A font option that stands for one file. Equality compares only that file, so two options for the
 * same file are equal and hash alike.
 */
package app.core;

import java.io.File;

public final class FontHistoryOption extends FontOption {
    public final File file;

    public FontHistoryOption(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontHistoryOption)) return false;
        FontHistoryOption that = (FontHistoryOption) other;
        if (!BooleanUtils.areEqual(this.file, that.file)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null file makes this throw NullPointerException, so instances need a non-null file.
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "FontHistoryOption(file=" + this.file + ")";
    }
}
