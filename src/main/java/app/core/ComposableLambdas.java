package app.core;

/** Composable lambdas kept across passes. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda remembered under key in the open group: the first one given is kept. */
    public static ContentLambda rememberLambda(int key, ContentLambda lambda, UiComposer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = lambda;
            composer.updateRememberedValue(lambda);
        }
        composer.endGroup(false);
        return (ContentLambda) remembered;
    }
}
