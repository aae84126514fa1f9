package app.core;

/** Asks the system for the request's permission; enabled is the feature's state when asked. */
public final class GrantPermissionAction implements DialogClickListener {
    public final PermissionRequest request;
    public final boolean enabled;
    public final int kind;

    public GrantPermissionAction(PermissionRequest request, boolean enabled, Object completion, int kind) {
        this.request = request;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        this.request.host.requestPermissions(new String[]{this.request.permission}, 0);
        return kotlin.Unit.INSTANCE;
    }
}
