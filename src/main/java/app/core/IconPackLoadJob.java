package app.core;

/**
 * The content block of the icon pack loading dialog (kind 0), kept with the pack being loaded and
 * the icon assistant that loads it; the dialog shows only its title and progress, so the block
 * adds no view.
 */
public final class IconPackLoadJob implements SuspendBlock {
    public final String packName;
    public final IconAssistant iconAssistant;
    public final int kind;

    public IconPackLoadJob(String packName, IconAssistant iconAssistant, Object completion, int kind) {
        this.packName = packName;
        this.iconAssistant = iconAssistant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        return null;
    }
}
