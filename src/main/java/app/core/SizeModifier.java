package app.core;

/** A modifier element that sizes its node. */
public interface SizeModifier extends FlowResult {
}
