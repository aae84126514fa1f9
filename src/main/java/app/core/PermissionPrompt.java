package app.core;

/** A prompt asking the user for a permission, shown until dismissed. */
public interface PermissionPrompt {
    void dismiss();
}
