package app.core;

/** The scenes of the onboarding explainer, by index. */
public final class ExplainerScenes {
    public static final int defaultScene = 0;

    private ExplainerScenes() {
    }

    /** The analytics key of a scene. */
    public static String explainerSceneKey(int scene) {
        return "explainer_scene_" + scene;
    }
}
