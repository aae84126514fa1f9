package app.core;

/** A theme being edited: its id and the state of its attributes (a ThemeAttributes). */
public final class FontWeightSpec {
    public final String themeId;
    public final StateCell stateFlow;

    public FontWeightSpec(String themeId, StateCell stateFlow) {
        this.themeId = themeId;
        this.stateFlow = stateFlow;
    }
}
