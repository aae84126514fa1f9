package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.InstalledApps;
import app.core.SelectionSheetScreen;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;

/**
 * The generated icon styles draw every app's icon, their customise sheets show, and the icon size
 * setting sizes the icons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneratedIconsTest {

    /**
     * With Pro (set by this test alone), choosing Dots and then Outline (with its customise sheet's Continue) in the
     * picker draws each app in that style; Outline's icons show their strokes, and Dots' the pattern that its stored name
     * and the icon size seed, the same in every start of the launcher.
     */
    @Test
    public void twoGeneratedStylesDrawEachApp() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        setPro(home);
        List<Bitmap> own = drawn(home, null);
        IconPacksTest.pick(home, "Dots");
        List<Bitmap> dots = drawn(home, own.get(0));
        IconPacksTest.pick(home, "Outline");
        customiseSheet(home);
        TileTests.tapSheetRow(home, home.getString(R.string.button_continue));
        List<Bitmap> outline = drawn(home, dots.get(0));
        for (int i = 0; i < 3; i++) {
            assertTrue(RowIcons.painted(dots.get(i)) > 0);
            assertTrue(showsDotsSeededBy(dots.get(i), "anyc.dots.dot.app_colors"));
            assertTrue(RowIcons.painted(outline.get(i)) > 0);
            assertFalse(dots.get(i).sameAs(own.get(i)));
            assertFalse(outline.get(i).sameAs(dots.get(i)) || outline.get(i).sameAs(own.get(i)));
        }
    }

    /**
     * Without Pro a generated style shows its customise sheet with the Pro offer where Continue
     * would be, and is not applied: the icons stay the apps' own and nothing is stored.
     */
    @Test
    public void withoutProAGeneratedStyleIsNotApplied() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        List<Bitmap> own = drawn(home, null);
        IconPacksTest.pick(home, "Dots");
        List<String> rows = customiseSheet(home);
        assertFalse(rows.contains(home.getString(R.string.button_continue)));
        assertEquals(home.getString(R.string.product_unavailable), rows.get(rows.size() - 1));
        assertNull(PreferenceManager.getDefaultSharedPreferences(home).getString("dralalio.launcher.key.ICON_PACK", null));
        assertTrue(drawn(home, null).get(0).sameAs(own.get(0)));
    }

    /**
     * With Pro, Material's customise sheet shows its options, and its Continue applies the style: with its defaults, and
     * then with the option tapped before it (Light), which draws other icons.
     */
    @Test
    public void withProTheCustomiseSheetsContinueAppliesTheTappedOption() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        setPro(home);
        List<Bitmap> own = drawn(home, null);
        IconPacksTest.pick(home, "Material");
        assertTrue(customiseSheet(home).contains(home.getString(R.string.anycons_material_shade)));
        assertNull(storedPack(home));
        TileTests.tapSheetRow(home, home.getString(R.string.button_continue));
        TileTests.waitFor(home, () -> storedPack(home) != null);
        assertTrue(storedPack(home).startsWith("anyc.material.vivid"));
        Bitmap vivid = drawn(home, own.get(0)).get(0);
        IconPacksTest.pick(home, "Material");
        customiseSheet(home);
        TileTests.tapSheetRow(home, home.getString(R.string.anycons_shade_light));
        TileTests.tapSheetRow(home, home.getString(R.string.button_continue));
        assertFalse(drawn(home, vivid).get(0).sameAs(vivid));
        assertTrue(storedPack(home).startsWith("anyc.material.light"));
    }

    /** With Pro, a tap on Sticker's Coral draws the open customise sheet's preview in coral. */
    @Test
    public void stickersPreviewShowsTheTappedColour() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        setPro(home);
        IconPacksTest.pick(home, "Sticker");
        customiseSheet(home);
        TileTests.tapSheetRow(home, home.getString(R.string.anycons_palette_coral));
        RecyclerView preview = TileTests.sheetList(home).getChildAt(0).findViewById(R.id.recycler_view);
        int coral = home.getColor(R.color.nld_sticker_coral_stroke_color);
        BooleanSupplier coralIcons = () -> preview.getChildCount() > 0 && shows(RowIcons.drawn(preview.getChildAt(0).findViewById(R.id.icon)), coral);
        TileTests.waitFor(home, coralIcons);
        assertTrue(coralIcons.getAsBoolean());
    }

    private static boolean shows(Bitmap icon, int colour) {
        int[] pixels = new int[icon.getWidth() * icon.getHeight()];
        icon.getPixels(pixels, 0, icon.getWidth(), 0, 0, icon.getWidth(), icon.getHeight());
        return Arrays.stream(pixels).anyMatch(pixel -> pixel == colour);
    }

    /** With Material applied, a new theme colour applied in the theme editor draws the home's icons in it. */
    @Test
    public void aNewThemeColourRedrawsTheGeneratedIcons() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        Bitmap before = applyWithPro(home, "Material").get(0);
        StoredThemesTest.applyInEditor(home, 0xFF3366CC);
        assertFalse(drawn(home, before).get(0).sameAs(before));
    }

    /** Gives Pro and applies the style with its customise sheet's Continue; the icons then drawn. */
    private static List<Bitmap> applyWithPro(HomeActivity home, String style) throws InterruptedException {
        setPro(home);
        List<Bitmap> own = drawn(home, null);
        IconPacksTest.pick(home, style);
        customiseSheet(home);
        TileTests.tapSheetRow(home, home.getString(R.string.button_continue));
        return drawn(home, own.get(0));
    }

    /**
     * Whether the 48 px Dots icon shows the dots that a Random seeded from its key's hash picks, the key being the size
     * and the style, hashed as its stored name, the same in every process (an enum's hash is not).
     */
    private static boolean showsDotsSeededBy(Bitmap icon, String stored) {
        Random random = new Random(Objects.hash(48, stored.hashCode()));
        float step = icon.getWidth() / 3.5f;
        for (int i = 0; i < 9; i++) {
            boolean dot = i == 4 || random.nextBoolean();
            int x = Math.round(icon.getWidth() / 2f + (i % 3 - 1) * step);
            int y = Math.round(icon.getHeight() / 2f + (i / 3 - 1) * step);
            if (dot != (icon.getPixel(x, y) >>> 24 != 0)) {
                return false;
            }
        }
        return true;
    }

    private static String storedPack(HomeActivity home) {
        return PreferenceManager.getDefaultSharedPreferences(home).getString("dralalio.launcher.key.ICON_PACK", null);
    }

    /**
     * With Pro, Dots in its app colours draws each app from the app's own icon: an app of another
     * package whose icon is red gets red dots, unlike the launcher's own apps.
     */
    @Test
    @Config(application = WithBerry.class)
    public void appColoursComeFromEachAppsOwnIcon() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        setPro(home);
        int row = HomeScreenStart.rows(home).indexOf("Berry");
        List<Bitmap> own = drawn(home, null);
        IconPacksTest.pick(home, "Dots");
        List<Bitmap> dots = drawn(home, own.get(row));
        Bitmap red = dots.get(row);
        int centre = red.getPixel(red.getWidth() / 2, red.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), Color.red(centre) > 150 && Color.green(centre) < 100 && Color.blue(centre) < 100);
        assertFalse(red.sameAs(dots.get(row == 0 ? 1 : 0)));
    }

    /** A returning user who chose Doodle in an earlier start sees each app's icon drawn in it. */
    @Test
    public void doodleDrawsEachApp() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("dralalio.launcher.key.ICON_PACK", "anyc.doodle.app_colors").commit();
        for (ImageView icon : RowIcons.await(HomeScreenStart.startHome(), icon -> icon.getDrawable() != null)) {
            assertTrue(RowIcons.painted(RowIcons.drawn(icon)) > 0);
        }
    }

    /** The returning user, with an app of another package whose icon is red. */
    public static class WithBerry extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            PackageInfo berry = new PackageInfo();
            berry.packageName = "org.example.berry";
            berry.applicationInfo = new ApplicationInfo();
            berry.applicationInfo.packageName = berry.packageName;
            shadowOf(getPackageManager()).installPackage(berry);
            shadowOf(getPackageManager()).setApplicationIcon(berry.packageName, new ColorDrawable(Color.RED));
            InstalledApps.add(this, berry.packageName, "org.example.Berry", "Berry");
            super.onCreate();
        }
    }

    private static void setPro(HomeActivity home) {
        ((SessionStore) BindingRegistrar.scopeOf(home).get(ClassKeys.of(SessionStore.class), null, null))
                .setPurchaseState(new SessionStore.PurchaseState(true));
    }

    /** The rows of the customise sheet, once it shows over the home. */
    private static List<String> customiseSheet(HomeActivity home) throws InterruptedException {
        String title = home.getString(R.string.anycons_customize_title);
        for (int i = 0; i < 100; i++) {
            if (home.sheet != null) {
                StringBuilder text = new StringBuilder();
                HomeScreenStart.collectText(((SelectionSheetScreen) home.sheet).contentView, text);
                if (text.toString().contains(title)) {
                    return TileTests.sheetRows(home);
                }
            }
            TileTests.settle(home);
            Thread.sleep(20);
        }
        throw new AssertionError("No customise sheet");
    }

    /** 100% and 130% of the 48 px icon, and 400% clamped to the largest size, 150%. */
    @Test
    public void theIconSizeSettingSizesTheIcons() throws Exception {
        assertEquals(48, RowIcons.await(HomeScreenStart.startHome(), icon -> true).get(0).getWidth());
        for (int[] size : new int[][]{{130, 62}, {400, 72}}) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", size[0]).commit();
            for (ImageView icon : RowIcons.await(HomeScreenStart.startHome(), icon -> icon.getDrawable() != null)) {
                assertEquals(size[1], icon.getWidth());
                assertEquals(size[1], icon.getHeight());
            }
        }
    }

    /**
     * On a first start on a 1080x1920 screen (no icon size stored yet) with Dots stored, each icon is rendered at the
     * 144 px it shows at, the largest size that the start stores, as a new start renders it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFirstStartRendersTheIconsAtTheSizeTheyShowAt() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("dralalio.launcher.key.ICON_PACK", "anyc.dots.dot.app_colors").commit();
        for (ImageView icon : RowIcons.await(HomeScreenStart.startHome(), icon -> icon.getDrawable() != null)) {
            assertEquals(144, icon.getWidth());
            assertEquals(144, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        }
        assertEquals(144, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("dralalio.launcher.key.MAX_ICON_SIZE", 0));
    }

    /** What each row's icon draws, once the first one no longer draws what it drew before. */
    private static List<Bitmap> drawn(HomeActivity home, Bitmap before) throws InterruptedException {
        List<Bitmap> icons = new ArrayList<>();
        for (ImageView icon : RowIcons.await(home, icon -> icon.getDrawable() != null && (before == null || !RowIcons.drawn(icon).sameAs(before)))) {
            icons.add(RowIcons.drawn(icon));
        }
        return icons;
    }
}
