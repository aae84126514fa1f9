package app.core;

/** What the at-a-glance styles list hands each style tile it binds. */
public interface StartupProfiler {
}
