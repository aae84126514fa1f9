package app.core;

import java.util.concurrent.Executor;

/** Runs a font request's callbacks (on the thread the request asked for). */
public interface CallbackExecutor extends Executor {
}
