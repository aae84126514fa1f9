package app.core;

/** Keeps the view model store of the services built with it. */
public interface ViewModelStoreHolder {
}
