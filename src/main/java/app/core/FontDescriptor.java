package app.core;

/** What a font request names: a FontFamily, a named FontFamilyType or the DefaultFontFamily. */
public interface FontDescriptor {
}
