package app.core;

/** Makes a modifier ready to be set on a node: the composition's modifier as it stands. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static FlowResult materialize(Composer composer, FlowResult modifier) {
        return modifier;
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return composer.materialize(modifier);
    }
}
