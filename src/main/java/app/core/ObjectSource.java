package app.core;

/** A stored Shortcut row whose label, flags, icon and time stamp are written back by its id. */
public interface ObjectSource extends SourceItem {
    String getLabel();

    int getFlags();

    byte[] getIcon();

    long getTimeStamp();
}
