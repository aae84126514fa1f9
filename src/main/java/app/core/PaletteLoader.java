/*
 * Turns a seed color and a dark flag into a PaletteResult that holds the seed, a color palette and
 * a color scheme. invoke first builds a fresh instance through create with the given continuation,
 * then runs its body straight away, so each run has its own state.
 */
package app.core;

import dralalio.launcher.theming.color_palette.ColorPalette;

public final class PaletteLoader extends SuspendLambda implements SuspendBlock {
    public final boolean $dark;
    public final int $seed;

    public PaletteLoader(int i, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$seed = i;
        this.$dark = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
        return ((PaletteLoader) create((Continuation) obj2, coroutineScope3)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with carries a failure, before any work is done.
        ResultUtils.throwOnFailure(obj);
        ColorPalette.Companion.getClass();
        int i = this.$seed;
        ColorPalette colorPaletteCreatePalette = ((ColorPalette.Companion) null).createPalette(i, this.$dark);
        ColorSchemeFactory.Companion companion = ColorSchemeFactory.Companion;
        companion.getClass();
        // The palette and the scheme both come from the same seed i, with the scheme built from
        // the seed converted by EasingDefaults.fromArgb.
        return new PaletteResult(i, colorPaletteCreatePalette, companion.createScheme(EasingDefaults.fromArgb(i)));
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies only the seed and the dark flag, and the scope argument is not kept.
        return new PaletteLoader(this.$seed, this.$dark, continuation);
    }
}
