package app.core;

import java.io.Serializable;

/** Owner of computeResult, the suspend function a ResultContinuation re-enters. */
public interface ResultSource {
    Serializable computeResult(Object argument, kotlin.coroutines.Continuation continuation);
}
