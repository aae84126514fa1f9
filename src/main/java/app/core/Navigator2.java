package app.core;

/** The dialog a selection sheet is shown in (host); closing the sheet dismisses it. */
public final class Navigator2 {
    public final BaseDialog host;

    public Navigator2(BaseDialog host) {
        this.host = host;
    }
}
