package app.core;

/** A font family, as ConfigDefaults2 names FontDescriptor. */
public interface q3BHxHf4vY9 {
}
