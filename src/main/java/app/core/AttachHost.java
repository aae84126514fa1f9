package app.core;

/** What a ChildSourceHolder is attached to. */
public interface AttachHost {
}
