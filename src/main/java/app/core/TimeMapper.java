package app.core;

/** Maps a time in microseconds to another time scale. */
public interface TimeMapper {
    long scaleTime(long timeUs);
}
