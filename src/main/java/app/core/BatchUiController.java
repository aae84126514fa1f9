package app.core;

/** The batched list's state that the batcher updates: its presenter and the open row. */
public final class BatchUiController {
    public BatchPresenter presenter;
    public SelectedEntry selectedEntry;

    public BatchUiController(BatchPresenter presenter) {
        this.presenter = presenter;
    }
}
