package app.core;

/** Resolves font families to typefaces. */
public final class FontLoader {
}
