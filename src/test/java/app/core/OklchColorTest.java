/*
 * Tests OklchColor, a lightness, chroma and hue value with value equality: the copy helper driven
 * by a flag mask, chroma clamping, the near-neutral and dark checks, and conversion to an opaque
 * sRGB ARGB int that reduces chroma outside the gamut.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OklchColorTest {
    @Test
    public void copyKeepsTheFieldsWhoseFlagBitIsSet() {
        OklchColor color = new OklchColor(0.5, 0.1, 200.0);
        // Mask 5 (binary 101) keeps lightness and hue and takes the new chroma 0.2; mask 2 (binary
        // 010) keeps only the chroma and takes the new lightness 0.9 and hue 10.
        assertEquals(new OklchColor(0.5, 0.2, 200.0), OklchColor.copy(color, 0.9, 0.2, 10.0, 5));
        assertEquals(new OklchColor(0.9, 0.1, 10.0), OklchColor.copy(color, 0.9, 0.2, 10.0, 2));
    }

    @Test
    public void adjustChromaClampsIntoZeroToMaxAndReturnsThisWhenUnchanged() {
        OklchColor color = new OklchColor(0.5, 0.1, 200.0);
        // A chroma of 0.1 already lies within 0 to 0.2, so the same instance is returned.
        assertSame(color, color.adjustChroma(0.2));
        assertEquals(new OklchColor(0.5, 0.05, 200.0), color.adjustChroma(0.05));
        // A negative chroma is raised to 0.
        assertEquals(new OklchColor(0.5, 0.0, 200.0), new OklchColor(0.5, -0.1, 200.0).adjustChroma(0.2));
    }

    @Test
    public void isNearNeutralAllowsMoreChromaForVeryDarkColors() {
        // At lightness 0.1 a chroma of 0.035 still counts as near neutral; at 0.5 it does not.
        assertTrue(new OklchColor(0.1, 0.035, 0.0).isNearNeutral());
        assertFalse(new OklchColor(0.5, 0.035, 0.0).isNearNeutral());
        // The dark threshold lies between lightness 0.2 and 0.3.
        assertTrue(new OklchColor(0.2, 0.0, 0.0).isDark());
        assertFalse(new OklchColor(0.3, 0.0, 0.0).isDark());
    }

    @Test
    public void toArgbGivesOpaqueGreyForZeroChroma() {
        int grey = new OklchColor(0.5, 0.0, 0.0).toArgb();
        assertEquals(0xff, grey >>> 24);
        // Zero chroma gives equal red, green and blue channels, with alpha at 0xff.
        assertEquals(grey & 0xff, (grey >> 8) & 0xff);
        assertEquals(grey & 0xff, (grey >> 16) & 0xff);
        assertEquals(0x63, grey & 0xff);
    }

    @Test
    public void toArgbReducesOutOfGamutChromaToTheGamutEdge() {
        // Chroma 0.37 and 0.30 at this lightness and hue are both outside sRGB, so both bisect
        // down to the same edge chroma.
        int a = new OklchColor(0.6, 0.37, 30.0).toArgb();
        int b = new OklchColor(0.6, 0.30, 30.0).toArgb();
        assertEquals(0xff, a >>> 24);
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Math.abs(((a >> shift) & 0xff) - ((b >> shift) & 0xff)) <= 1);
        }
        // At hue 30 the red channel stays above blue after the reduction.
        assertTrue(((a >> 16) & 0xff) > (a & 0xff));
    }

    @Test(expected = IllegalArgumentException.class)
    public void toArgbRejectsLightnessAboveOne() {
        new OklchColor(1.5, 0.1, 10.0).toArgb();
    }
}
