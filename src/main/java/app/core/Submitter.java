package app.core;

/** Submits what the search screen presenter holds. */
public interface Submitter {
    void submit(SearchScreenPresenter presenter);
}
