/*
 * Packs two icon-drawing actions into one Action, picked by the constructor used: kind 0 paints a
 * tinted icon over randomly placed shapes onto a GLDrawer2D canvas, and kind 1 hands the stored
 * view, layer, layout direction and anchor position to IconRenderHelper.render for a
 * MigrationMarker. The four Object fields are untyped slots whose meaning depends on kind, and run
 * casts both them and its argument to match. Both paths return UnitMarker.INSTANCE.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.core.LayerModifiers.Layer;

import java.util.Random;

public final class IconRenderer implements Action {
    public final int kind;
    public final Object source;
    public final Object host;
    public final Object style;
    public final Object content;
    public final int size;
    public final int resId;

    public IconRenderer(ViewTarget viewTarget, Layer layer, LayoutHolder layoutHolder, int i, int i2, AnchorHolder anchorHolder) {
        this.kind = 1;
        this.source = viewTarget;
        this.host = layer;
        this.style = layoutHolder;
        this.size = i;
        this.resId = i2;
        this.content = anchorHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        return run(obj);
    }

    /**
     * The argument must be a GLDrawer2D for kind 0 and a MigrationMarker otherwise; a mismatch
     * fails with ClassCastException.
     */
    @Override
    public final Object run(Object obj) {
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        Object obj2 = this.content;
        Object obj3 = this.style;
        Object obj4 = this.host;
        int i = this.size;
        Object obj5 = this.source;
        switch (this.kind) {
            case 0:
                Random random = (Random) obj5;
                IconResources iconResources = (IconResources) obj4;
                Hct hct = (Hct) obj3;
                int i2 = this.resId;
                Drawable drawable2 = (Drawable) obj2;
                GLDrawer2D gLDrawer2D = (GLDrawer2D) obj;
                Rect randomBounds = GLDrawer2D.randomBounds(random, iconResources.resId, 4, 4, false);
                GLDrawer2D.drawWith(gLDrawer2D, random, true, new DialogActionRunner(iconResources, hct, randomBounds, 1));
                // The icon takes 62 percent of size, and f centres it: for size 100, if scaled
                // returns 62, the icon is inset by 19 on each side.
                int scaled = DurationHelper.scaled(i * 0.62f);
                float f = (i - scaled) / 2.0f;
                Canvas canvas = (Canvas) gLDrawer2D.surface.canvas;
                // The save count is restored in finally so the translation is undone even when
                // loading or painting the drawable throws.
                int save = canvas.save();
                canvas.translate(f, f);
                try {
                    Drawable drawable3 = iconResources.resources.getDrawable(i2);
                    TintHelper.setTint((hct.color & 16777215) | 2130706432, drawable3);
                    drawable3.setBounds(new Rect(0, 0, scaled, scaled));
                    drawable3.draw(canvas);
                    // IconPainter is cached on the IconResources and rebuilt only when the
                    // requested size differs from the cached one, so repeated draws at one size
                    // reuse it.
                    int i3 = iconResources.cachedSize;
                    if (i3 != i) {
                        iconResources.cache = new IconPainter(i, 4);
                        iconResources.cachedSize = i;
                    }
                    IconPainter iconPainter = iconResources.cache;
                    if (iconPainter != null) {
                        iconPainter.draw(TintHelper.prepare(drawable2, scaled, 2), canvas, 255, 0, hct.color);
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                } finally {
                    canvas.restoreToCount(save);
                }
                return unitMarker;
            default:
                // Any kind other than 0 takes this branch, which with the constructors shown means
                // kind 1.
                ViewTarget viewTarget = (ViewTarget) obj5;
                Layer layer = (Layer) obj4;
                LayoutHolder layoutHolder = (LayoutHolder) obj3;
                AnchorHolder anchorHolder = (AnchorHolder) obj2;
                MigrationMarker migrationMarker = (MigrationMarker) obj;
                IconRenderHelper.render(migrationMarker, viewTarget, layer, layoutHolder.getLayoutDirection(), i, this.resId, anchorHolder.position);
                return unitMarker;
        }
    }

    public IconRenderer(Random random, IconResources iconResources, int i, Hct hct, int i2, Drawable drawable) {
        this.kind = 0;
        this.source = random;
        this.host = iconResources;
        this.size = i;
        this.style = hct;
        this.resId = i2;
        this.content = drawable;
    }
}
