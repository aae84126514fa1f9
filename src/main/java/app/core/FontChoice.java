package app.core;

/** A font the font sheet offers: a built-in one, a downloaded one or the user's own file. */
public interface FontChoice {
}
