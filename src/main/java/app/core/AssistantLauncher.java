package app.core;

/** Opens the icon assistant's screen from its sheet; onDisabled runs when it is turned off there. */
public final class AssistantLauncher {
    public final Runnable onDisabled;

    public AssistantLauncher(Runnable onDisabled) {
        this.onDisabled = onDisabled;
    }
}
