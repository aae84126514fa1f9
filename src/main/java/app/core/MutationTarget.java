package app.core;

/** A builder that takes format steps one at a time. */
public interface MutationTarget {
    void apply(Mutation mutation);
}
