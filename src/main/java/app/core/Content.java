package app.core;

/** Live drawn content made by a ContentFactory. */
public interface Content {
}
