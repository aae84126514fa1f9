/*
 * Fakes icon-pack apps in Robolectric's package manager. Each pack is installed and answers the
 * "org.adw.launcher.THEMES" action. It also gets a `Resources` whose appfilter maps every
 * installed app to one solid-colour drawable. A third package answers the action but is never
 * installed. A test chooses a pack through the picker or an `ApplyIconPackActivity` request, and
 * `assertIcons` checks the centre pixel of each home-row icon against that pack's colour.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.FragmentClickListener;
import app.core.IconPackModel;
import app.core.SelectionSheetScreen;
import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;

/**
 * Icon packs installed as apps: the picker lists them and applies the chosen one, and a pack app's
 * apply request does the same; the home list's icons then come from the pack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPacksTest {
    /**
     * Each pack paints in its own colour, so a pixel shows which pack drew the icon.
     */
    static final int CANDY = Color.RED;
    static final int PIXEL = Color.BLUE;

    /**
     * The theme editor's icon-pack button (the theme editor itself opens elsewhere) lists the two
     * installed packs but not a package that answers the pack action uninstalled; choosing one
     * draws the apps in its icons.
     */
    @Test
    public void thePickerListsTheInstalledPacksAndAppliesTheChosenOne() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        installPacks(home);
        List<String> rows = pick(home, "Candy Icons");
        // From Candy Icons to the end, the rows must be exactly the two installed packs, so the
        // uninstalled package is absent. Rows before it are not checked.
        assertEquals(List.of("Candy Icons", "Pixel Glyphs"), rows.subList(rows.indexOf("Candy Icons"), rows.size()));
        assertIcons(home, CANDY);
    }

    /**
     * Opens the picker as the theme editor's icon-pack button does and taps the row of that label;
     * returns the labels of all its rows.
     */
    static List<String> pick(HomeActivity home, String label) {
        // Stands for the theme editor's icon-pack button, clicked with the home list as its view;
        // settling then shows the picker sheet.
        new FragmentClickListener(null, 1).onClick(home.findViewById(R.id.home_recycler_view));
        TileTests.settle(home);
        RecyclerView list = ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        // The loop runs to the adapter's item count, not the child count, so rows that are
        // off-screen are still read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            StringBuilder text = new StringBuilder();
            HomeScreenStart.collectText(row(home, list, i), text);
            rows.add(text.toString().trim());
        }
        row(home, list, rows.indexOf(label)).performClick();
        TileTests.settle(home);
        return rows;
    }

    private static View row(HomeActivity home, RecyclerView list, int position) {
        // Scrolling and then settling lets the holder for that position be laid out before
        // `findViewHolderForAdapterPosition` is asked for it.
        list.scrollToPosition(position);
        TileTests.settle(home);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A pack app's apply request applies it and closes; an unknown pack name, or unpaid a generated style's, changes nothing. */
    @Test
    public void anApplyRequestAppliesThePackAndAnUnknownOneOrAProStyleChangesNothing() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        installPacks(home);
        // The request for the Pixel pack applies it and finishes the activity.
        assertTrue(applyRequest("com.example.pack.pixel").isFinishing());
        assertIcons(home, PIXEL);
        // The first name is answered but not installed; the second is a generated style that is
        // not paid for. Both requests still finish the activity.
        for (String name : new String[] {"com.example.pack.gone", "anyc.dots.dot.app_colors"}) {
            assertTrue(applyRequest(name).isFinishing());
            // The 300 ms give any wrongly applied change time to reach the icons before the check.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            assertIcons(home, PIXEL);
        }
        // The saved pack stays Pixel after both refused requests.
        assertEquals("com.example.pack.pixel", PreferenceManager.getDefaultSharedPreferences(home).getString(IconPackModel.KEY, null));
    }

    private static ApplyIconPackActivity applyRequest(String pack) {
        // The pack to apply travels in the package-name extra.
        Intent intent = new Intent().putExtra(Intent.EXTRA_PACKAGE_NAME, pack);
        return Robolectric.buildActivity(ApplyIconPackActivity.class, intent).setup().get();
    }

    private static void assertIcons(HomeActivity home, int color) throws InterruptedException {
        // The colour test is the condition handed to `RowIcons.await`. Three icons are expected,
        // one for each entry in `APPS`.
        List<ImageView> icons = RowIcons.await(home, icon -> centre(icon) == color);
        assertEquals(3, icons.size());
        for (ImageView icon : icons) {
            // The hex strings make a colour mismatch readable in the failure message.
            assertEquals(Integer.toHexString(color), Integer.toHexString(centre(icon)));
        }
    }

    private static int centre(ImageView icon) {
        // An icon with zero width is not laid out yet. It counts as colour 0, which matches
        // neither pack, so the wait goes on.
        return icon.getWidth() == 0 ? 0 : RowIcons.drawn(icon).getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    /** Two packs installed with an icon for each app, and a package that answers the pack action but is not installed. */
    static void installPacks(Context context) {
        installPack(context, "com.example.pack.candy", "Candy Icons", CANDY);
        installPack(context, "com.example.pack.pixel", "Pixel Glyphs", PIXEL);
        answerPackAction(context, "com.example.pack.gone");
    }

    private static void installPack(Context context, String packageName, String label, int color) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        answerPackAction(context, packageName);
        Resources app = context.getResources();
        // This map is keyed by package name; the anonymous `Resources` reuses the launcher's
        // assets, metrics and configuration.
        ShadowPackageManager.resources.put(packageName, new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String defPackage) {
                // "appfilter" gets id 1 and "app_icon" gets id 2; any other name gets 0, which
                // Android uses for "not found".
                return name.equals("appfilter") ? 1 : name.equals("app_icon") ? 2 : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                // Every XML id gets a fresh appfilter parser, so each read starts at the
                // document's beginning.
                return appfilter();
            }

            @Override
            public Drawable getDrawable(int id, Resources.Theme theme) {
                // Any drawable id gives a solid drawable in the pack's colour.
                return new ColorDrawable(color);
            }
        });
    }

    private static void answerPackAction(Context context, String packageName) {
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = packageName;
        resolve.activityInfo.name = packageName + ".Main";
        // Answering the pack action without `installPackage` is what makes "com.example.pack.gone"
        // a package that is listed by the action but not installed.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), resolve);
    }

    /** The pack's appfilter: one icon for each of the installed apps. */
    private static XmlResourceParser appfilter() {
        StringBuilder xml = new StringBuilder("<resources>");
        for (String app : HomeScreenStart.APPS) {
            // Each item names a component in the form "dralalio.launcher/org.example.<label>", for
            // example "dralalio.launcher/org.example.Notes".
            xml.append("<item component=\"ComponentInfo{dralalio.launcher/org.example.").append(app).append("}\" drawable=\"app_icon\"/>");
        }
        XmlPullParser parser = Xml.newPullParser();
        try {
            // `setInput` throws a checked exception, which is rethrown unchecked.
            parser.setInput(new StringReader(xml.append("</resources>").toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The proxy forwards each call to the `XmlPullParser` method of the same name and
        // parameter types. `close` returns null instead, since `XmlPullParser` has no such method.
        return (XmlResourceParser) Proxy.newProxyInstance(IconPacksTest.class.getClassLoader(), new Class[]{XmlResourceParser.class},
                (proxy, method, args) -> method.getName().equals("close") ? null
                        : XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(parser, args));
    }
}
