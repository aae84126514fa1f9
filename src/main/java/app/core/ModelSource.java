package app.core;

/**
 * Loads its model in a suspend call; a ModelContinuation re-enters loadModel with itself.
 */
public interface ModelSource {
    Object loadModel(kotlin.coroutines.Continuation continuation);
}
