package app.core;

/** The heap a HeapNode is attached to. */
public interface HeapOwner {
}
