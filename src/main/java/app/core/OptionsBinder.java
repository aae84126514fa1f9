package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads the preview icons of a customise sheet: the options' icons drawn in the pack settings'
 * current entry. kind is the sheet (0 material, 1 chroma, 2 outline, 3 a one-option style).
 */
public final class OptionsBinder implements Function2<BaseActivity, Continuation<? super List<IconItem>>, Object> {
    public final AnyconsIconLoader loader;
    public final Collection options;
    public final PackSettings settings;
    public final int kind;

    public OptionsBinder(AnyconsIconLoader loader, Collection options, PackSettings settings, Object completion, int kind) {
        this.loader = loader;
        this.options = options;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(BaseActivity activity, Continuation<? super List<IconItem>> continuation) {
        return this.loader.mapToIcons(this.options, (IconPackEntry) this.settings.value, (Continuation) continuation);
    }
}
