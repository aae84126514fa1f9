package app.core;

/** A source of the clock texts that time and date tiles show. */
public interface Database2 {
}
