package app.core;

/** Marks that CueResult's shared values are set up (CueResult.MARKER). */
public final class CueResultMarker {
}
