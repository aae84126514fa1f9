package app.core;

/** The launcher's home screen, as the registry hands it out (SetupStep case 9). */
public interface Launcher {
}
