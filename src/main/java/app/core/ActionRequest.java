package app.core;

/** A request DeepLinkLauncher is asked to start; its contents are not known yet. */
public final class ActionRequest {
}
