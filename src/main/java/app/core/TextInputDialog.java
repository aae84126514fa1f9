package app.core;

/**
 * A dialog with a text field: what is typed goes to sink (event 5), and an accepted text
 * refreshes the dialog, in the way each dialog of this kind defines.
 */
public abstract class TextInputDialog extends BaseDialog {
    public final Object sink;

    public TextInputDialog(BaseActivity owner, NavigationNode host, EventTracker tracker, EventSink sink) {
        super(owner, host, tracker);
        this.sink = sink;
    }

    public abstract void refresh();
}
