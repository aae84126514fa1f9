package app.core;

/** The location provider the registry hands out (IdKey 29). */
public final class LocationProvider {
}
