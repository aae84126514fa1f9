/*
 * Resumes a suspended StringSource.fetchString call and turns the string it returns into a
 * TextValue.
 */
package app.core;

public final class SuspendStringContinuation extends BaseContinuation {
    public int label;
    public final StringSource source;
    public Object result;

    public SuspendStringContinuation(StringSource source, BaseContinuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.source.fetchString(this);
        // The suspension marker passes through untouched so the caller keeps waiting. A null
        // string stays null instead of being wrapped.
        if (value == CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        }
        String str = (String) value;
        if (str == null) {
            return null;
        }
        return new TextValue(str);
    }
}
