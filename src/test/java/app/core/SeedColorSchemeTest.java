/*
 * Runs the palette loader's body directly for a blue and a red seed. It checks that the two
 * primary colours differ and that each primary's hue stays within 15 degrees of its seed's hue,
 * measured in HCT.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.material.color.utilities.Hct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A seed colour gives a colour scheme of its own hue; two seeds give two schemes. */
@RunWith(RobolectricTestRunner.class)
public class SeedColorSchemeTest {

    private static PaletteResult load(int seed) {
        return (PaletteResult) new PaletteLoader(seed, false, null).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Test
    public void eachSeedGivesASchemeOfItsHue() {
        PaletteResult blue = load(0xFF3366CC);
        PaletteResult red = load(0xFFCC3333);
        assertNotEquals(blue.scheme.primary, red.scheme.primary);
        for (PaletteResult result : new PaletteResult[]{blue, red}) {
            // The ARGB colour is read from the upper 32 bits of the packed long: >>> 32 shifts
            // them down and the int cast keeps them.
            int primary = (int) (result.scheme.primary >>> 32);
            assertEquals(Hct.fromInt(result.seed).getHue(), Hct.fromInt(primary).getHue(), 15.0);
        }
    }
}
