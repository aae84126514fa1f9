package app.core;

/**
 * The owner of the dialog that tells that updates stopped for this Android version. Its buttons
 * (see your options, dismiss) close the dialog; nothing more of them is known.
 */
public final class AndroidVersionPrompt {
}
