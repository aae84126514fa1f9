package app.core;

/**
 * What the FABs show: icon, description and mode (1 the plain button, 2 and 3 the extended
 * one, any other neither).
 */
public final class FabState {
    public final Integer iconRes;
    public final CharSequence description;
    public final int mode;

    public FabState(Integer iconRes, CharSequence description, int mode) {
        this.iconRes = iconRes;
        this.description = description;
        this.mode = mode;
    }
}
