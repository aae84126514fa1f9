package app.core;

import android.os.Environment;

/** A suspend block of {@link AppsManager}; kind selects the work. */
public final class ManagerAction extends HWCYr6Ur4qxPFH7u {
    public final AppsManager manager;
    public final int kind;

    public ManagerAction(AppsManager manager, hSohAE7b7Uy9to0QrD9F8Fm7GT completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object JtN2tMgxj65(Object scope, Object completion) {
        return ((ManagerAction) qemyanlk5z1CuS((hSohAE7b7Uy9to0QrD9F8Fm7GT) completion, scope)).P7o2XXVse79KypNw6qZYVgTA4zaUh(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object P7o2XXVse79KypNw6qZYVgTA4zaUh(Object result) {
        ResultChecker.check(result);
        switch (this.kind) {
            case 20:
                // Whether apps installed on external storage can be reached now.
                return Boolean.valueOf(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()));
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    @Override
    public hSohAE7b7Uy9to0QrD9F8Fm7GT qemyanlk5z1CuS(hSohAE7b7Uy9to0QrD9F8Fm7GT completion, Object value) {
        return new ManagerAction(this.manager, completion, this.kind);
    }
}
