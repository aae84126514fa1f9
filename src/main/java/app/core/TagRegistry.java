package app.core;

import java.util.HashSet;

public abstract class TagRegistry {
	public static final TagStore registryLock = new TagStore();

	/**
	 * Does nothing itself. Calling it forces this class's static initializer to run.
	 */
	public static void ensureInit() {
	}

	/** Adds the given string to the shared set unless it is already there. */
	public static void register(String message) {
		HashSet set = TagStore.tags;
		if (set.contains(message)) {
			return;
		}
		set.add(message);
	}

	/** Adds the given string to the shared set unless it is already there. */
	public static void registerTag(String label) {
		// Behaves the same as register.
		HashSet set = TagStore.tags;
		if (set.contains(label)) {
			return;
		}
		set.add(label);
	}
}
