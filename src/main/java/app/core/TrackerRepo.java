package app.core;

/** The stored usage records, as the database module hands them out. */
public interface TrackerRepo {
}
