package app.core;

/** The system's own icons. */
public final class SystemIconPack extends IconPackSource {
}
