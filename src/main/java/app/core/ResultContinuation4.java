/*
 * A continuation that, when resumed, stores the result, sets the sign bit of flags and calls back
 * into owner.toASPConverter with itself.
 */
package app.core;

public final class ResultContinuation4 extends ContinuationBase {
	
	public final SuspendOwner owner;
	public Object result;
	public long startMillis;
	public long endMillis;
	public int flags;

	public ResultContinuation4(SuspendOwner owner, ContinuationBase continuation) {
		this.owner = owner;
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.flags |= Integer.MIN_VALUE;
		return owner.toASPConverter(null, this);
	}
}
