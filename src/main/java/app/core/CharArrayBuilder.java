/*
 * Growable char buffer: length counts used chars, ensureCapacity enlarges chars, and copyContents
 * returns only the used part.
 */
package app.core;

import java.util.Arrays;

public final class CharArrayBuilder extends BufferBase {
	public int length;
	public char[] chars;

	@Override
	public final int length() {
		return length;
	}

	@Override
	public final void ensureCapacity(int capacity) {
		char[] current = chars;
		if (current.length < capacity) {
			// Grows to at least double: with 10 slots, asking for 12 gives 20, asking for 30 gives
			// 30.
			int doubled = current.length * 2;
			chars = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
		}
	}

	@Override
	public final Object copyContents() {
		return Arrays.copyOf(chars, length);
	}
}
