package app.core;

/** Shows an error to the user. */
public interface ErrorPresenter {
    void showError(CharSequence title, Throwable error);

    default void showError(Throwable error) {
        showError(null, error);
    }
}
