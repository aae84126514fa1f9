/*
 * Keeps imported font files in two places: the directory from FontDirectories and a no-backup
 * subfolder of the adapter target's directory. importFont copies a stream into a temp file in the
 * cache directory and accepts it only if createTypeface returns a typeface and it is at most
 * 15,000,000 bytes. It then moves the file by size into one of the two folders. After a move into
 * the main folder, trimImportCache moves the oldest files into no-backup until the main folder's
 * regular files total 5,000,000 bytes or less. findFont looks a name up in both folders.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FontStorage {
    public static final FontStorageCompanion Companion = new FontStorageCompanion();
    public final Context appContext;
    public final FontDirectories directories;
    public final MediaCallbackAdapter fontDirectoryRef;

    private final File getFontDirectory() {
        return directories.getDirectory();
    }

    // Large fonts go to a "no-backup" subfolder, created on demand.
    private final File getLargeFontDirectory() {
        File dir = new File(((FontDirectories) fontDirectoryRef.target).getDirectory(), "no-backup");
        FontDirectories.ensureDirectory(dir);
        return dir;
    }

    public FontStorage(Context appContext, FontDirectories directories) {
        this.appContext = appContext;
        this.directories = directories;
        this.fontDirectoryRef = directories.adapter;
    }

    public final File findFont(String fileName) {
        // The main folder is checked before no-backup, so if both hold the name the main copy
        // wins; returns null when neither holds a regular file of that name.
        for (File dir : (List<File>) CollectionsFactory.asList(getFontDirectory(), getLargeFontDirectory())) {
            File candidate = new File(dir, fileName);
            if (candidate.exists() && candidate.isFile()) {
                return candidate;
            }
        }

        return null;
    }

    // Moves the oldest fonts to the large-font folder while the font folder holds more than 5 MB.
    public final void trimImportCache() {
        while (true) {
            // The folder is listed again on every pass, so the total reflects the previous move; a
            // null listing counts as empty, which gives a total of 0 and an immediate return.
            File[] listed = getFontDirectory().listFiles();
            Iterable files;
            if (listed != null) {
                Collection<File> regularFiles = new ArrayList<>();
                File[] array = listed;
                int index = 0;
                int count = listed.length;

                while (true) {
                    if (index >= count) {
                        files = regularFiles;
                        break;
                    }

                    File element = array[index];
                    // Only regular files are counted or moved; subdirectories are skipped.
                    if (element.isFile()) {
                        regularFiles.add(element);
                    }

                    ++index;
                }
            } else {
                files = null;
            }

            if (files == null) {
                files = Collections.emptyList();
            }

            long total = 0L;

            Object current;
            long fileLen;
            for (Iterator iterator = files.iterator(); iterator.hasNext(); total += ((File) current).length()) {
                current = iterator.next();
            }

            // Example: files of 3,000,000 and 2,500,000 bytes total 5,500,000, so the older one
            // moves; the next pass sums only the remaining file, which is within the limit, and
            // returns.
            if (total <= 5000000L) {
                return;
            }

            // Picks the file with the smallest lastModified; with equal times the earlier listed
            // file stays, since only a strictly older file replaces it.
            Iterator candidates = files.iterator();
            if (!candidates.hasNext()) {
                current = null;
            } else {
                current = candidates.next();
                if (candidates.hasNext()) {
                    fileLen = ((File) current).lastModified();

                    do {
                        Object next = candidates.next();
                        long nextFileLen = ((File) next).lastModified();
                        if (fileLen > nextFileLen) {
                            current = next;
                            fileLen = nextFileLen;
                        }
                    } while (candidates.hasNext());
                }
            }

            File file = (File) current;
            if (file == null) {
                return;
            }

            boolean moved;
            try {
                File dest = new File(getLargeFontDirectory(), file.getName());
                moved = Errors.moveFile(file, dest);
            } catch (SecurityException e) {
                moved = false;
            }

            // A failed move ends trimming; otherwise every pass would pick the same oldest file
            // again.
            if (!moved) {
                return;
            }
        }
    }

    // Copies the stream to a temp file, keeps it only if it loads as a font of at most 15 MB,
    // and moves it to the font folder (or the large-font folder from 5 MB on).
    public final File importFont(InputStream inputStream, String fileName) {
        File tempFile;
        try {
            // On failure the error is logged and null is returned before any copying starts.
            tempFile = File.createTempFile("font_import", null, appContext.getCacheDir());
            tempFile.deleteOnExit();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }

        try {
            try {
                OutputStream out = new FileOutputStream(tempFile);
                Throwable copyError = null;

                try {
                    // A copy error is passed with the output stream, then with the input stream,
                    // to closeSuppressed and rethrown; the outer handler logs it, deletes the temp
                    // file and returns null.
                    BooleanUtils.copy(inputStream, out);
                } catch (Throwable t) {
                    copyError = t;
                    throw t;
                } finally {
                    Errors.closeSuppressed(out, copyError);
                }
            } catch (Throwable t) {
                Errors.closeSuppressed(inputStream, t);
                throw t;
            }

            // On success the input stream is closed here, so callers must not reuse it.
            inputStream.close();
            Typeface typeface = Errors.createTypeface(tempFile);
            long fileLen = tempFile.length();
            // A file of exactly 15,000,000 bytes is still accepted; a null typeface or a larger
            // file deletes the temp copy.
            if (typeface == null || fileLen > 15000000L) {
                tempFile.delete();
                return null;
            }

            File largeDir;
            File dest;
            // Example: a 6,000,000-byte font goes to no-backup with no trimming; a 4,000,000-byte
            // font goes to the main folder and triggers trimImportCache.
            if (fileLen >= 5000000L) {
                largeDir = getLargeFontDirectory();
                dest = new File(largeDir, fileName);
                if (Errors.moveFile(tempFile, dest)) {
                    return dest;
                }
                tempFile.delete();
                return null;
            }

            dest = new File(getFontDirectory(), fileName);
            if (!Errors.moveFile(tempFile, dest)) {
                tempFile.delete();
                return null;
            } else {
                // Trimming runs only after the main folder has grown.
                trimImportCache();
                return dest;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            tempFile.delete();
            return null;
        }
    }
}
