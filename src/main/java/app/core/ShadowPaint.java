package app.core;

import android.graphics.Paint;

/** The anti-aliased paint a layer draws with. */
public final class ShadowPaint extends Paint {
    public ShadowPaint() {
        super(Paint.ANTI_ALIAS_FLAG);
    }
}
