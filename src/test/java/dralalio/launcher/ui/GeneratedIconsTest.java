package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import dralalio.launcher.niagarald.SessionStore;

/** The generated icon styles draw every app's icon, and the icon size setting sizes the icons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneratedIconsTest {

    /** With Pro (set by this test alone), choosing Dots and then Watercolor in the picker draws each app in that style. */
    @Test
    public void twoGeneratedStylesDrawEachApp() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        ((SessionStore) BindingRegistrar.scopeOf(home).get(ClassKeys.of(SessionStore.class), null, null))
                .setPurchaseState(new SessionStore.PurchaseState(true));
        List<Bitmap> own = drawn(home, null);
        IconPacksTest.pick(home, "Dots");
        List<Bitmap> dots = drawn(home, own.get(0));
        IconPacksTest.pick(home, "Watercolor");
        List<Bitmap> watercolor = drawn(home, dots.get(0));
        for (int i = 0; i < 3; i++) {
            assertTrue(RowIcons.painted(dots.get(i)) > 0);
            assertTrue(RowIcons.painted(watercolor.get(i)) > 0);
            assertFalse(dots.get(i).sameAs(own.get(i)));
            assertFalse(watercolor.get(i).sameAs(dots.get(i)) || watercolor.get(i).sameAs(own.get(i)));
        }
    }

    /** Without Pro a generated style is not applied: the icons stay the apps' own and nothing is stored. */
    @Test
    public void withoutProAGeneratedStyleIsNotApplied() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        List<Bitmap> own = drawn(home, null);
        IconPacksTest.pick(home, "Dots");
        assertNull(PreferenceManager.getDefaultSharedPreferences(home).getString("dralalio.launcher.key.ICON_PACK", null));
        assertTrue(drawn(home, null).get(0).sameAs(own.get(0)));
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

    /** What each row's icon draws, once the first one no longer draws what it drew before. */
    private static List<Bitmap> drawn(HomeActivity home, Bitmap before) throws InterruptedException {
        List<Bitmap> icons = new ArrayList<>();
        for (ImageView icon : RowIcons.await(home, icon -> icon.getDrawable() != null && (before == null || !RowIcons.drawn(icon).sameAs(before)))) {
            icons.add(RowIcons.drawn(icon));
        }
        assertEquals(3, icons.size());
        return icons;
    }
}
