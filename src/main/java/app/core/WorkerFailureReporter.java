package app.core;

import androidx.work.WorkerExceptionInfo;

import dralalio.launcher.core.LauncherApplication;

public final class WorkerFailureReporter implements Action2 {

  /**
   * Value must be a WorkerExceptionInfo, or the cast throws ClassCastException. Variant 0 reports an
   * initialization failure, and any other variant reports a worker failure.
   */
  @Override
  public void accept(Object value) {
    WorkerExceptionInfo event = (WorkerExceptionInfo) value;
    switch (this.variant) {
      case 0:
        LauncherCompanion companion = LauncherApplication.Companion;
        ErrorLogger.report(
            new RuntimeException(MessageBuilder.concat("Initializing worker ",
                event.getWorkerClassName(), " failed"), event.getThrowable()));
        break;
      default:
        companion = LauncherApplication.Companion;
        ErrorLogger.report(
            new RuntimeException(MessageBuilder.concat("Worker ",
                event.getWorkerClassName(), " failed"), event.getThrowable()));
    }
  }

  public final int variant;

  public WorkerFailureReporter(int variant) {
    this.variant = variant;
  }
}
