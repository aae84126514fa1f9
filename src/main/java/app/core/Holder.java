package app.core;

/** Marks a class that holds the parts a source is built from (PackNameReader). */
public interface Holder {
    /** The built format of a zone offset (OpcodeWriter 13). */
    kotlin.Lazy<Setting> zone = kotlin.LazyKt.lazy(() -> {
        throw new IllegalStateException("the zone offset format is not known yet");
    });
}
