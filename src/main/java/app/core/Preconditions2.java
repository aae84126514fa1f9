package app.core;

/**
 * Argument and state checks.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Emits an image node drawing the painter in the modifier's bounds. */
    public static void Image(IconPainter painter, FlowResult modifier, Placement alignment, Object contentScale,
            float alpha, TintSpec colorFilter, Composer composer, int changed, int defaults) {
        emitImage(painter, modifier, alignment, contentScale, alpha, colorFilter, composer);
    }

    /** Emits an image node drawing the bitmap painter in the modifier's bounds. */
    public static void Image(BitmapIconPainter painter, FlowResult modifier, Placement alignment, Object contentScale,
            float alpha, TintSpec colorFilter, Composer composer, int changed, int defaults) {
        emitImage(painter, modifier, alignment, contentScale, alpha, colorFilter, composer);
    }

    private static void emitImage(Object painter, FlowResult modifier, Placement alignment, Object contentScale,
            float alpha, TintSpec colorFilter, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiNode node = composer.currentNode();
        node.painter = painter;
        node.alignment = alignment == null ? Placement.CENTER : alignment;
        node.contentScale = contentScale == null ? ContentScales.INSTANCE : contentScale;
        node.alpha = alpha;
        node.colorFilter = colorFilter;
        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.end(true);
    }

    /** Launches the block on the composition's scope, and again (cancelling the last run) whenever key changes. */
    public static void launchEffect(SuspendBlock block, Composer composer, Object key) {
        boolean keyChanged = composer.changed(key);
        Object handle = composer.rememberedValue();
        if (handle == EmptySlot.INSTANCE) {
            handle = new EffectHandle();
            composer.updateRememberedValue(handle);
        }
        if (keyChanged) {
            ((EffectHandle) handle).restart(composer, block);
        }
    }

    /** Launches block in the composition's scope, again whenever key changes (see UiComposer). */
    public static void launchEffect(SuspendBlock block, UiComposer composer, Object key) {
        composer.launchEffect(block, key);
    }

    public static void launchEffectWithKeys(Object key1, Object key2, SuspendBlock block, UiComposer composer) {
        composer.launchEffect(block, key1, key2);
    }

    /** Runs effect, and the Runnable it returns when key changes or the group leaves. */
    public static void disposableEffect(Object key, Action effect, UiComposer composer) {
        composer.disposableEffect(key, effect);
    }
}
