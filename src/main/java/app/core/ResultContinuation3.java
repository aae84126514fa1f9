package app.core;

public final class ResultContinuation3 extends ContinuationBase {
    public Object result;
    public final ThemePreviewViewHolder this$0;
    public int label;

    public ResultContinuation3(ThemePreviewViewHolder themePreviewViewHolder, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = themePreviewViewHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells loadArtistSignature that it is being resumed with
        // result, not called anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadArtistSignature(null, this);
    }
}
