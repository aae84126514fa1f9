package app.core;

/** The text normalizer the search uses. */
public final class TextNormalizerImpl extends TextNormalizer {
}
