package app.core;

/** The configuration of a purchasable product, handed to TaggedDelegate's kind 17 and not kept. */
public final class ProductConfig {
}
