package app.core;

/** An item handed to an ItemCollector. */
public interface ItemEvent {
}
