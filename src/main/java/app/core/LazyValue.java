package app.core;

/** A value built on first use; see {@link LazyBitmap}. */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
