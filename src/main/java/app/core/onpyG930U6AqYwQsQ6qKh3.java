package app.core;

/** The database holder that TaggedDelegate's kind 17 keeps (its callers name it so). */
public final class onpyG930U6AqYwQsQ6qKh3 {
}
