package app.core;

/** An activity that hosts the launcher's full-screen editors, such as the theme editor. */
public interface MainActivity {
}
