package app.core;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Background bodies started with the object they work for, chosen by kind:
 * 12 emits the count of a BaseFilter to the flow collector it runs with;
 * 15 loads the app's files folder (creating it on first use) for the program's start;
 * 19 rebuilds the tiles of a CalendarTileAdapter;
 * 24 loads the FileCache of a FileCacheOwner, handing the outcome back as a DeferredResult.
 */
public final class FileLoadJob extends SuspendLambda implements SuspendBlock {
    public final Object owner;
    public final Context context;
    public final int kind;
    private Object receiver;
    private int label;

    public FileLoadJob(Object owner, Context context, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    public FileLoadJob(Object owner, Continuation continuation, int kind) {
        this(owner, null, continuation, kind);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((FileLoadJob) create((Continuation) continuation, receiver)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        FileLoadJob job = new FileLoadJob(this.owner, this.context, continuation, this.kind);
        job.receiver = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (this.kind) {
            case 12:
                if (this.label == 0) {
                    this.label = 1;
                    Object emitted = ((FlowCollector) this.receiver).emit(((BaseFilter) this.owner).getCount(), this);
                    if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return emitted;
                    }
                }
                return UnitMarker.INSTANCE;
            case 15:
                return this.context.getFilesDir();
            case 19:
                ((CalendarTileAdapter) this.owner).rebuildTiles();
                return UnitMarker.INSTANCE;
            case 24:
                return new DeferredResult(((FileCacheOwner) this.owner).cache.load(UnitMarker.INSTANCE));
            default:
                throw new IllegalStateException("No file load job of kind " + this.kind);
        }
    }
}
