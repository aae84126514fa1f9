package app.core;

/** The keys under which video scenes are logged (see VideoSceneAnimations.explainerSceneKey). */
public final class SceneKeys {
    public static final SceneKeys INSTANCE = new SceneKeys();

    private SceneKeys() {
    }
}
