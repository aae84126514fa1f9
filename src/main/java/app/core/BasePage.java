package app.core;

/** A page shown by its host at the given index. */
public abstract class BasePage {
    public final PageHost host;
    public final int index;

    public BasePage(PageHost host, int index) {
        this.host = host;
        this.index = index;
    }
}
