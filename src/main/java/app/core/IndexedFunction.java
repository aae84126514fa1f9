/*
 * A CueListener whose apply puts a new SourceTask for the stored source into the given TaskHolder
 * and returns UnitMarker.INSTANCE. Kind 0 passes 0 to SourceTask, and any other kind passes 1.
 */
package app.core;

public final class IndexedFunction implements CueListener {
    public final int kind;
    public final SourceHandle source;

    public IndexedFunction(SourceHandle sourceHandle, int i) {
        this.kind = i;
        this.source = sourceHandle;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        SourceHandle sourceHandle = this.source;
        TaskHolder holder = (TaskHolder) obj;
        switch (i) {
            case 0:
                holder.task = new SourceTask(sourceHandle, null, 0);
                return unitMarker;
            default:
                holder.task = new SourceTask(sourceHandle, null, 1);
                return unitMarker;
        }
    }
}
