package app.core;

/** Work run on an executor by SharedHelpers.executeWithCallback; its result completes the task. */
public interface TaskBlock {
    Object run() throws Exception;
}
