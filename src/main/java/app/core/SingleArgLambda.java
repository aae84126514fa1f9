package app.core;

import android.view.View;

/**
 * An Action chosen by kind: 0 answers a font request (a FontSpec) with the platform typeface of
 * its weight and style (captured: the FontLoaderHolder); 15 opens the invite program's terms
 * (captured: the invite sheet's BottomSheetBuilder).
 */
public final class SingleArgLambda implements Action {
    public final int kind;
    public final Object captured;

    public SingleArgLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                FontSpec spec = (FontSpec) argument;
                return ((FontLoaderHolder) this.captured).loadDefault(spec.weight, spec.style);
            }
            case 15: {
                BottomSheetBuilder sheet = (BottomSheetBuilder) this.captured;
                LaunchUtils.openLink(sheet.context, "https://help.app.example/article/168-invite-friends-earn-rewards");
                return UnitResult.INSTANCE;
            }
            default:
                throw new IllegalStateException("SingleArgLambda has no kind " + this.kind);
        }
    }
}
