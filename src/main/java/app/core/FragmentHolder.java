package app.core;

import kotlin.jvm.functions.Function0;

/** Builds the theme editor's lazy values of kinds 0 to 2, which nothing reads yet. */
public final class FragmentHolder implements Function0<Object> {
    public final ThemeEditorFragment fragment;
    public final int kind;

    public FragmentHolder(ThemeEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Theme editor value " + this.kind + " not known yet");
    }
}
