package app.core;

/** Marks a class that holds the parts a source is built from (PackNameReader). */
public interface Holder {
    /** The built format of a zone offset (OpcodeWriter 13): kotlinx-datetime's ISO offset format. */
    kotlin.Lazy<Setting> zone = kotlin.LazyKt.lazy(() -> new Setting(kotlinx.datetime.UtcOffset.Formats.INSTANCE.getISO()));
}
