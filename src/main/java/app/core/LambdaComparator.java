package app.core;

import java.io.File;
import java.util.Comparator;

/** A comparator chosen by kind: 22 puts the most recently changed files first. */
public final class LambdaComparator implements Comparator<Object> {
    public final int kind;

    public LambdaComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 22:
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
