/*
 * Checks FontStorage.trimImportCache and findFont on the real fonts directory given by
 * FontDirectories. Each test creates files of a chosen size and modification time, trims them, and
 * then looks them up either in the main folder or in its no-backup subfolder.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Imported fonts over 5 MB in total move, oldest first, to the folder left out of backups. */
@RunWith(RobolectricTestRunner.class)
public class FontStorageTest {
    private FontStorage storage;
    private File fonts;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FontDirectories directories = new FontDirectories(context);
        storage = new FontStorage(context, directories);
        fonts = directories.getDirectory();
    }

    /**
     * setLength gives the file its size without writing any content, and the modification time set
     * here decides the trim order; the assert fails the test if the file system refuses that time.
     */
    private File font(String name, long length, long modified) throws Exception {
        File file = new File(fonts, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        assertTrue(file.setLastModified(modified));
        return file;
    }

    @Test
    public void theOldestFontsLeaveTheBackedUpFolderUntilItHoldsAtMost5MB() throws Exception {
        // The sizes 3,000,000, 1,500,000 and 1,000,000 bytes get rising modification times, so
        // old.ttf is the first to be moved.
        font("old.ttf", 3_000_000L, 1_000_000L);
        font("middle.ttf", 1_500_000L, 2_000_000L);
        font("new.ttf", 1_000_000L, 3_000_000L);
        storage.trimImportCache();
        // 5,500,000 bytes is over the limit; moving the oldest leaves 2,500,000.
        assertFalse(new File(fonts, "old.ttf").exists());
        assertTrue(new File(fonts, "middle.ttf").exists());
        // findFont looks in both places: a moved font is found under no-backup, and an untouched
        // one in the main folder.
        assertEquals(new File(new File(fonts, "no-backup"), "old.ttf"), storage.findFont("old.ttf"));
        assertEquals(new File(fonts, "new.ttf"), storage.findFont("new.ttf"));
    }

    @Test
    public void exactly5MBStaysAndAFolderIsNoFont() throws Exception {
        // 2,500,000 + 2,500,000 = 5,000,000 bytes, exactly the limit, so nothing is moved.
        font("a.ttf", 2_500_000L, 1_000_000L);
        font("b.ttf", 2_500_000L, 2_000_000L);
        storage.trimImportCache();
        assertTrue(new File(fonts, "a.ttf").exists());
        // Asking for the no-backup name gives null, as does a name that has no file.
        assertNull(storage.findFont("no-backup"));
        assertNull(storage.findFont("missing.ttf"));
    }
}
