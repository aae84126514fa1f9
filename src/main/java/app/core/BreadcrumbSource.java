package app.core;

/** A source of breadcrumb events; events go to the handler registered with it. */
public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
