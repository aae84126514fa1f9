package app.core;

import android.widget.ImageView;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Loads a selection row's icon: the row's icon block draws into the view, and what it drew is
 * kept on the row for the next bind. kind is the caller's, kept as given.
 */
public final class IconLoadTask2 implements SuspendBlock {
    public final SelectionTile tile;
    public final SheetTileAdapter adapter;
    public final ImageView view;
    public final int kind;

    public IconLoadTask2(SelectionTile tile, SheetTileAdapter adapter, ImageView view, Object completion, int kind) {
        this.tile = tile;
        this.adapter = adapter;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A block that suspends resumes here, so what it drew is kept before the caller goes on.
        Continuation afterIcon = new Continuation((kotlin.coroutines.Continuation) continuation) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                tile.iconDrawable = view.getDrawable();
                tile.iconLoaded = true;
                return UnitMarker.INSTANCE;
            }
        };
        if (tile.icon != null && tile.icon.invoke(view, afterIcon) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        tile.iconDrawable = view.getDrawable();
        tile.iconLoaded = true;
        return UnitMarker.INSTANCE;
    }
}
