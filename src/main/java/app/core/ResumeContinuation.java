/*
 * Continuation that resumes a suspended call into CoroutineRunner.service.
 */
package app.core;

public final class ResumeContinuation extends ContinuationImpl {
  public final CoroutineRunner owner;

  public Object result;

  public int state;

  public ResumeContinuation(CoroutineRunner owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of state flags the call as a resumption. The result is stored first so
    // owner.service can read it through this continuation.
    this.state |= Integer.MIN_VALUE;
    return this.owner.service(0L, 0L, this);
  }
}
