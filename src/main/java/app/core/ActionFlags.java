package app.core;

/**
 * Which actions a screen offers (TaskDispatcher's default case turns all on but back and
 * export), and the mode it opens in.
 */
public final class ActionFlags {
    public boolean allowBack;
    public boolean allowForward;
    public boolean allowSearch;
    public boolean allowCopy;
    public boolean allowShare;
    public boolean allowPrint;
    public boolean allowSave;
    public boolean allowDelete;
    public boolean allowEdit;
    public boolean allowExport;
    public Object mode;
}
