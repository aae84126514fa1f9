package app.core;

/** A value of drawn content that may change over its timeline (a colour, an opacity). */
public interface AnimatableValue {
}
