package app.core;

/** Why a theme can't simply be applied (BeyondFreeLimit, ContainsProFeatures, MissingIconPack), or NoRestriction. */
public interface ApplyRestriction {
}
