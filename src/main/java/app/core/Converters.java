package app.core;

/**
 * The savers that TypeConverter's restore cases hand nested values to. Styles and entries have no
 * restore here: restoring them is rejected.
 */
public final class Converters {
    public static final ValueSaver STYLE = new ValueSaver(new TypeConverter(UnsupportedMarker.INSTANCE));
    public static final ValueSaver ENTRY = new ValueSaver(new TypeConverter(UnsupportedMarker.INSTANCE));
    public static final ValueSaver LIST = new ValueSaver(new TypeConverter(21));
    public static final ValueSaver STYLE_SET = new ValueSaver(new TypeConverter(8));
    public static final ValueSaver LOCALE = new ValueSaver(new TypeConverter(28));
    public static final TypedSaver PACKED_UNIT = new TypedSaver(new TypeConverter(24));
    public static final TypedSaver UNIT_TYPE = new TypedSaver(new TypeConverter(25));
    public static final TypedSaver POINT = new TypedSaver(new TypeConverter(26));

    private Converters() {
    }
}
