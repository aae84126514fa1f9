/*
 * Builds one shared TypographySet in a static initializer, assigned once when the class loads.
 * Eight FontResource entries pair Android font resource ids with a weight and a 0 or 1 flag, and
 * they go into a single FontFamily. Eleven TextStyle objects all use that family, with their sizes
 * passed through CoroutineRunner.sp.
 */
package app.core;

import dralalio.launcher.R;

import java.util.Arrays;

public abstract class NunitoSansFonts {

    public static final TypographySet nunitoSans;

    static {
        // The fixed size of 8 holds four weights, each as a plain file and an italic-named file.
        // The third argument is 0 for each plain file and 1 for each italic one.
        FontResource[] nunitoSansFont = new FontResource[8];
        nunitoSansFont[0] = new FontResource(R.font.nunito_sans_regular, FontWeight.NORMAL, 0);
        FontResource NunitoSans_Regular_Italic = new FontResource(R.font.nunito_sans_regular_italic, FontWeight.NORMAL, 1);
        FontResource Medium = new FontResource(R.font.nunito_sans_medium, FontWeight.MEDIUM, 0);
        FontResource NunitoSans_Medium_Italic = new FontResource(R.font.nunito_sans_medium_italic, FontWeight.MEDIUM, 1);
        FontResource SemiBold = new FontResource(R.font.nunito_sans_semibold, FontWeight.SEMI_BOLD, 0);
        FontResource NunitoSans_Semibold_Italic = new FontResource(R.font.nunito_sans_semibold_italic, FontWeight.SEMI_BOLD, 1);
        FontResource Bold = new FontResource(R.font.nunito_sans_bold, FontWeight.BOLD, 0);
        FontResource NunitoSans_Bold_Italic = new FontResource(R.font.nunito_sans_bold_italic, FontWeight.BOLD, 1);
        // Slots 1 to 7 are filled after the locals are built, so the array runs in weight pairs
        // from regular through bold.
        nunitoSansFont[1] = NunitoSans_Regular_Italic;
        nunitoSansFont[2] = Medium;
        nunitoSansFont[3] = NunitoSans_Medium_Italic;
        nunitoSansFont[4] = SemiBold;
        nunitoSansFont[5] = NunitoSans_Semibold_Italic;
        nunitoSansFont[6] = Bold;
        nunitoSansFont[7] = NunitoSans_Bold_Italic;
        // Arrays.asList returns a fixed-size list backed by this array, and the array is not
        // touched again afterwards.
        FontFamily nunitoSansFontFamily = new FontFamily(Arrays.asList(nunitoSansFont));
        // Each style passes two sp values, a weight, the family and two integer constants. Every
        // style up to displayH shares the same pair of constants, except labelLarge.
        TextStyle displayLarge = new TextStyle
                (CoroutineRunner.sp(52), FontWeight.BOLD, nunitoSansFontFamily, CoroutineRunner.sp(72),
                        131587, 14548953);
        TextStyle displayMedium = new TextStyle
                (CoroutineRunner.sp(40), FontWeight.SEMI_BOLD, nunitoSansFontFamily, CoroutineRunner.sp(42),
                        131587, 14548953);
        TextStyle displaySmall = new TextStyle
                (CoroutineRunner.sp(28), FontWeight.BOLD, nunitoSansFontFamily, CoroutineRunner.sp(32),
                        131587, 14548953);
        TextStyle headlineLarge = new TextStyle
                (CoroutineRunner.sp(24), FontWeight.SEMI_BOLD, nunitoSansFontFamily, CoroutineRunner.sp(32),
                        131587, 14548953);
        TextStyle titleLarge = new TextStyle
                (CoroutineRunner.sp(16), FontWeight.SEMI_BOLD, nunitoSansFontFamily, CoroutineRunner.sp(22),
                        131587, 14548953);
        TextStyle titleMedium = new TextStyle
                (CoroutineRunner.sp(16), FontWeight.BOLD, nunitoSansFontFamily, CoroutineRunner.sp(22),
                        131587, 14548953);
        TextStyle labelLarge = new TextStyle
                (CoroutineRunner.sp(14), FontWeight.MEDIUM, nunitoSansFontFamily, CoroutineRunner.sp(19),
                        66562, 14548953);
        TextStyle labelMedium = new TextStyle
                (CoroutineRunner.sp(12), FontWeight.SEMI_BOLD, nunitoSansFontFamily, CoroutineRunner.sp(16),
                        131587, 14548953);
        // labelSmall repeats titleMedium's arguments exactly: 16 and 22 sp, bold.
        TextStyle labelSmall = new TextStyle
                (CoroutineRunner.sp(16), FontWeight.BOLD, nunitoSansFontFamily, CoroutineRunner.sp(22),
                        131587, 14548953);
        TextStyle displayH = new TextStyle
                (CoroutineRunner.sp(12), FontWeight.BOLD, nunitoSansFontFamily, CoroutineRunner.sp(16),
                        131587, 14548953);
        // The largest style, at 64 and 87 sp, is the only one that passes 0 and a different second
        // constant.
        TextStyle display = new TextStyle
                (CoroutineRunner.sp(64), FontWeight.BOLD, nunitoSansFontFamily, CoroutineRunner.sp(87),
                        0, 16646105);
        // Arguments are positional, so reordering these locals changes which TypographySet slot
        // each style fills.
        nunitoSans = new TypographySet(displayLarge, displayMedium, displaySmall, headlineLarge, titleLarge, titleMedium, labelLarge, labelMedium, labelSmall, displayH, display);
    }

}
