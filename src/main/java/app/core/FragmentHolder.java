package app.core;

import kotlin.jvm.functions.Function0;

/** Builds the theme editor's lazy values of kinds 0 to 2; nothing reads them, so they hold none. */
public final class FragmentHolder implements Function0<Object> {
    public final ThemeEditorFragment fragment;
    public final int kind;

    public FragmentHolder(ThemeEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
