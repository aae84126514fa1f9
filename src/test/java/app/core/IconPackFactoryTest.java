/*
 * Exercises IconPackFactory.parsePack on dot-separated names that start with anyc: the second part
 * picks the style and the parts after it give that style's options in a fixed order. A valid name
 * yields a MaterialChoice or DotsChoice equal to the expected one. An unknown style or option word
 * gives null, while a name without the prefix, a name cut short, or the styles hatching and
 * gradient throw SerializationException.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;

import kotlinx.serialization.SerializationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stored icon pack name is read back as the generated style with its options. */
@RunWith(RobolectricTestRunner.class)
public class IconPackFactoryTest {
    @Test
    public void theStyleAndItsOptionsAreReadInOrder() {
        // For material the third part is the shade and the fourth the thickness; for dots it is
        // the shape, then the palette.
        assertEquals(new MaterialChoice(AnyconsConfig$Material$Shade.PASTEL, AnyconsConfig$Material$Thickness.THIN),
                IconPackFactory.parsePack("anyc.material.pastel.thin"));
        assertEquals(new DotsChoice(AnyconsConfig$Dots$Shape.DOT, AnyconsConfig$Dots$ColorPalette.MONOCHROME),
                IconPackFactory.parsePack("anyc.dots.dot.monochrome"));
    }

    @Test
    public void anUnknownStyleOrOptionGivesNothing() {
        // neon is no style and heavy no thickness; both give null rather than the exception a name
        // with missing parts raises.
        assertNull(IconPackFactory.parsePack("anyc.neon.bold"));
        assertNull(IconPackFactory.parsePack("anyc.material.pastel.heavy"));
    }

    @Test
    public void aMalformedNameOrAStyleThisBuildLacksIsRefused() {
        // A single word with no anyc prefix and no dots is refused as well.
        assertThrows(SerializationException.class, () -> IconPackFactory.parsePack("material"));
        // A name cut short.
        assertThrows(SerializationException.class, () -> IconPackFactory.parsePack("anyc.material.pastel"));
        assertThrows(SerializationException.class, () -> IconPackFactory.parsePack("anyc.hatching"));
        assertThrows(SerializationException.class, () -> IconPackFactory.parsePack("anyc.gradient"));
    }
}
