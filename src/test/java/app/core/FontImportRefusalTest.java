package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeScreenStart;

/** The launcher's font storage keeps a real font file and refuses a text file named .ttf. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontImportRefusalTest {

    @Test
    public void onlyAFontIsImported() throws Exception {
        FontStorage storage = (FontStorage) Koin.getInstance().getRootScope().get(ClassKeys.of(FontStorage.class), null, null);
        InputStream font = RuntimeEnvironment.getApplication().getResources().openRawResource(R.font.josefin_sans);
        File imported = storage.importFont(font, "josefin.ttf");
        assertEquals(imported, storage.findFont("josefin.ttf"));
        assertNull(storage.importFont(new ByteArrayInputStream("not a font".getBytes(StandardCharsets.UTF_8)), "readme.ttf"));
        assertNull(storage.findFont("readme.ttf"));
    }
}
