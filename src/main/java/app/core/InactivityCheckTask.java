/*
 * Queued task whose kind picks its action. Kind 0 prepares the owner and, if it is connected, logs
 * an inactivity notice and closes it. Any other kind only logs a warning that tasks have waited a
 * long time. Both branches take the logging service from the owner's holder cast to
 * ServiceContext.
 */
package app.core;

public final class InactivityCheckTask extends QueuedServiceTask {

    public final int kind;
    public final UploadOwner owner;

    public InactivityCheckTask(UploadOwner owner, TaskQueue queue, int kind) {
        super(queue);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        var kind = this.kind;
        var owner = this.owner;
        switch (kind) {
            case 0: {
                owner.prepare();
                // If the owner is no longer connected, the check logs nothing and leaves it as it
                // is.
                if (owner.isConnected()) {
                    final LoggingService loggingService = ((ServiceContext) owner.holder).loggingService;
                    ServiceContext.checkComponent(loggingService);
                    loggingService.info.log("Inactivity, disconnecting from the service");
                    owner.close();
                }
                break;
            }
            default: {
                final LoggingService loggingService = ((ServiceContext) owner.holder).loggingService;
                ServiceContext.checkComponent(loggingService);
                loggingService.warning.log("Tasks have been queued for a long time");
            }
        }
    }

}
