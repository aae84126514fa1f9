package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A block run on a database connection (see {@link QueryHelper}); kind selects the work:
 * 6 inserts the App row of an IconEntry and returns its id, 7 updates the App row of an
 * ObjectAttachable, 8 inserts a list of IconEntry rows.
 */
public final class DialogFlowContinuation implements Function1<Object, Object> {
    public final int kind;
    public final Object receiver;
    public final Object arg;

    public DialogFlowContinuation(int kind, Object receiver, Object arg) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object connection) {
        switch (this.kind) {
            case 6:
                return ((CountState) this.receiver).insert((SqlConnection) connection, (IconEntry) this.arg);
            case 7:
                ((CountState) this.receiver).update((SqlConnection) connection, (ObjectAttachable) this.arg);
                return Unit.INSTANCE;
            case 8:
                ((CountState) this.receiver).insertAll((SqlConnection) connection, (List<?>) this.arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
