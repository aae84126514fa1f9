package app.core;

/** A request DeepLinkLauncher is asked to start; nothing reads its contents, so it holds none. */
public final class ServiceRequest {
}
