/*
 * Resumes a suspended ModelSource.loadModel call: the resumed value goes to value, the top bit of
 * label is set, and loadModel runs again with this object.
 */
package app.core;

public final class ModelContinuation extends BaseContinuation {
    public int label;
    public final ModelSource owner;
    public ModelSource result;
    public Object value;

    public ModelContinuation(ModelSource model, BaseContinuation completion) {
        super(completion);
        this.owner = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadModel(this);
    }
}
