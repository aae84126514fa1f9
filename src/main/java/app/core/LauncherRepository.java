package app.core;

/** The launcher's stored data, which a purchase screen's loads read from. */
public interface LauncherRepository {
}
