package app.core;

import androidx.compose.runtime.State;

/** A state whose value can be read. */
public interface ReadableState extends State<Object> {
}
