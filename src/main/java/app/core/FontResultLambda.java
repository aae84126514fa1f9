package app.core;

/** Handles the font chooser's result, picked by kind. */
public final class FontResultLambda implements DialogClickListener {
    public final int kind;
    public final FontEntry current;
    public final Object picker;

    public FontResultLambda(int kind, FontEntry current, Object picker) {
        this.kind = kind;
        this.current = current;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("Font result of kind " + kind + " not known yet");
    }
}
