package app.core

/** The draft themes. */
class ThemeDraftStore
