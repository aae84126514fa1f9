package app.core;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Opens files of the local file system. */
public final class ResolverUtils {
    private ResolverUtils() {
    }

    /** A sink writing location's file from its start; with mustCreate the file must not exist yet. */
    public static ResolvedType resolve(EntryLocation location, boolean mustCreate) {
        File file = location.toFile();
        try {
            if (mustCreate && file.exists()) {
                throw new IOException(file + " already exists.");
            }
            return new ResolvedType(okio.Okio.sink(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
