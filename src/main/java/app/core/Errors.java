package app.core;

import android.graphics.Typeface;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Throw helpers and small file helpers. The fail methods always throw: the state forms an
 * IllegalStateException, the argument forms an IllegalArgumentException.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No branch matched the value.");
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** The last value a progression from start to end with the given positive step reaches. */
    public static int progressionLast(int start, int end, int step) {
        if (start >= end) {
            return end;
        }
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }

    /**
     * Closes the resource. When an earlier error is given, an error from closing is added to it as
     * suppressed instead of being thrown.
     */
    public static void closeSuppressed(Closeable resource, Throwable earlier) throws IOException {
        if (resource == null) {
            return;
        }
        if (earlier == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            earlier.addSuppressed(closeError);
        }
    }

    /** The font in the file, or null when the file does not load as a font. */
    public static Typeface createTypeface(File file) {
        try {
            // Data that is no font gives the default typeface rather than an error.
            Typeface typeface = Typeface.createFromFile(file);
            return typeface == Typeface.DEFAULT ? null : typeface;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Moves source to dest, replacing it: a rename where the file system allows, otherwise a copy
     * and a delete. Returns whether the file is now at dest.
     */
    public static boolean moveFile(File source, File dest) {
        if (source.renameTo(dest)) {
            return true;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            dest.delete();
            return false;
        }
        source.delete();
        return true;
    }

    /** The context of element plus context (KeyedValue.combine). */
    public static ClockHolder combine(KeyedValueOps element, ClockHolder context) {
        return ClockContext.plus(element, context);
    }
}
