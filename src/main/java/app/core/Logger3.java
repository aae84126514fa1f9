package app.core;

/** Reports the types the save system and preference stores meet; the registry hands out one. */
public final class Logger3 {
}
