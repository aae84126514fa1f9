package app.core;

/** The model of the home screen; its definition depends on IconPackRegistry (SetupStep case 10). */
public interface HomeScreenModel {
}
