package dralalio.launcher.text;

import kotlinx.coroutines.CoroutineScope;

/** A text style's source: the scope its work is launched in and its TextStyleHolder (styleHolder). */
public final class TextSource {
    public final CoroutineScope scope;
    public final Object styleHolder;

    public TextSource(CoroutineScope scope, Object styleHolder) {
        this.scope = scope;
        this.styleHolder = styleHolder;
    }
}
