package app.core;

/** A font weight, as ConfigDefaults2 names FontWeight. */
public interface bhYNe7wDW51KJ27S45PXwxZ8AvADY {
}
