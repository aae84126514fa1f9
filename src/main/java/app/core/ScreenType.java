package app.core;

/** The screens that report which one they are (BaseActivity.screenType). */
public enum ScreenType {
    WALLPAPER_COLLECTIONS
}
