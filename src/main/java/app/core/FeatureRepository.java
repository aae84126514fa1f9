package app.core;

/** Answers feature questions from one feature set. */
public final class FeatureRepository {
    public final FeatureSet features;

    public FeatureRepository(FeatureSet features) {
        this.features = features;
    }

    public boolean hasFeature(String feature) {
        return features != null && features.isEnabled(feature);
    }
}
