package app.core;

/** How a UI node lays out its content: the base of the measure policies and layout nodes. */
public abstract class LayoutPolicy {
    /** Only for a policy that is also a settings source (EnabledFlagProvider reads its wallpaper flag); else null. */
    public ScrollbarTutorialHint settings;
}
