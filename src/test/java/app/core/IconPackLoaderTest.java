/*
 * Tests IconPackLoader.load, run to completion through runBlocking, against Robolectric's package
 * manager, where packages are installed with a label and registered as answering launcher theme
 * intents. The result starts with the eleven built-in styles in a fixed order, followed by the
 * installed packs sorted by label. A stored selection that decodes replaces the default options of
 * its built-in style; one that does not decode leaves the defaults.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The icon pack list: the built-in styles in their order, then the installed packs by name. */
@RunWith(RobolectricTestRunner.class)
public class IconPackLoaderTest {
    private static List<IconPack> load(String selected) throws Exception {
        IconPackLoader loader = new IconPackLoader(selected, new LoaderHost(RuntimeEnvironment.getApplication()));
        // load is a suspend function, so it is called inside runBlocking with the continuation
        // cast to the raw type, and the list comes back once loading finishes.
        return (List<IconPack>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.load((Continuation) continuation));
    }

    /**
     * Registers a resolve result so that a query for this action's intent finds the package's
     * activity; it does not install the package.
     */
    private static void answer(String action, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
    }

    /**
     * Installs a package whose label comes from nonLocalizedLabel, so no label resource is needed.
     */
    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> labels(List<IconPack> packs) {
        List<String> labels = new ArrayList<>();
        for (IconPack pack : packs) {
            labels.add(pack.getLabel());
        }
        return labels;
    }

    @Test
    public void installedPacksFollowTheBuiltInStylesSortedByName() throws Exception {
        install("org.zeta.icons", "Zeta Icons");
        install("org.alpha.icons", "Alpha");
        answer("org.adw.launcher.THEMES", "org.zeta.icons");
        answer("com.novalauncher.THEME", "org.alpha.icons");
        // Answers a second action too: listed once.
        answer("com.novalauncher.THEME", "org.zeta.icons");
        // Answers the intent but is not installed: left out.
        answer("com.anddoes.launcher.THEME", "org.gone.icons");

        // With null nothing is selected, so every built-in style keeps its defaults.
        List<IconPack> packs = load(null);
        // Alpha comes before Zeta Icons because of the sort by label, even though the zeta package
        // answered the first action registered.
        assertEquals(List.of("material", "sticker", "dots", "outline", "watercolor", "marble", "bright", "none",
                "chroma", "doodle", "clicks", "Alpha", "Zeta Icons"), labels(packs));
        // Index 11 is the first installed pack, right after the built-ins, which have no package
        // name.
        assertEquals("org.alpha.icons", packs.get(11).getPackageName());
        assertNull(packs.get(0).getPackageName());
    }

    @Test
    public void theSelectedStyleTakesThePlaceOfItsDefault() throws Exception {
        List<IconPack> packs = load("anyc.material.pastel.thin");
        IconPackEntry material = ((IconPackItem) packs.get(0)).getIconPack();
        assertEquals(new MaterialChoice(AnyconsConfig$Material$Shade.PASTEL, AnyconsConfig$Material$Thickness.THIN), material);
        // No packages are installed in this test, so only the 11 built-in entries are listed.
        assertEquals(11, packs.size());
    }

    @Test
    public void aStoredValueThatDoesNotDecodeLeavesTheDefaults() throws Exception {
        // A bad option, a style the factory refuses and an ordinary package name all leave
        // material at VIVID and BOLD, and load still completes without throwing.
        for (String stored : new String[]{"anyc.material.neon.thin", "anyc.hatching.x", "org.some.pack"}) {
            IconPackEntry material = ((IconPackItem) load(stored).get(0)).getIconPack();
            assertEquals(new MaterialChoice(AnyconsConfig$Material$Shade.VIVID, AnyconsConfig$Material$Thickness.BOLD), material);
        }
    }
}
