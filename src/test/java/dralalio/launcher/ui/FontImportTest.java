/*
 * Imports a font through the theme editor's font sheet and checks that a file which is not a font
 * gets an error dialog, while a real font is listed, becomes the regular typeface when chosen, and
 * shows on a newly built home screen. A test content provider serves files from the cache
 * directory, and addFont answers the sheet's open-document request with a URI on that provider's
 * authority. The provider must be registered and both files written before addFont runs, because
 * the import reads the file through the provider.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.ClassKeys;
import app.core.Koin;
import app.core.SelectionSheetScreen;
import app.core.TextStyleSource;
import dralalio.launcher.R;
import dralalio.launcher.text.TextStyleHolder;
import dralalio.launcher.theming.editor.ThemeEditorActivity;

/** The theme editor's font sheet: "Add font" imports a picked font file, which the sheet lists and the home screen then uses; a text file is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontImportTest {

    /** Picked files, as a documents app hands them over. */
    public static class PickedFiles extends ContentProvider {
        static File file(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers with one row holding the display name and byte size from OpenableColumns;
            // File.length() gives 0 for a missing file.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), file(uri).length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the cache file read-only, and throws FileNotFoundException if no file has that
            // name.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * onCreate returns true so the provider counts as started; the members below give empty
         * answers.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void anImportedFontIsListedAndChoosingItSetsTheHomeFont() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The authority must match the one in the URI that addFont returns to the editor.
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        File cache = home.getCacheDir();
        // The bytes come from a bundled font resource, so this file is a valid font.
        try (InputStream font = home.getResources().openRawResource(R.font.josefin_sans)) {
            Files.write(new File(cache, "Josefin.ttf").toPath(), font.readAllBytes());
        }
        // Plain text under a .ttf name, so the name alone cannot get it accepted.
        Files.write(new File(cache, "readme.ttf").toPath(), "not a font".getBytes(StandardCharsets.UTF_8));
        ThemeEditorActivity editor = openEditor(home);
        // The cast assumes the root scope binds TextStyleSource to a TextStyleHolder.
        TextStyleHolder style = (TextStyleHolder) Koin.getInstance().getRootScope().get(ClassKeys.of(TextStyleSource.class), null, null);
        // Kept so the check after the tap can compare object identity, not equality.
        Typeface before = style.typefaceConfig.regular.typeface;

        addFont(editor, "readme.ttf");
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        StringBuilder message = new StringBuilder();
        HomeScreenStart.collectText(refused.getWindow().getDecorView(), message);
        assertTrue(message.toString(), message.toString().contains(editor.getString(R.string.error_font_invalid)));
        // Dismissed so later dialog lookups do not find the refusal again.
        refused.dismiss();

        addFont(editor, "Josefin.ttf");
        List<String> rows = HomeScreenStart.rows(sheet(editor));
        assertTrue(rows.toString(), rows.contains("Josefin.ttf"));
        RecyclerView sheet = sheet(editor);
        // Tapping by index assumes the sheet's children line up with the collected rows, with none
        // scrolled off.
        SettingsScreensTest.tap(editor, sheet.getChildAt(rows.indexOf("Josefin.ttf")));
        Typeface chosen = style.typefaceConfig.regular.typeface;
        assertNotSame(before, chosen);

        // A fresh activity shows whether the choice outlasts the editor; assertSame needs the very
        // same Typeface instance.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TileTests.settle(again);
        TextView label = SettingsScreensTest.homeRow(again).findViewById(R.id.header_text_view);
        assertSame(chosen, label.getTypeface());
    }

    /** Opens the editor from the home screen (Settings > Themes > User themes). */
    static ThemeEditorActivity openEditor(HomeActivity home) throws Exception {
        return ThemeEditorOpenerTest.openRow(home, 1, ThemeEditorActivity.class);
    }

    /** Opens the font sheet, taps "Add font" and picks the named file. */
    private static void addFont(ThemeEditorActivity editor, String name) throws Exception {
        SettingsScreensTest.tap(editor, editor.findViewById(R.id.button_fonts));
        List<String> rows = HomeScreenStart.rows(sheet(editor));
        assertTrue(rows.toString(), rows.contains("Add font"));
        SettingsScreensTest.tap(editor, sheet(editor).getChildAt(rows.indexOf("Add font")));
        // Takes the intent the sheet started for a result, which must be an open-document request.
        Intent open = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // Hands back RESULT_OK with a URI that the test provider resolves to the named cache file.
        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/" + name)));
        // About a second in total: 50 sleeps of 20 ms, each followed by a settle, give the import
        // time to finish and the sheet time to redraw.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            TileTests.settle(editor);
        }
    }

    private static RecyclerView sheet(ThemeEditorActivity editor) {
        // The cast assumes the editor's open sheet is a SelectionSheetScreen whose content holds
        // the list.
        return ((SelectionSheetScreen) editor.sheet).contentView.findViewById(R.id.recycler_view);
    }
}
