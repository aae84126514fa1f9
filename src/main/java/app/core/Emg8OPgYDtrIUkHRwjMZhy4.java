package app.core;

/** A callback run once an interaction has been emitted. */
public interface Emg8OPgYDtrIUkHRwjMZhy4 {
    void BboyXgUOo10wNLCsAxR();
}
