package app.core;

/** The home screen layout the registry hands out (KeyedSlot 19), also filed as DefaultFeature. */
public final class HomeScreenLayout implements DefaultFeature {
}
