/*
 * Shares one JSON media type with UTF-8 charset, built once when the class loads.
 */
package app.core;

public abstract class HttpConstants {
    public static final FieldSchema JSON_MEDIA_TYPE = FieldSchema.create("application/json; charset=utf-8");
}
