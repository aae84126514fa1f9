package app.core;

/** Posts the launcher's notices; registered under this key in the database module. */
public interface Notifier {
}
