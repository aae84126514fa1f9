package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list controller: the adapter it builds over the holder's list, with the host its tiles report
 * to and what launches the rows' actions. context is that adapter.
 */
public abstract class BaseListController {
    public final ListHolder holder;
    public final Linker linker;
    public final ActionEvent actionEvent;
    public final RecyclerView.Adapter context;

    protected BaseListController(ListHolder holder, Linker linker, ActionEvent actionEvent) {
        this.holder = holder;
        this.linker = linker;
        this.actionEvent = actionEvent;
        this.context = new ItemAdapter(holder, linker, actionEvent);
    }
}
