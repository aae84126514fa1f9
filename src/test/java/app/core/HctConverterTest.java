/*
 * Checks that HctConverter.fromCam16 turns one OklchColor into three ARGB colours: a highlight at
 * lightness 0.85 and an ink colour at 0.42, both keeping the input hue, plus a fixed background.
 * The highlight chroma is capped at 0.09 and the ink chroma at 0.03.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HctConverterTest {
    @Test
    public void capsHighlightChromaAt009AndInkChromaAt003() {
        Hct hct = HctConverter.fromCam16(new OklchColor(0.6, 0.12, 250.0));
        assertEquals(new OklchColor(0.85, 0.09, 250.0).toArgb(), hct.highlight);
        assertEquals(new OklchColor(0.42, 0.03, 250.0).toArgb(), hct.color);
        assertEquals(new OklchColor(0.965, 0.02, 85.0).toArgb(), hct.background);
    }

    @Test
    public void keepsAChromaBelowTheCaps() {
        // A chroma of 0.01 is under both caps, so both derived colours keep it unchanged.
        Hct hct = HctConverter.fromCam16(new OklchColor(0.6, 0.01, 100.0));
        assertEquals(new OklchColor(0.85, 0.01, 100.0).toArgb(), hct.highlight);
        assertEquals(new OklchColor(0.42, 0.01, 100.0).toArgb(), hct.color);
    }
}
