package app.core;

/** Turns off the device categories that need the request's permission, instead of granting it. */
public final class DisablePermissionAction implements DialogClickListener {
    public final PermissionRequest request;
    public final int kind;

    public DisablePermissionAction(PermissionRequest request, Object completion, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        this.request.devices.category.clear();
        return kotlin.Unit.INSTANCE;
    }
}
