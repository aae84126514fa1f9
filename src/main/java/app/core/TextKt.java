package app.core;

/** The text composable. */
public final class TextKt {
    private TextKt() {
    }

    /**
     * Emits a text node with the text in the colour and style; the other arguments are the
     * defaults (or overrides) of a text composable and are marked in defaults.
     */
    public static void Text(String text, FlowResult modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiNode node = composer.currentNode();
        node.text = text;
        node.color = color;
        node.textStyle = style;
        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.end(true);
    }
}
