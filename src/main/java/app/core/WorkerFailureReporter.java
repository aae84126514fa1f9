package app.core;

import dralalio.launcher.core.LauncherApplication;

public final class WorkerFailureReporter implements Action2 {

  /**
   * Value must be a WorkerEvent, or the cast throws ClassCastException. Variant 0 reports an
   * initialization failure, and any other variant reports a worker failure.
   */
  @Override
  public void accept(Object value) {
    WorkerEvent event = (WorkerEvent) value;
    switch (this.variant) {
      case 0:
        LauncherCompanion companion = LauncherApplication.Companion;
        ErrorReporter.report(
            new RuntimeException(MessageBuilder.concat("Initializing worker ",
                null, " failed"), null));
        break;
      default:
        companion = LauncherApplication.Companion;
        ErrorReporter.report(
            new RuntimeException(MessageBuilder.concat("Worker ",
                null, " failed"), null));
    }
  }

  public final int variant;

  public WorkerFailureReporter(int variant) {
    this.variant = variant;
  }
}
