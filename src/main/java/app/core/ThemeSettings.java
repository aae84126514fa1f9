package app.core;

/** The theme settings the registry hands out (SetupStep's Builder 27). */
public class ThemeSettings {
}
